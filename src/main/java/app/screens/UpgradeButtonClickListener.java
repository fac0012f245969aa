/*
 * Turns a tap on an upgrade button into an ActionEvent on the default EventBus. Index 0 posts
 * buy_hiragana, index 1 posts buy_katakana, and any other index posts buy_all. These are the names
 * BillingHelper.purchaseKana maps to store products.
 */
package app.screens;

import android.view.View;

import app.alphabet.ActionEvent;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeButtonClickListener implements View.OnClickListener {

  public final int optionIndex;
  public final UpgradeFragment owner;


  @Override
  public final void onClick(View view) {
    switch (optionIndex) {
      case 0:
        EventBus.getDefault().post(new ActionEvent("buy_hiragana", optionIndex));
        break;
      case 1:
        EventBus.getDefault().post(new ActionEvent("buy_katakana", optionIndex));
        break;
      default:
        EventBus.getDefault().post(new ActionEvent("buy_all", optionIndex));
        break;
    }
  }

  public UpgradeButtonClickListener(UpgradeFragment owner, int optionIndex) {
    this.optionIndex = optionIndex;
    this.owner = owner;
  }
}
