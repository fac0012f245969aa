package widgets;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.root.moko.R;

/**
 * A menu row: one line of text (AndroidAnnotations-style, the owner calls onFinishInflate)
 */
public class ListItemView extends LinearLayout {
    public TextView textView;

    public ListItemView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.list_item_view, this);
        textView = findViewById(R.id.list_item_text);
    }
}
