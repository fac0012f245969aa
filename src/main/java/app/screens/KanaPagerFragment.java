/*
 * Titles the modified-kana pager screen with the page being viewed.
 */
package app.screens;

import androidx.viewpager.widget.ViewPager;

import com.root.moko.R;

public class KanaPagerFragment extends TitledFragment {
    public ViewPager viewPager;

    @Override
    public final String getTitle() {
        // getString needs an attached activity, so no title is given before attach.
        if (getActivity() == null) {
            return null;
        }

        if (this.viewPager == null) {
            return getString(R.string.modified_kana);
        }

        // Pages are counted from one: with current item 2, the title ends "3 of 4".
        return (getString(R.string.modified_kana) + " " + (this.viewPager.getCurrentItem() + 1) + " of 4");
    }

    @Override
    public final void postResult() {
        super.postResult();
    }

    /** The AndroidAnnotations after-inject call of ModifiedKanaFragment */
    public final void initPagerFragment() {
        postResult();
    }
}
