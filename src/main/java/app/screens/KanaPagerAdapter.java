/*
 * Supplies four zoomable cheat-sheet pages to a ViewPager. Each page inflates the item layout,
 * shows the drawable at its position in IMAGE_RES_IDS, is added to the container and is returned
 * as its own key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.root.moko.R;

import androidx.viewpager.widget.PagerAdapter;

public final class KanaPagerAdapter extends PagerAdapter {
    public static final int[] IMAGE_RES_IDS = {
        R.drawable.the_cheat_sheet_image_part_1,
        R.drawable.the_cheat_sheet_image_part_2,
        R.drawable.the_cheat_sheet_image_part_3,
        R.drawable.the_cheat_sheet_image_part_4
    };

    public final LayoutInflater inflater;

    public KanaPagerAdapter(Context context) {
        LayoutInflater inflaterService = (LayoutInflater)
            context.getSystemService("layout_inflater");
        this.inflater = inflaterService;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        LinearLayout layout = (LinearLayout) object;
        container.removeView(layout);
    }

    @Override
    public final int getCount() {
        // Fixed at 4 to match IMAGE_RES_IDS; a larger count would index past the array in
        // instantiateItem.
        return 4;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater service = inflater;
        // Inflated without attaching, so the view is added exactly once, by the explicit addView
        // below.
        View itemView = service.inflate(R.layout.item_modified_kana, container, false);
        int imageResId = IMAGE_RES_IDS[position];
        PhotoView imageView = itemView.findViewById(R.id.item_kana_image);
        imageView.setImageResource(imageResId);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The cast assumes the root of the item layout is a LinearLayout.
        LinearLayout layout = (LinearLayout) object;
        return view == layout;
    }
}
