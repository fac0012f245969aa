/*
 * Shows each entry of items as the text of one chart_adaptor_layout row, inflating a row only when
 * the ListView has none to reuse. getItem and getItemId return fixed values, so entries can only
 * be read from items.
 */
package app.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.root.moko.R;

import java.util.ArrayList;

import views.DrMokouTextView;

public final class SimpleTextAdapter extends BaseAdapter {
   public final Context context;
   public final ArrayList items;

   public SimpleTextAdapter(FragmentActivity context, ArrayList items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final Object getItem(int position) {
      return null;
   }

   @Override
   public final long getItemId(int position) {
      return 0L;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      ChartTextHolder holder = new ChartTextHolder();
      if(convertView == null) {
          LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         convertView = inflater.inflate(R.layout.chart_adaptor_layout, null);
         convertView.setTag(holder);
      } else {
         holder = (ChartTextHolder)convertView.getTag();
      }

      ((DrMokouTextView)convertView.findViewById(R.id.chart_text)).setText((CharSequence)this.items.get(position));
      return convertView;
   }
}
