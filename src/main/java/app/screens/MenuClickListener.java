package app.screens;

import android.os.Bundle;
import android.view.View;

import app.quiz.FragmentTransactionBuilder;
import com.root.moko.R;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final QuizLevelFragment host;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (!host.itemPurchased) {
                    host.readingHelper.purchase();
                    QuizLevelFragment quizLevelFragment = host;
                    quizLevelFragment.itemPurchased = quizLevelFragment.prefs.getBoolean("itempurchased", false);
                    if (!host.itemPurchased) {
                        return;
                    }
                    host.cupLayout.setVisibility(View.GONE);
                    host.advanceEasyLayout.setVisibility(View.VISIBLE);
                    host.advanceMediumLayout.setVisibility(View.VISIBLE);
                    host.advanceHardLayout.setVisibility(View.VISIBLE);
                    host.proIcon.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                host.readingHelper.purchase();
                QuizLevelFragment quizLevelFragment2 = host;
                quizLevelFragment2.itemPurchased = quizLevelFragment2.prefs.getBoolean("itempurchased", false);
                if (host.itemPurchased) {
                    host.fragmentManager = new QuizLevelFragment(host.getActivity());
                    host.host = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                    host.host.replace(R.id.home_fragment, host.fragmentManager);
                    host.host.commit();
                    return;
                }
                return;
            case 2:
                Bundle bundle = new Bundle();
                host.getActivity();
                host.fragmentManager = new EasyQuizFragment(0);
                host.host = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.host.replace(R.id.home_fragment, host.fragmentManager);
                bundle.putString("level", "15");
                host.fragmentManager.setArguments(bundle);
                host.host.commit();
                return;
            case 3:
                Bundle bundle2 = new Bundle();
                host.getActivity();
                host.fragmentManager = new EasyQuizFragment(0);
                host.host = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.host.replace(R.id.home_fragment, host.fragmentManager);
                bundle2.putString("level", "30");
                host.fragmentManager.setArguments(bundle2);
                host.host.commit();
                return;
            case 4:
                Bundle bundle3 = new Bundle();
                host.getActivity();
                host.fragmentManager = new EasyQuizFragment(0);
                host.host = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.host.replace(R.id.home_fragment, host.fragmentManager);
                bundle3.putString("level", "55");
                host.fragmentManager.setArguments(bundle3);
                host.host.commit();
                return;
            case 5:
                Bundle bundle4 = new Bundle();
                host.getActivity();
                host.fragmentManager = new AdvanceReadingFragment(0);
                host.host = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.host.replace(R.id.home_fragment, host.fragmentManager);
                bundle4.putString("level", "15");
                host.fragmentManager.setArguments(bundle4);
                host.host.commit();
                return;
            case 6:
                Bundle bundle5 = new Bundle();
                host.getActivity();
                host.fragmentManager = new AdvanceReadingFragment(0);
                host.host = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.host.replace(R.id.home_fragment, host.fragmentManager);
                bundle5.putString("level", "30");
                host.fragmentManager.setArguments(bundle5);
                host.host.commit();
                return;
            default:
                Bundle bundle6 = new Bundle();
                host.getActivity();
                host.fragmentManager = new AdvanceReadingFragment(0);
                host.host = FragmentTransactionBuilder.begin(host.getParentFragmentManager(), host.getParentFragmentManager());
                host.host.replace(R.id.home_fragment, host.fragmentManager);
                bundle6.putString("level", "58");
                host.fragmentManager.setArguments(bundle6);
                host.host.commit();
                return;
        }
    }

    public MenuClickListener(QuizLevelFragment quizLevelFragment, int i) {
        this.action = i;
        this.host = quizLevelFragment;
    }
}
