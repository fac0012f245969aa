package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.s;

import app.screens.AudioChartFragment;
import app.screens.ChartMenuFragment;
import app.screens.ContactLinks;
import app.screens.KanaMenuFragment;
import app.screens.LearnMenuFragment;
import app.screens.MenuFragment;
import app.screens.MenuFragment6;
import app.screens.QuickReferencePagerFragment;

import arabicapp.root.com.arabic.HomeActivity;

/**
 * The app's merged list-row listener: each mode is one menu or list
 */
public final class l3_2 implements AdapterView.OnItemClickListener {
    public final s owner;
    public final int mode;

    public l3_2(s owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 6:
                ((app.screens.LearnAlphabetFragment) owner).openRow(position);
                return;
            case 10:
                ((app.screens.AlphabetGridFragment) owner).playSound(position);
                return;
            case 4:
                // MenuFragment5, contact us: Email, Website, Facebook, Twitter
                owner.a0(ContactLinks.row(owner.p(), position));
                return;
            case 7:
                // MenuFragment6, learn a kana (row 0 is the settings header): manual play, auto play
                if (position == 1 || position == 2) {
                    ((HomeActivity) owner.n()).openLearning(((LearnMenuFragment) owner).alphabetType, position == 2);
                }
                return;
            case 8:
                // MenuFragment3, a kana section: learn, practice (kanji has its own rows)
                openKanaSection((KanaMenuFragment) owner, position);
                return;
            case 3:
                // ChartMenuFragment, a kana's chart: quick reference, audio chart
                openChart((ChartMenuFragment) owner, position);
                return;
            default:
                return;
        }
    }

    /** The chart menu's rows: the quick reference cards and the audio chart of its kana */
    private void openChart(ChartMenuFragment menu, int position) {
        ((HomeActivity) owner.n()).openKanaScreen(position == 0 ? new QuickReferencePagerFragment() : new AudioChartFragment(), menu.mode);
    }

    /** The rows the kana section menu opens: Learn the learn menu, Practice the practice menu */
    private void openKanaSection(KanaMenuFragment menu, int position) {
        if (position == 2) {
            // the chart, with the purchase of that kana only (the row shows locked otherwise)
            if ((Boolean) menu.itemEnabled.get(2)) {
                ((HomeActivity) owner.n()).openKanaScreen(new ChartMenuFragment(), menu.mode);
            }
            return;
        }
        if (menu.mode == 2 || position > 1) {
            return;
        }
        ((HomeActivity) owner.n()).openKanaScreen(position == 0 ? new MenuFragment6() : new MenuFragment(), menu.mode);
    }
}
