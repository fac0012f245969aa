/*
 * Supplies the title of a completion screen, giving the well-done string only while the fragment
 * is attached.
 */
package app.screens;

import analytics.MyApplication_;

import com.root.moko.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import views.DrMokouTextView;

public class CompletionFragment extends TitledFragment {
    public MyApplication_ app;
    public Button nextButton;
    public RelativeLayout container;
    public ImageView badgeImage;
    public DrMokouTextView messageText;

    public int retryCount;

    public CompletionFragment() {

    }

    @Override
    public final String getTitle() {
        // getString needs an attached context and throws without one, so a detached fragment
        // yields null instead.
        if(getContext()==null){
            return null;
        }
        return getString(R.string.welldone);
    }
}
