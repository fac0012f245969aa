/*
 * Runs one listening question. onCreateView loads the listening items from QuizDatabase, plays the
 * current item's audio from the app assets and schedules advanceRunnable on handler one second
 * later. It then wires the question image, the four option rows and the next button to
 * QuizOptionClickListener, and calls loadQuestion to fill in the option texts and the counter.
 * questionNumber is shared state: it picks the item to play, and loadQuestion advances it after
 * filling the screen. The MediaPlayer created here lives until onDestroyView stops and releases
 * it.
 */
package app.screens;

import analytics.MyApplication_;
import app.quiz.QuizDatabase;
import model.AdvanceListeningItem;
import util.Initializer;
import theme.DialogThemes;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import views.DrMokouTextView;

public class AdvanceListeningFragment extends Fragment {

    public int score = 0;
    public String level;


    /**
     * Holds the items returned by getListeningItems; questionNumber indexes into it, starting at 0
     * for the item played on creation.
     */
    public ArrayList<AdvanceListeningItem> questions = new ArrayList<>();
    public int questionNumber = 0;

    public AdvanceListeningItem question;

    public ImageView questionImage;
    public DrMokouTextView firstOptionImage;
    public DrMokouTextView secondOptionImage;
    public DrMokouTextView thirdOptionImage;
    public DrMokouTextView fourthOptionImage;
    public RelativeLayout firstOptionLayout;
    public RelativeLayout secondOptionLayout;
    public RelativeLayout thirdOptionLayout;
    public RelativeLayout fourthOptionLayout;

    public DrMokouTextView totalCounter;
    public RelativeLayout nextButtonLayout;
    public DrMokouTextView trueAnswerCounter;
    public String selectedAnswer;
    public androidx.fragment.app.FragmentTransaction transaction;
    public ResultFragment resultFragment;
    public View replayView = null;

    public View rootView;

    /**
     * The platform recreates fragments through the public no-argument constructor; both
     * constructors run Initializer.ensureInitialized before any lifecycle callback.
     */
    public AdvanceListeningFragment() {
        super();
        Initializer.ensureInitialized();
    }


    public AdvanceListeningFragment(int index) {
        super();
        Initializer.ensureInitialized();
    }

    public MediaPlayer mediaPlayer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_advance_listening_fragment, container, false);
        HomeActivity activity = (HomeActivity) getActivity();
        questionImage = rootView.findViewById(R.id.advance_listening_question_text);

        androidx.fragment.app.FragmentActivity context = getActivity();
        int themeResId = DialogThemes.resolveDialogTheme(context, 0);
        Context contextWithTheme = new ContextThemeWrapper(context, DialogThemes.resolveDialogTheme(context, themeResId));
        LayoutInflater inflaterWithTheme = (LayoutInflater) contextWithTheme.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        QuizDatabase mydb = new QuizDatabase(getActivity(), 1);
        question = new AdvanceListeningItem();
        Bundle args = this.getArguments();
        // getArguments must return a bundle here; in this class level is only read to build the
        // counter text.
        level = args.getString("level");



        questions = mydb.getListeningItems();
        // The list must hold at least one item, because index 0 is read directly.
        question = questions.get(questionNumber);
        mediaPlayer = new MediaPlayer();

        try {
            String audioFilePath = question.audioFile;

            Context context_ = getActivity();
            // openFd throws an IOException if the asset cannot be opened, which lands in the catch
            // below and skips playback, the background change and the timer.
            AssetFileDescriptor assetFileDescriptor = context_.getAssets().openFd(audioFilePath);

            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            // Once setDataSource returns, the player keeps its own reference to the descriptor, so
            // closing it here does not cut off the audio.
            assetFileDescriptor.close();

            // prepare blocks the calling thread until the player is ready; start is only valid
            // after it.
            mediaPlayer.prepare();
            mediaPlayer.start();

            questionImage.setBackgroundResource(R.drawable.advance_listening_question_zero_side);

            // The handler and its runnable are fields that outlive a recreated view, so a second
            // onCreateView would otherwise leave two pending ticks.
            handler.removeCallbacks(advanceRunnable); // Remove any previous runnable callbacks
            handler.postDelayed(advanceRunnable, 1000); // 1 second delay

        } catch (IOException e) {
            // After a failure the stack trace is printed and setup continues, so the options and
            // listeners are still wired while no audio plays.
            e.printStackTrace();
        }




        firstOptionLayout = rootView.findViewById(R.id.advance_listening_first_option_layout);
        secondOptionLayout = rootView.findViewById(R.id.advance_listening_second_option_layout);
        thirdOptionLayout = rootView.findViewById(R.id.advance_listening_third_option_layout);
        fourthOptionLayout = rootView.findViewById(R.id.advance_listening_fourth_option_layout);

        firstOptionImage = rootView.findViewById(R.id.advance_listening_first_option_image);
        secondOptionImage = rootView.findViewById(R.id.advance_listening_second_option_image);
        thirdOptionImage = rootView.findViewById(R.id.advance_listening_third_option_image);
        fourthOptionImage = rootView.findViewById(R.id.advance_listening_fourth_option_image);
        totalCounter = rootView.findViewById(R.id.advance_listening_total_counter);
        nextButtonLayout = rootView.findViewById(R.id.advance_next_listening);
        trueAnswerCounter = rootView.findViewById(R.id.advance_true_answer_counter);


        // Each listener gets this fragment and a slot number: 0 the question image, 1 to 4 the
        // option rows in order, 5 the next button.
        questionImage.setOnClickListener(new QuizOptionClickListener(this,0));
        firstOptionLayout.setOnClickListener(new QuizOptionClickListener(this,1));
        secondOptionLayout.setOnClickListener(new QuizOptionClickListener(this,2));
        thirdOptionLayout.setOnClickListener(new QuizOptionClickListener(this,3));
        fourthOptionLayout.setOnClickListener(new QuizOptionClickListener(this,4));
        nextButtonLayout.setOnClickListener(new QuizOptionClickListener(this,5));
        // Must run after the option views above are found, because it writes into them.
        loadQuestion();



        return rootView;
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment; the
     * two PlaybackTicker instances share this fragment and differ only in their number, 1 for
     * stopRunnable and 0 for advanceRunnable.
     */
    public final Handler delayHandler = new Handler();
    public final PlaybackTicker stopRunnable = new PlaybackTicker(this,1);
    public final PlaybackTicker advanceRunnable = new PlaybackTicker(this,0);

    public final Handler handler = new Handler();

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reports it again.
        MyApplication_.getInstance().sendScreenView("Advance Listening Quiz Screen");
    }


    public ArrayList options = new ArrayList();
    public final void loadQuestion() {
        options.add(question.firstOption);
        options.add(question.secondOption);
        options.add(question.thirdOption);


        // Only the three options added above are shuffled; the fourth always stays in the fourth
        // row, and the views read positions 0 to 2 of the shuffled list.
        Collections.shuffle(options);

                 firstOptionImage.setText((CharSequence) options.get(0));
                 secondOptionImage.setText((CharSequence) options.get(1));
                 thirdOptionImage.setText((CharSequence) options.get(2));
        // fourthOption must be non-null; the exact text "None of these" gets size 14, and any
        // other text gets 16.
        if(question.fourthOption.equals("None of these")){
            fourthOptionImage.setText(question.fourthOption);
            fourthOptionImage.setTextSize(14);
        }else {
            fourthOptionImage.setText(question.fourthOption);
            fourthOptionImage.setTextSize(16);
        }


        // The increment comes after the display, so the counter is 1-based: with level "10", the
        // first call shows "1 of 10" and leaves questionNumber at 1, the index of the next item.
        questionNumber++;
        totalCounter.setText(questionNumber + " of " + level);

    }

    /** The quiz's sound ends with its screen (the result replaces it) */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // release frees the player in every case; the field must not be used after this.
        mediaPlayer.release();
    }

}
