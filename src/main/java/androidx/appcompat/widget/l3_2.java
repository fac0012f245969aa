package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.s;

import app.screens.ContactLinks;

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
            default:
                return;
        }
    }
}
