/*
 * Shows a list of ContactItem values as rows, with one text per item. setItems adopts the first
 * list it receives, copies later lists into that same list, and then notifies the view.
 */
package app.learn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.alphabet.ContactItem;
import widgets.ListItemView;

public final class ItemAdapter extends BaseAdapter {

    public Context context;
    public List items;
    public final Object owner;

    public ItemAdapter(FragmentActivity context, Object owner) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public int getCount() {
        return itemCount();
    }

    @Override
    public Object getItem(int position) {
        // Throws if called before setItems, while getCount reports 0 in that state.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildView(position, convertView, parent);
    }

    public View buildView(int position, View convertView, ViewGroup parent) {
        ListItemView row;
        if (convertView == null) {
            // The row is built with a constructor rather than inflated, so onFinishInflate is
            // called by hand before textView is read.
            row = new ListItemView(context);
            row.onFinishInflate();
        } else row = (ListItemView) convertView;
        // Every element must be a ContactItem, or the cast fails.
        ContactItem item = (ContactItem) items.get(position);
        row.textView.setText(item.value);
        return row;
    }

    public int itemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List items) {
        if (this.items == null) {
            this.items = items;
        } else {
            // Later calls write into the first list, so whoever passed it sees the change; passing
            // that same list again clears it before addAll, leaving it empty.
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
