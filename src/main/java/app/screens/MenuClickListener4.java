/*
 * Routes taps on the quiz selection menu, acting on a QuizSelectFragment's public fields. Code 0
 * is the upgrade button, 1 opens QuizFragment2 and 2 opens the listening options. Any other code
 * opens the writing menu when the item is bought, or starts a purchase first. After purchase() the
 * flag is reread at once from "itempurchased", so the screen only unlocks if that read already
 * returns true.
 */
package app.screens;

import android.view.View;

import com.root.moko.R;

import app.quiz.FragmentTransactionBuilder;

public final class MenuClickListener4 implements View.OnClickListener {
    public final int index;
    public final QuizSelectFragment owner;

    public MenuClickListener4(QuizSelectFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        QuizSelectFragment owner = this.owner;

        switch (i) {
            case 0:
                // An owner that has already purchased gets nothing from this button; control
                // reaches the break.
                if (!owner.itemPurchased) {
                    owner.progressView.purchase();
                    // Only a true value read right after purchase() unlocks the writing row during
                    // this tap.
                    owner.itemPurchased = owner.preferences.getBoolean("itempurchased", false);
                    if (owner.itemPurchased) {
                        owner.upgradeLayout.setVisibility(View.GONE);
                        owner.writingText.setTextColor(owner.getResources().getColor(R.color.text_color));
                        owner.proIcon.setVisibility(View.GONE);
                        owner.writingArrow.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Ends the switch so the upgrade tap never falls through into case 1.
                    break;

                } else {
                    break;
                }
            case 1:
                owner.getActivity();
                owner.nextFragment = new QuizFragment2(0);
                // Both arguments are the parent's fragment manager. The new screen replaces
                // whatever home_fragment holds.
                owner.transaction = FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager());
                owner.transaction.replace(R.id.home_fragment, owner.nextFragment);
                owner.transaction.commit();
                return;
            case 2:
                android.content.Context activity = owner.getActivity();
                // The activity is passed through the Context constructor. ListeningOptionsFragment
                // rereads getActivity() when it builds its view.
                owner.nextFragment = new ListeningOptionsFragment(activity);
                owner.transaction = FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager());
                owner.transaction.replace(R.id.home_fragment, owner.nextFragment);
                owner.transaction.commit();
                return;
            default:
                if (owner.itemPurchased) {
                    android.content.Context activity2 = owner.getActivity();
                    owner.nextFragment = new WritingMenuFragment(activity2);
                    owner.transaction = FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager());
                    owner.transaction.replace(R.id.home_fragment, owner.nextFragment);
                    owner.transaction.commit();
                    return;
                } else {
                    // Starts a purchase. If the flag reads true immediately afterwards, the row is
                    // unlocked and the writing menu opens in the same tap; otherwise nothing else
                    // changes.
                    owner.progressView.purchase();
                    owner.itemPurchased = owner.preferences.getBoolean("itempurchased", false);
                    if (owner.itemPurchased) {
                        owner.writingText.setTextColor(owner.getResources().getColor(R.color.text_color));
                        owner.proIcon.setVisibility(View.GONE);
                        owner.upgradeLayout.setVisibility(View.GONE);
                        android.content.Context activity3 = owner.getActivity();
                        owner.nextFragment = new WritingMenuFragment(activity3);
                        owner.transaction = FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager());
                        owner.transaction.replace(R.id.home_fragment, owner.nextFragment);
                        owner.transaction.commit();
                        return;
                    }

                }
        }
    }
}
