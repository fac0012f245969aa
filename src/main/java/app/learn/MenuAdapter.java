/*
 * Feeds a list view rows built from either MenuEntry items, which have a title and an optional
 * icon, or ContactItem items, which have a title only. A parallel list of Boolean flags, matched
 * by index, marks each row enabled or locked. setItems swaps both lists and the mode together and
 * asks the list to redraw. Locked rows are drawn at 40 percent opacity and reported as disabled,
 * so the list ignores clicks on them.
 */
package app.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.alphabet.ContactItem;
import app.alphabet.MenuEntry;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The kana menus' rows: a title (ContactItem) or a title with its icon (MenuEntry). A row whose
 * flag is false is locked: shown greyed, and the list does not click it.
 */
public class MenuAdapter extends BaseAdapter {
    public final Context context;
    public final Object owner;
    public List items = new ArrayList();
    public List<Boolean> enabled = new ArrayList<>();
    /** 0 hiragana, 1 katakana */
    public int mode;

    public MenuAdapter(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
    }

    public void setItems(List items, List<Boolean> enabled) {
        // Keeps the current mode when the caller only replaces the rows.
        setItems(items, enabled, mode);
    }

    public void setItems(List items, List<Boolean> enabled, int mode) {
        this.items = items;
        // isEnabled reads this list by row index, so it must be at least as long as the item list.
        this.enabled = enabled;
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // True only when no flag is false, so an empty flag list counts as all enabled.
        return !enabled.contains(false);
    }

    @Override
    public boolean isEnabled(int position) {
        return enabled.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one, and otherwise inflates a new one without
        // attaching it.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.menu_list_row, parent, false);
        Object item = items.get(position);
        TextView title = row.findViewById(R.id.menu_row_title);
        ImageView icon = row.findViewById(R.id.menu_row_icon);
        if (item instanceof MenuEntry) {
            title.setText(((MenuEntry) item).title);
            icon.setImageResource(((MenuEntry) item).icon);
            // An icon id of 0 hides the image view rather than leaving an empty one in the row.
            icon.setVisibility(((MenuEntry) item).icon != 0 ? View.VISIBLE : View.GONE);
        } else {
            // Any item that is not a MenuEntry is cast to ContactItem, so any other type throws
            // ClassCastException.
            title.setText(((ContactItem) item).value);
            icon.setVisibility(View.GONE);
        }
        // Set on every bind because recycled rows keep the alpha of whatever row they last showed.
        row.setAlpha(isEnabled(position) ? 1f : 0.4f);
        return row;
    }
}
