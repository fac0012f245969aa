/*
 * Handles taps on the quiz level menu of a QuizLevelFragment, choosing the branch by the action
 * value given at construction. Actions 0 and 1 start a purchase through readingHelper and then
 * reload itemPurchased from prefs. Every other action replaces the home_fragment container with a
 * new quiz screen whose Bundle carries a "level" string.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import app.quiz.FragmentTransactionBuilder;
import com.root.moko.R;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 unlocks the menu in place and 1 purchases, then reloads the menu. 2 to 4 open
     * EasyQuizFragment, while 5, 6 and any other value open AdvanceReadingFragment.
     */
    public final int action;
    public final QuizLevelFragment host;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // When the item is already purchased, the tap does nothing.
                if (!host.itemPurchased) {
                    host.readingHelper.purchase();
                    QuizLevelFragment quizLevelFragment = host;
                    // The flag is read back as soon as purchase() returns, so the layouts change
                    // in this tap only if the stored value is already true by then. Otherwise the
                    // tap ends with the menu unchanged.
                    quizLevelFragment.itemPurchased = quizLevelFragment.prefs.getBoolean("itempurchased", false);
                    if (!host.itemPurchased) {
                        return;
                    }
                    // Unlocking hides the cup and the pro icon and shows the three advanced
                    // levels.
                    host.cupLayout.setVisibility(View.GONE);
                    host.advanceEasyLayout.setVisibility(View.VISIBLE);
                    host.advanceMediumLayout.setVisibility(View.VISIBLE);
                    host.advanceHardLayout.setVisibility(View.VISIBLE);
                    host.proIcon.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                // Unlike action 0, this starts a purchase even when itemPurchased is already true.
                host.readingHelper.purchase();
                QuizLevelFragment quizLevelFragment2 = host;
                quizLevelFragment2.itemPurchased = quizLevelFragment2.prefs.getBoolean("itempurchased", false);
                if (host.itemPurchased) {
                    // A fresh QuizLevelFragment, built with the activity, replaces the current one
                    // in home_fragment; it is given no arguments.
                    host.nextFragment = new QuizLevelFragment(host.getActivity());
                    host.transaction = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                    host.transaction.replace(R.id.home_fragment, host.nextFragment);
                    host.transaction.commit();
                    return;
                }
                return;
            case 2:
                // Each level case builds a new Bundle, queues the replace, and calls setArguments
                // on the new fragment before commit, so the arguments are in place before the
                // manager attaches it.
                Bundle bundle = new Bundle();
                host.getActivity();
                host.nextFragment = new EasyQuizFragment(0);
                host.transaction = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.transaction.replace(R.id.home_fragment, host.nextFragment);
                // Action 2 opens EasyQuizFragment with level "15", action 3 with "30" and action 4
                // with "55".
                bundle.putString("level", "15");
                host.nextFragment.setArguments(bundle);
                host.transaction.commit();
                return;
            case 3:
                Bundle bundle2 = new Bundle();
                host.getActivity();
                host.nextFragment = new EasyQuizFragment(0);
                host.transaction = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.transaction.replace(R.id.home_fragment, host.nextFragment);
                bundle2.putString("level", "30");
                host.nextFragment.setArguments(bundle2);
                host.transaction.commit();
                return;
            case 4:
                Bundle bundle3 = new Bundle();
                host.getActivity();
                host.nextFragment = new EasyQuizFragment(0);
                host.transaction = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.transaction.replace(R.id.home_fragment, host.nextFragment);
                bundle3.putString("level", "55");
                host.nextFragment.setArguments(bundle3);
                host.transaction.commit();
                return;
            case 5:
                // Advanced reading levels: action 5 passes "15", action 6 passes "30" and the
                // default branch passes "58".
                Bundle bundle4 = new Bundle();
                host.getActivity();
                host.nextFragment = new AdvanceReadingFragment(0);
                host.transaction = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.transaction.replace(R.id.home_fragment, host.nextFragment);
                bundle4.putString("level", "15");
                host.nextFragment.setArguments(bundle4);
                host.transaction.commit();
                return;
            case 6:
                Bundle bundle5 = new Bundle();
                host.getActivity();
                host.nextFragment = new AdvanceReadingFragment(0);
                host.transaction = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.transaction.replace(R.id.home_fragment, host.nextFragment);
                bundle5.putString("level", "30");
                host.nextFragment.setArguments(bundle5);
                host.transaction.commit();
                return;
            // Catches every action value above 6 and any negative value.
            default:
                Bundle bundle6 = new Bundle();
                host.getActivity();
                host.nextFragment = new AdvanceReadingFragment(0);
                host.transaction = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.transaction.replace(R.id.home_fragment, host.nextFragment);
                bundle6.putString("level", "58");
                host.nextFragment.setArguments(bundle6);
                host.transaction.commit();
                return;
        }
    }

    public MenuClickListener(QuizLevelFragment quizLevelFragment, int i) {
        this.action = i;
        this.host = quizLevelFragment;
    }
}
