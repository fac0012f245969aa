package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.m0_2;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int index;
    public final ListeningQuizFragment3 menu;

    public MenuItemClickListener(ListeningQuizFragment3 menu, int index)
    {
        this.index = index;
        this.menu = menu;
    }

    @Override
    public final void onClick(View v)
    {
        final int index = this.index;
        ListeningQuizFragment3 menu = this.menu;
        switch (index)
        {
            case 0:
                if (!menu.purchased){
                    menu.listeningHelper.purchase();
                    menu.purchased = menu.PR.getBoolean("itempurchased",false);
                    if(menu.purchased){
                        menu.basicLayout.setVisibility(View.GONE);
                        menu.advanceProIcon.setVisibility(View.GONE);
                        menu.advanceEasyLayout.setVisibility(View.VISIBLE);
                        menu.advanceMediumLayout.setVisibility(View.VISIBLE);
                        menu.advanceHardLayout.setVisibility(View.VISIBLE);
                    }
                }
                return;

            case 1:
                if (!menu.purchased){
                    menu.listeningHelper.purchase();
                    menu.purchased = menu.PR.getBoolean("itempurchased",false);
                    if(menu.purchased) {
                        menu.basicLayout.setVisibility(View.GONE);
                        menu.advanceEasyLayout.setVisibility(View.VISIBLE);
                        menu.advanceMediumLayout.setVisibility(View.VISIBLE);
                        menu.advanceHardLayout.setVisibility(View.VISIBLE);
                                Context context = menu.n();
                                menu.parentFragment = new ListeningQuizFragment3(context);
                                m0_2 fm = menu.G;
                                menu.fragmentManager = FragmentTransactionBuilder.begin(fm,fm);
                                menu.fragmentManager.j(R.id.home_fragment, menu.parentFragment);
                                menu.fragmentManager.d(false);
                    }
                                return;
                        }
                return;

            case 2:
                Bundle args2 = new Bundle();
                      Context context = menu.n();
                      menu.parentFragment = new ListeningQuizFragment(0);
                      m0_2 fm = menu.G;
                      menu.fragmentManager = FragmentTransactionBuilder.begin(fm,fm);
                      menu.fragmentManager.j(R.id.home_fragment, menu.parentFragment);
                      menu.parentFragment.W(args2);
                      args2.putString("level", "15");
                      menu.fragmentManager.d(false);
                return;

            case 4:
                    Bundle args3 = new Bundle();
                    Context ctx3 = menu.n();
                    menu.parentFragment = new ListeningQuizFragment(0);
                    m0_2 fmgr3 =  menu.G;
                    menu.fragmentManager = FragmentTransactionBuilder.begin(fmgr3,fmgr3);
                    menu.fragmentManager.j(R.id.home_fragment, menu.parentFragment);
                    args3.putString("level", "55");
                    menu.parentFragment.W(args3);
                    menu.fragmentManager.d(false);
                    return;

            case 3:
                Bundle args1 = new Bundle();
                   Context ctx1 = menu.n();
                   menu.parentFragment = new ListeningQuizFragment(0);
                   m0_2 fm1 = menu.G;
                   menu.fragmentManager = FragmentTransactionBuilder.begin(fm1,fm1);
                   menu.fragmentManager.j(R.id.home_fragment, menu.parentFragment);
                   args1.putString("level", "30");
                   menu.parentFragment.W(args1);
                   menu.fragmentManager.d(false);
                return;

            case 5:
                Bundle args4 = new Bundle();
                Context ctx4 = menu.n();
                menu.parentFragment = new AdvanceListeningFragment(0);
                m0_2 fm4 = menu.G;
                menu.fragmentManager = FragmentTransactionBuilder.begin(fm4,fm4);
                menu.fragmentManager.j(R.id.home_fragment, menu.parentFragment);
                args4.putString("level", "15");
                menu.parentFragment.W(args4);
                menu.fragmentManager.d(false);
                return;

            case 6:
                Bundle args5 = new Bundle();
                Context ctx5 = menu.n();
                menu.parentFragment = new AdvanceListeningFragment(0);
                m0_2 fm5 = menu.G;
                menu.fragmentManager = FragmentTransactionBuilder.begin(fm5,fm5);
                menu.fragmentManager.j(R.id.home_fragment, menu.parentFragment);
                args5.putString("level", "30");
                menu.parentFragment.W(args5);
                menu.fragmentManager.d(false);
                return;

            default:
                    Bundle args6 = new Bundle();
                    Context ctx6 = menu.n();
                    menu.parentFragment = new AdvanceListeningFragment(0);
                    m0_2 fm6 = menu.G;
                    menu.fragmentManager = FragmentTransactionBuilder.begin(fm6,fm6);
                    menu.fragmentManager.j(R.id.home_fragment, menu.parentFragment);
                    args6.putString("level", "55");
                    menu.parentFragment.W(args6);
                    menu.fragmentManager.d(false);
            }
    }
}
