package app.screens;

import android.view.View;

import app.models.ActionEvent;

public final class UpgradeButtonClickListener implements View.OnClickListener {

  public final int optionIndex;
  public final UpgradeFragment owner;


  @Override
  public final void onClick(View view) {
    switch (optionIndex) {
      case 0:
        aa.e_2.b().f(new ActionEvent("buy_hiragana", android.R.attr.mode));
        break;
      case 1:
        aa.e_2.b().f(new ActionEvent("buy_katakana", android.R.attr.mode));
        break;
      default:
        aa.e_2.b().f(new ActionEvent("buy_all", android.R.attr.mode));
        break;
    }
  }

  public UpgradeButtonClickListener(UpgradeFragment owner, int optionIndex) {
    this.optionIndex = optionIndex;
    this.owner = owner;
  }
}
