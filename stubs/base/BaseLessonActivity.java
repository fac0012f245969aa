/* Stand-in: androidx's PagerAdapter under the name the decompiled code gives it; it is the real one.
   finishUpdate() and setPrimaryItem(Object) are its callbacks without the arguments the code drops. */
package base;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BaseLessonActivity extends PagerAdapter {
    /** The pager's own observer stays inside the real adapter: none here. */
    public DataSetObserver dataSetObserver;
    /** Notifying these observers is notifyDataSetChanged. */
    public final DataSetObservable dataSetObservable = new DataSetObservable() {
        @Override
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    };

    /** getCount */
    public final int c() {
        return getCount();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    public void finishUpdate() {
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem(object);
    }

    public void setPrimaryItem(Object object) {
    }
}
