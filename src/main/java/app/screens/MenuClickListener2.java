package app.screens;

import android.os.Bundle;
import android.view.View;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

public final class MenuClickListener2 implements View.OnClickListener {

   public final int index; public final QuizFragment2 owner;

   public MenuClickListener2(final QuizFragment2 owner, final int index) {
      this.index=index;
      this.owner=owner;
      }

   @Override
   public final void onClick(final View view) {
      switch (this.index) {
      default:
         {
            owner.activityRef=new QuizLevelFragment(owner.n());
            (owner.fragmentManagerTransaction=FragmentTransactionBuilder.begin(owner.G, owner.G)).j(R.id.home_fragment, owner.activityRef);
            owner.fragmentManagerTransaction.d(false);
            break;
         }
      case 0:
         {
            final Bundle bundle1=new Bundle();
            owner.activityRef=new AlphabetOptionsFragment(owner.n());
            (owner.fragmentManagerTransaction=FragmentTransactionBuilder.begin(owner.G, owner.G)).j(R.id.home_fragment, owner.activityRef);
            bundle1.putString("level", "");
            bundle1.putString("statusText", "");
            owner.activityRef.W(bundle1);
            owner.fragmentManagerTransaction.d(false);
         }
      }
   }

}
