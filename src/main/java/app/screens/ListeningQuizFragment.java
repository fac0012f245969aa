/*
 * Runs a listening quiz. onCreateView loads the listening items from QuizDatabase, shuffles them,
 * plays the first item's audio from the app assets and posts the blinker task one second later. It
 * then finds the option views, gives each clickable view a ListeningClickListener with its own
 * index, and calls showQuestion to fill the options and the counter. The quiz state lives in
 * public fields of the fragment, which the listeners and tasks receive as their owner.
 * onDestroyView stops the player and cancels a pending blinker.
 */
package app.screens;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.quiz.QuizDatabase;
import com.root.moko.R;
import app.util.ShareIntents;
import model.ListeningItem;
import util.Initializer;
import theme.DialogThemes;
import views.DrMokouTextView;

public class ListeningQuizFragment extends androidx.fragment.app.Fragment {
    public MediaPlayer player;
    public DrMokouTextView totalCounter;
    public LevelResultFragment resultFragment;
    public View rootView;
    public String level;
    public ImageView questionImage;
    public RelativeLayout firstOptionLayout, secondOptionLayout, thirdOptionLayout, fourthOptionLayout, nextLayout;
    public DrMokouTextView firstOptionImage, secondOptionImage, thirdOptionImage, fourthOptionImage;
    /**
     * Raw list; each element is cast to ListeningItem where it is read.
     */
    public ArrayList questions = new ArrayList<>();
    public ListeningItem question;
    public String selectedAnswer;
    /**
     * questionIndex points at the next item to show, because showQuestion increments it after
     * filling in the current one.
     */
    public int score = 0, questionIndex = 0;
    public ArrayList options;
    public androidx.fragment.app.FragmentTransaction transaction;
    public DrMokouTextView trueAnswerCounter;
    public final Handler blinkHandler;
    public final Handler timeoutHandler;
    public View selectedView;
    public final ListeningTask answerTask;
    public final ListeningTask blinker;

    /**
     * Handlers built without a Looper bind to the constructing thread's Looper, so posted tasks
     * run on that thread. Build the fragment on the main thread.
     */
    public ListeningQuizFragment() {
        Initializer.ensureInitialized();
        options = new ArrayList<>();
        blinkHandler = new Handler();
        timeoutHandler = new Handler();
        selectedView = null;
        answerTask = new ListeningTask(this, 1);
        blinker = new ListeningTask(this, 0);
    }

    /**
     * Same setup as the no-argument constructor; the int parameter is not used.
     */
    public ListeningQuizFragment(int i) {
        Initializer.ensureInitialized();
        options = new ArrayList<>();
        blinkHandler = new Handler();
        timeoutHandler = new Handler();
        selectedView = null;
        answerTask = new ListeningTask(this, 1);
        blinker = new ListeningTask(this, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // listening quiz layout
        rootView = inflater.inflate(R.layout.activity_listening_fragment, container, false);
        final MarkerInterface callback = (MarkerInterface) getActivity();
        questionImage = (ImageView) rootView.findViewById(R.id.listening_question_text);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        int themeId = DialogThemes.resolveDialogTheme(activity, 0);
        final Context wrapper = new ContextThemeWrapper(activity, DialogThemes.resolveDialogTheme(activity, themeId));
        LayoutInflater localInflater = (LayoutInflater) wrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final QuizDatabase db = new QuizDatabase(getActivity(), 2);
        question = new ListeningItem();
        // Arguments must be set and must carry "level"; in this class the value only feeds the
        // counter text.
        level = getArguments().getString("level");
        questions = db.getListeningItems();
        // Shuffling before reading index 0 gives a random first question. An empty list makes get
        // throw IndexOutOfBoundsException.
        Collections.shuffle(questions);
        question = (ListeningItem) questions.get(questionIndex);

        player = new MediaPlayer();
        try {
            AssetFileDescriptor afd;
            // openFd returns a descriptor into the packaged asset file, so the start offset and
            // length below are needed to play only this asset's bytes.
            afd = getActivity().getAssets().openFd(question.audioFile);

            player.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has returned. prepare is synchronous
            // and blocks until playback can start.
            afd.close();
            player.prepare();
            player.start();

            questionImage.setBackgroundResource(R.drawable.advance_listening_question_zero_side);

            // Removing the callback first keeps at most one blinker pending on this handler.
            timeoutHandler.removeCallbacks(blinker);
            timeoutHandler.postDelayed(blinker, 1000);
        } catch (IOException e) {
            e.printStackTrace();

        }
        firstOptionLayout = (RelativeLayout) rootView.findViewById(R.id.listening_first_option_layout);
        secondOptionLayout = (RelativeLayout) rootView.findViewById(R.id.listening_second_option_layout);
        thirdOptionLayout = (RelativeLayout) rootView.findViewById(R.id.listening_third_option_layout);
        fourthOptionLayout = (RelativeLayout) rootView.findViewById(R.id.listening_fourth_option_layout);
        firstOptionImage = (DrMokouTextView) rootView.findViewById(R.id.listening_first_option_image);
        secondOptionImage = (DrMokouTextView) rootView.findViewById(R.id.listening_second_option_image);
        thirdOptionImage = (DrMokouTextView) rootView.findViewById(R.id.listening_third_option_image);
        fourthOptionImage = (DrMokouTextView) rootView.findViewById(R.id.listening_fourth_option_image);
        totalCounter = (DrMokouTextView) rootView.findViewById(R.id.listening_total_counter);
        questionImage = (ImageView) rootView.findViewById(R.id.listening_question_text);
        nextLayout = (RelativeLayout) rootView.findViewById(R.id.next_listening);
        trueAnswerCounter = (DrMokouTextView) rootView.findViewById(R.id.true_answer_counter);
        // Index 0 is the question image, 1 to 4 are the option rows in order, and 5 is the next
        // button.
        questionImage.setOnClickListener(new ListeningClickListener(this, 0));
        firstOptionLayout.setOnClickListener(new ListeningClickListener(this, 1));
        secondOptionLayout.setOnClickListener(new ListeningClickListener(this, 2));
        thirdOptionLayout.setOnClickListener(new ListeningClickListener(this, 3));
        fourthOptionLayout.setOnClickListener(new ListeningClickListener(this, 4));
        nextLayout.setOnClickListener(new ListeningClickListener(this, 5));
        showQuestion();
        return rootView;
    }


    /**
     * Places options A to C in random order in the first three slots; optionD always goes in the
     * fourth slot.
     */
    public final void showQuestion() {
        options.add(question.optionA);
        options.add(question.optionB);
        options.add(question.optionC);
        Collections.shuffle(options);
        firstOptionImage.setText((CharSequence) options.get(0));
        secondOptionImage.setText((CharSequence) options.get(1));
        thirdOptionImage.setText((CharSequence) options.get(2));

        // Both branches show optionD; only the text size differs, 14 for "None of these" and 16
        // otherwise.
        if (question.optionD.equals("None of these")) {
            fourthOptionImage.setText(question.optionD);
            fourthOptionImage.setTextSize(14);
        } else {
            fourthOptionImage.setText(question.optionD);
            fourthOptionImage.setTextSize(16);
        }
        // Incrementing before the counter is built makes it 1-based: the first question passes "1
        // of " to setCounterText together with the level.
        questionIndex = questionIndex + 1;
        ShareIntents.setCounterText(new StringBuilder().append(questionIndex).append(" of "), level, totalCounter);
    }

    /** The quiz's sound ends with its screen (the result replaces it) */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The player is stopped only while it is playing, then released. A released MediaPlayer
        // cannot be reused, and a new view gets a new one from onCreateView.
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        timeoutHandler.removeCallbacks(blinker);
    }
}
