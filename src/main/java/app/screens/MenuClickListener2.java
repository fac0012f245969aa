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
            owner.activityRef=new QuizLevelFragment(owner.getActivity());
            (owner.fragmentManagerTransaction=FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager())).replace(R.id.home_fragment, owner.activityRef);
            owner.fragmentManagerTransaction.commit();
            break;
         }
      case 0:
         {
            final Bundle bundle1=new Bundle();
            owner.activityRef=new AlphabetOptionsFragment(owner.getActivity());
            (owner.fragmentManagerTransaction=FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager())).replace(R.id.home_fragment, owner.activityRef);
            bundle1.putString("level", "");
            bundle1.putString("statusText", "");
            owner.activityRef.setArguments(bundle1);
            owner.fragmentManagerTransaction.commit();
         }
      }
   }

}
