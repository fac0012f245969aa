/*
 * Click handler for the listening options screen, chosen by a fixed index. Indices 0 and 1 start a
 * purchase when the item is not yet bought, then re-read the "itempurchased" flag. If the flag is
 * now set, they show the advanced easy, medium and hard layouts and hide the basic one; index 1
 * also reloads a new options screen. Indices 2, 3 and 4 open a ListeningQuizFragment, and 5, 6 and
 * any other index open an AdvanceListeningFragment, each with a "level" of "15", "30" or "55".
 * Each navigation replaces home_fragment through the options fragment's parent fragment manager
 * and stores the new fragment and transaction back on that fragment.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int index;
    public final ListeningOptionsFragment menu;

    public MenuItemClickListener(ListeningOptionsFragment menu, int index)
    {
        this.index = index;
        this.menu = menu;
    }

    @Override
    public final void onClick(View v)
    {
        final int index = this.index;
        ListeningOptionsFragment menu = this.menu;
        switch (index)
        {
            case 0:
                // Nothing happens when purchased is already true.
                if (!menu.purchased){
                    menu.listeningHelper.purchase();
                    // The flag is read right after purchase() returns, so the layouts change only
                    // if the stored value is already true at that moment.
                    menu.purchased = menu.PR.getBoolean("itempurchased",false);
                    if(menu.purchased){
                        menu.basicLayout.setVisibility(View.GONE);
                        // Only this index also hides the pro icon.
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
                                Context context = menu.getActivity();
                                // Replacing home_fragment with a new ListeningOptionsFragment
                                // rebuilds the options screen after the purchase.
                                menu.parentFragment = new ListeningOptionsFragment(context);
                                FragmentManager fm = menu.getParentFragmentManager();
                                menu.fragmentManager = FragmentTransactionBuilder.begin(fm,fm);
                                menu.fragmentManager.replace(R.id.home_fragment, menu.parentFragment);
                                menu.fragmentManager.commit();
                    }
                                return;
                        }
                return;

            case 2:
                // Index 2 opens the basic quiz at level "15".
                Bundle args2 = new Bundle();
                      Context context = menu.getActivity();
                      menu.parentFragment = new ListeningQuizFragment(0);
                      FragmentManager fm = menu.getParentFragmentManager();
                      menu.fragmentManager = FragmentTransactionBuilder.begin(fm,fm);
                      menu.fragmentManager.replace(R.id.home_fragment, menu.parentFragment);
                      menu.parentFragment.setArguments(args2);
                      args2.putString("level", "15");
                      menu.fragmentManager.commit();
                return;

            // Index 4 is placed before 3, but case order in a switch has no effect; it opens the
            // basic quiz at level "55".
            case 4:
                    Bundle args3 = new Bundle();
                    Context ctx3 = menu.getActivity();
                    menu.parentFragment = new ListeningQuizFragment(0);
                    FragmentManager fmgr3 =  menu.getParentFragmentManager();
                    menu.fragmentManager = FragmentTransactionBuilder.begin(fmgr3,fmgr3);
                    menu.fragmentManager.replace(R.id.home_fragment, menu.parentFragment);
                    args3.putString("level", "55");
                    menu.parentFragment.setArguments(args3);
                    menu.fragmentManager.commit();
                    return;

            // Index 3 opens the basic quiz at level "30".
            case 3:
                Bundle args1 = new Bundle();
                   Context ctx1 = menu.getActivity();
                   menu.parentFragment = new ListeningQuizFragment(0);
                   FragmentManager fm1 = menu.getParentFragmentManager();
                   menu.fragmentManager = FragmentTransactionBuilder.begin(fm1,fm1);
                   menu.fragmentManager.replace(R.id.home_fragment, menu.parentFragment);
                   args1.putString("level", "30");
                   menu.parentFragment.setArguments(args1);
                   menu.fragmentManager.commit();
                return;

            // Indices 5 and 6 open the advanced quiz at levels "15" and "30".
            case 5:
                Bundle args4 = new Bundle();
                Context ctx4 = menu.getActivity();
                menu.parentFragment = new AdvanceListeningFragment(0);
                FragmentManager fm4 = menu.getParentFragmentManager();
                menu.fragmentManager = FragmentTransactionBuilder.begin(fm4,fm4);
                menu.fragmentManager.replace(R.id.home_fragment, menu.parentFragment);
                args4.putString("level", "15");
                menu.parentFragment.setArguments(args4);
                menu.fragmentManager.commit();
                return;

            case 6:
                Bundle args5 = new Bundle();
                Context ctx5 = menu.getActivity();
                menu.parentFragment = new AdvanceListeningFragment(0);
                FragmentManager fm5 = menu.getParentFragmentManager();
                menu.fragmentManager = FragmentTransactionBuilder.begin(fm5,fm5);
                menu.fragmentManager.replace(R.id.home_fragment, menu.parentFragment);
                args5.putString("level", "30");
                menu.parentFragment.setArguments(args5);
                menu.fragmentManager.commit();
                return;

            // Every index not matched above, such as 7 or a negative value, opens the advanced
            // quiz at level "55".
            default:
                    Bundle args6 = new Bundle();
                    Context ctx6 = menu.getActivity();
                    menu.parentFragment = new AdvanceListeningFragment(0);
                    FragmentManager fm6 = menu.getParentFragmentManager();
                    menu.fragmentManager = FragmentTransactionBuilder.begin(fm6,fm6);
                    menu.fragmentManager.replace(R.id.home_fragment, menu.parentFragment);
                    args6.putString("level", "55");
                    menu.parentFragment.setArguments(args6);
                    menu.fragmentManager.commit();
            }
    }
}
