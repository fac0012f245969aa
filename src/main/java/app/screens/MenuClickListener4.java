package app.screens;

import android.content.Context;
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
                if (!owner.itemPurchased) {
                    owner.progressView.purchase();
                    owner.itemPurchased = owner.preferences.getBoolean("itempurchased", false);
                    if (owner.itemPurchased) {
                        owner.upgradeLayout.setVisibility(View.GONE);
                        owner.writingText.setTextColor(owner.getResources().getColor(R.color.text_color));
                        owner.proIcon.setVisibility(View.GONE);
                        owner.writingArrow.setVisibility(View.VISIBLE);
                        return;
                    }
                    break;

                } else {
                    break;
                }
            case 1:
                owner.getActivity();
                owner.parentFragment = new QuizFragment2(0);
                owner.parentActivity = FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager());
                owner.parentActivity.replace(R.id.home_fragment, owner.parentFragment);
                owner.parentActivity.commit();
                return;
            case 2:
                android.content.Context context2 = owner.getActivity();
                Context activity = (Context) context2;
                owner.parentFragment = new ListeningOptionsFragment(activity);
                owner.parentActivity = FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager());
                owner.parentActivity.replace(R.id.home_fragment, owner.parentFragment);
                owner.parentActivity.commit();
                return;
            default:
                if (owner.itemPurchased) {
                    android.content.Context context4 = owner.getActivity();
                    Context activity2 = (Context) context4;
                    owner.parentFragment = new WritingFragment2(activity2);
                    owner.parentActivity = FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager());
                    owner.parentActivity.replace(R.id.home_fragment, owner.parentFragment);
                    owner.parentActivity.commit();
                    return;
                } else {
                    owner.progressView.purchase();
                    owner.itemPurchased = owner.preferences.getBoolean("itempurchased", false);
                    if (owner.itemPurchased) {
                        owner.writingText.setTextColor(owner.getResources().getColor(R.color.text_color));
                        owner.proIcon.setVisibility(View.GONE);
                        owner.upgradeLayout.setVisibility(View.GONE);
                        android.content.Context context6 = owner.getActivity();
                        Context activity3 = (Context) context6;
                        owner.parentFragment = new WritingFragment2(activity3);
                        owner.parentActivity = FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager());
                        owner.parentActivity.replace(R.id.home_fragment, owner.parentFragment);
                        owner.parentActivity.commit();
                        return;
                    }

                }
        }
    }
}
