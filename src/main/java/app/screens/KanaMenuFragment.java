/*
 * Builds the menu for one alphabet screen, chosen by mode, and hands it to the adapter as two
 * parallel lists of entries and enabled flags. Which entries appear and whether they are enabled
 * depends on the mode and on the purchase flags in app.settings. getTitle gives the section name
 * for the same mode.
 */
package app.screens;

import analytics.MyApplication_;

import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;

import app.learn.MenuAdapter;
import app.alphabet.MenuEntry;

public class KanaMenuFragment extends TitledFragment
{
    /**
     * These are parallel lists: each entry in items has its enabled flag at the same index in
     * itemEnabled, so every add to one needs a matching add to the other.
     */
    public ArrayList items, itemEnabled;
    public MyApplication_ app;
    // 0 = hiragana, 1 = katakana, 2 = kanji
    public int mode;
    public MenuAdapter adapter;
    public ListView listView;

    @Override
    public final void postResult()
    {
        super.postResult();

        items = new ArrayList();
        itemEnabled = new ArrayList();

        // Kanji mode gets only two entries, both with icon 0.
        if (mode == 2)
        {
            items.add(new MenuEntry(getString(R.string.learn), 0));
            itemEnabled.add(true);
            items.add(new MenuEntry("Get the Free Kanji app", 0));
            itemEnabled.add(true);
        }
        else
        {
            // Any mode other than 0 or 2 is handled here as katakana, including values outside 0
            // to 2.
            int iconLearnImage;
            int iconPracticeImage;
            if (mode == 0)
            {
                iconLearnImage = R.drawable.hiragana_learn;
                iconPracticeImage = R.drawable.practice;
            }
            else
            {
                iconLearnImage = R.drawable.learn;
                iconPracticeImage = R.drawable.practice;
            }

            items.add(new MenuEntry(getString(R.string.learn), iconLearnImage));
            itemEnabled.add(true);
            items.add(new MenuEntry(getString(R.string.practice), iconPracticeImage));
            itemEnabled.add(true);
            items.add(new MenuEntry(getString(R.string.chart), R.drawable.chart));
            // The chart entry is enabled only when the full set for the current alphabet has been
            // bought.
            if (mode == 0)
            {
                if (app.settings.fullHiraganaPurchased)
                {
                    itemEnabled.add(true);
                }
                else
                {
                    itemEnabled.add(false);
                }
            }
            else
            {
                if (app.settings.fullKatakanaPurchased)
                {
                    itemEnabled.add(true);
                }
                else
                {
                    itemEnabled.add(false);
                }
            }
            // Upgrade is offered only while that set is unbought. In mode 0 with nothing bought
            // the menu is Learn, Practice, Chart (disabled), Upgrade and YouTube, five entries;
            // once bought it has four entries with Chart enabled.
            if ((mode == 0 && !app.settings.fullHiraganaPurchased) || (mode != 0 && !app.settings.fullKatakanaPurchased))
            {
                items.add(new MenuEntry(getString(R.string.upgrade), R.drawable.upgrade_menu_icon));
                itemEnabled.add(true);
            }
            items.add(new MenuEntry(getString(R.string.youtube), R.drawable.ic_manual));
            itemEnabled.add(true);
        }

        adapter.setItems(items, itemEnabled);
    }

    // return the title of this section
    @Override
    public final String getTitle()
    {
        // Returns null while the fragment is detached, because getString needs a host. Modes other
        // than 0, 1 and 2 get an empty string.
        if (getActivity() == null)
        {
            return null;
        }

        int titleId;
        if (mode == 0)
        {
            titleId = R.string.hiragana;
        }
        else if (mode == 1)
        {
            titleId = R.string.katakana;
        }
        else if (mode == 2)
        {
            titleId = R.string.kanji;
        }
        else
        {
            return "";
        }
        return getString(titleId);
    }


}
