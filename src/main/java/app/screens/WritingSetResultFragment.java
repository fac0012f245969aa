/*
 * Result screen shown after a writing set. onCreateView inflates the layout and looks up its
 * views. It records a badge in the private result preferences according to the mode argument. It
 * then connects the two image buttons to ResultClickListener with indexes 0 and 1, stores the
 * activity as host, shows the animated image with the text NICE, and plays a tone from the assets.
 */
package app.screens;

import adaptor.ResultGif1;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import java.io.IOException;

import views.DrMokouTextView;

public class WritingSetResultFragment extends androidx.fragment.app.Fragment {
    public MarkerInterface host;
    public ImageView shareButton;
    public ImageView upgradeButton;
    public Context context;
    public View resultView;
    public DrMokouTextView statusText;
    public SharedPreferences.Editor prefsEditor;
    public ResultGif1 niceGif;
    public String mode;

    public WritingSetResultFragment(){

    }

    public WritingSetResultFragment(androidx.fragment.app.FragmentActivity context){
        this.context=context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Overwrites any context given to the constructor, so this method works with the attached
        // activity.
        context = getActivity();
        resultView = inflater.inflate(R.layout.writing_result_fragment, container, false);
        statusText = (DrMokouTextView) resultView.findViewById(R.id.status_text);
        shareButton = (ImageView) resultView.findViewById(R.id.share_writing);
        upgradeButton = (ImageView) resultView.findViewById(R.id.upgrade_image);
        niceGif = (ResultGif1) resultView.findViewById(R.id.nice_gif);

        prefsEditor = context.getSharedPreferences("result", Context.MODE_PRIVATE).edit();
        Bundle bundle = getArguments();

        // The mode argument selects the badge; for example, mode final stores finalnice under
        // badge3, and a mode outside the four names stores nothing.
        mode=bundle.getString("mode");
        if (mode.equals("initial")) {
            prefsEditor.putString("badge1", "initialnice");
            // commit writes to storage synchronously before the screen continues.
            prefsEditor.commit();
        }
        if (mode.equals("isolated")) {
            prefsEditor.putString("badge", "isolatednice");
            prefsEditor.commit();
        }
        if (mode.equals("medial")) {
            prefsEditor.putString("badge2", "medialnice");
            prefsEditor.commit();
        }
        if (mode.equals("final")) {
            prefsEditor.putString("badge3", "finalnice");
            prefsEditor.commit();
        }

        shareButton.setOnClickListener(new ResultClickListener(this,0));
        upgradeButton.setOnClickListener(new ResultClickListener(this,1));
        // host must be set before any click, because ResultClickListener casts it to HomeActivity
        // to open the next screen.
        host = (MarkerInterface) getActivity();
        niceGif.setVisibility(View.VISIBLE);
        statusText.setText("NICE");


        String soundFile = "nice_quiz_tone.mp3";
        AssetManager assetManager = context.getAssets();
        try
        {
            AssetFileDescriptor descriptor = assetManager.openFd(soundFile);
            MediaPlayer player = new MediaPlayer();
            // The asset is read through its descriptor's offset and length, since an asset can lie
            // inside a larger file.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // The player is released once the tone ends; a failed open or prepare only leaves the
            // screen silent.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        }
        catch (IOException e)
        {
        }
        return resultView;
    }
}
