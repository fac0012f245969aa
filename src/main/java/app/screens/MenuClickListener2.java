/*
 * Routes a menu tap from QuizFragment2 to the next screen by replacing the home_fragment
 * container. Index 0 opens AlphabetOptionsFragment with empty "level" and "statusText" arguments;
 * any other index opens QuizLevelFragment without arguments.
 */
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
      // Although listed first, this label is taken only for indexes other than 0; case 0 comes
      // last, so it needs no break.
      default:
         {
            owner.nextFragment=new QuizLevelFragment(owner.getActivity());
            (owner.transaction=FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager())).replace(R.id.home_fragment, owner.nextFragment);
            owner.transaction.commit();
            break;
         }
      case 0:
         {
            final Bundle bundle1=new Bundle();
            owner.nextFragment=new AlphabetOptionsFragment(owner.getActivity());
            (owner.transaction=FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager())).replace(R.id.home_fragment, owner.nextFragment);
            bundle1.putString("level", "");
            bundle1.putString("statusText", "");
            owner.nextFragment.setArguments(bundle1);
            owner.transaction.commit();
         }
      }
   }

}
