/*
 * Sets up the share callback for the "well done" screen. postResult creates a CallbackRegistry and
 * a ShareDialogController for this fragment. It then wraps a callback object in an entry keyed by
 * the dialog's request code and stores that entry in the registry's callbacks. getTitle supplies
 * the title, and onCompletion frees each media player once its playback ends.
 */
package app.screens;

import analytics.MyApplication_;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import callback.CallbackRegistry;
import com.facebook.FacebookException;
import com.root.moko.R;
import config.RequestCodes;
import sharedialog.ShareDialogController;

import views.DrMokouTextView;

public class QuizScreen extends TitledFragment implements MediaPlayer.OnCompletionListener{

    public int questionMode = 0;

    public int total = 0;

    public int score;

    public int quizType;

    public ImageView icon;

    public DrMokouTextView questionText;

    public Button firstButton;

    public Button secondButton;

    public MyApplication_ app;

    public View layout;

    public ShareDialogController shareController;

    public CallbackRegistry callbackManager;

	@Override
	public final void postResult() {
		// the title: "Well done"
		super.postResult();
		this.callbackManager = new CallbackRegistry();
        ShareDialogController dialog = this.shareController = new ShareDialogController(this);
        CallbackRegistry registry = this.callbackManager;
        com.google.android.gms.internal.measurement.i3_2 callback = new com.google.android.gms.internal.measurement.i3_2(this, 15);
        boolean isRegistry = registry instanceof CallbackRegistry;
        if(!isRegistry)
        {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        if(!isRegistry)
        {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        int requestCode = dialog.requestCode;
        androidx.fragment.app.l_2 wrapper = new androidx.fragment.app.l_2(requestCode, callback);
        int requestCodeOffset = RequestCodes.offset;
        // Each postResult call builds a new registry and controller, so entries stored by an
        // earlier call stay with the replaced registry.
        registry.callbacks.put(requestCode, wrapper);
	}

	@Override
	public final String getTitle() {
		// Returns null while detached, since getString needs a context.
		if(getContext() == null)
	    	{
	    		return null;
	    	} else
	    	{
	    		return getString(R.string.welldone);
	    	}
	}

	@Override
	public final void onCompletion(MediaPlayer mediaplayer) {
		// Releasing when playback ends frees the player's native resources; the player must not be
		// used after this call.
		mediaplayer.release();
	}
}
