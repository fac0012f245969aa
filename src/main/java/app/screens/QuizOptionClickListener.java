/*
 * Click handler for a listening quiz question held by AdvanceListeningFragment, with one listener
 * per control chosen by index. Index 0 replays the question audio from the app assets; 1 to 4
 * grade the chosen option, paint the correct and wrong layouts and lock the rest; any other index
 * scores the last choice, then loads the next question or, at the level's limit, replaces the
 * screen with a ResultFragment. The media player, options, selectedAnswer, score and
 * questionNumber all live on the host fragment and are shared by every listener on it, so a
 * grading click has to come before the advance click for scoring to see a selection.
 */
package app.screens;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.root.moko.R;

import java.io.IOException;
import java.util.ArrayList;

import model.AdvanceListeningItem;
import app.quiz.FragmentTransactionBuilder;

public final class QuizOptionClickListener implements View.OnClickListener {

    /**
     * 0 replays audio, 1 to 4 pick an option, anything else advances to the next question.
     */
    public final int index;

    /**
     * Host whose views, player, handlers and quiz fields are read and written by every branch.
     */
    public final AdvanceListeningFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.index;
        final AdvanceListeningFragment advanceListeningFragment = this.fragment;
        // Drawable 2131231812 marks the right answer, 2131231813 a wrong choice.
        switch (i2) {
            case 0:
                try {
                    // The old player is released and replaced, so each tap starts from a new
                    // MediaPlayer; if a later step throws, the host keeps this new, unprepared
                    // player.
                    advanceListeningFragment.mediaPlayer.release();
                    advanceListeningFragment.mediaPlayer = new MediaPlayer();
                    // openFd yields an offset and length inside the packaged assets, which is why
                    // setDataSource gets all three values and not just the descriptor.
                    AssetFileDescriptor openFd = advanceListeningFragment.getActivity().getAssets().openFd(advanceListeningFragment.question.audioFile);
                    advanceListeningFragment.mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    // The descriptor is closed right after setDataSource, before prepare and
                    // start.
                    openFd.close();
                    // prepare is synchronous, so start runs on the click thread once the player is
                    // ready.
                    advanceListeningFragment.mediaPlayer.prepare();
                    advanceListeningFragment.mediaPlayer.start();
                    // The tapped view gets drawable 2131230939 and is kept as replayView on the
                    // host.
                    view.setBackgroundResource(2131230939);
                    advanceListeningFragment.replayView = view;
                    Handler handler = advanceListeningFragment.delayHandler;
                    PlaybackTicker playbackTicker = advanceListeningFragment.stopRunnable;
                    try {
                        // The pending stopRunnable is removed before posting again, so rapid taps
                        // leave a single callback due 1000 ms after the last tap rather than
                        // several.
                        handler.removeCallbacks(playbackTicker);
                        handler.postDelayed(playbackTicker, 1000L);
                        return;
                    } catch (Exception e3) {
                        return;
                    }
                } catch (Exception e4) {
                    return;
                }
            case 1:
                // The next button is shown whether or not the pick is right.
                advanceListeningFragment.nextButtonLayout.setVisibility(View.VISIBLE);
                // A right pick marks only the chosen layout correct; otherwise the layout holding
                // the answer, if any, is marked correct and then the chosen one is marked wrong.
                if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(0))) {
                    advanceListeningFragment.firstOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                } else {
                    // The answer is searched in order: options 0, 1, 2, then
                    // question.fourthOption; if it matches none, no layout is marked correct.
                    if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(0))) {
                        advanceListeningFragment.firstOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(1))) {
                        advanceListeningFragment.secondOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(2))) {
                        advanceListeningFragment.thirdOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else {
                        AdvanceListeningItem advanceListeningItem = advanceListeningFragment.question;
                        if (advanceListeningItem.answer.equals(advanceListeningItem.fourthOption)) {
                            advanceListeningFragment.fourthOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                        }
                    }
                    // The wrong-answer drawable is applied to the chosen layout only in this else
                    // branch, after the search.
                    advanceListeningFragment.firstOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231813));
                }
                // selectedAnswer is recorded whether right or wrong; the advance branch compares
                // it with the answer to score.
                advanceListeningFragment.selectedAnswer = (String) advanceListeningFragment.options.get(0);
                // The other three layouts stop taking clicks; the chosen layout's clickable state
                // is left as it is.
                advanceListeningFragment.fourthOptionLayout.setClickable(false);
                advanceListeningFragment.secondOptionLayout.setClickable(false);
                advanceListeningFragment.thirdOptionLayout.setClickable(false);
                return;
            case 2:
                advanceListeningFragment.nextButtonLayout.setVisibility(View.VISIBLE);
                // Example: the answer is options.get(2) and this second option is tapped: no match
                // here, the search finds options.get(2), the third layout is marked correct and
                // the second marked wrong.
                if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(1))) {
                    advanceListeningFragment.secondOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                } else {
                    if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(0))) {
                        advanceListeningFragment.firstOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(1))) {
                        advanceListeningFragment.secondOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(2))) {
                        advanceListeningFragment.thirdOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else {
                        AdvanceListeningItem advanceListeningItem2 = advanceListeningFragment.question;
                        if (advanceListeningItem2.answer.equals(advanceListeningItem2.fourthOption)) {
                            advanceListeningFragment.fourthOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                        }
                    }
                    advanceListeningFragment.secondOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231813));
                }
                advanceListeningFragment.selectedAnswer = (String) advanceListeningFragment.options.get(1);
                advanceListeningFragment.firstOptionLayout.setClickable(false);
                advanceListeningFragment.fourthOptionLayout.setClickable(false);
                advanceListeningFragment.thirdOptionLayout.setClickable(false);
                return;
            case 3:
                advanceListeningFragment.nextButtonLayout.setVisibility(View.VISIBLE);
                if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(2))) {
                    advanceListeningFragment.thirdOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                } else {
                    if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(0))) {
                        advanceListeningFragment.firstOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(1))) {
                        advanceListeningFragment.secondOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(2))) {
                        advanceListeningFragment.thirdOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else {
                        AdvanceListeningItem advanceListeningItem3 = advanceListeningFragment.question;
                        if (advanceListeningItem3.answer.equals(advanceListeningItem3.fourthOption)) {
                            advanceListeningFragment.fourthOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                        }
                    }
                    advanceListeningFragment.thirdOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231813));
                }
                advanceListeningFragment.selectedAnswer = (String) advanceListeningFragment.options.get(2);
                advanceListeningFragment.firstOptionLayout.setClickable(false);
                advanceListeningFragment.secondOptionLayout.setClickable(false);
                advanceListeningFragment.fourthOptionLayout.setClickable(false);
                return;
            case 4:
                advanceListeningFragment.nextButtonLayout.setVisibility(View.VISIBLE);
                // The fourth choice is read from question.fourthOption, not from options, so
                // options is read only at positions 0 to 2 in this listener.
                if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.question.fourthOption)) {
                    advanceListeningFragment.fourthOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                } else {
                    if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(0))) {
                        advanceListeningFragment.firstOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(1))) {
                        advanceListeningFragment.secondOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else if (advanceListeningFragment.question.answer.equals(advanceListeningFragment.options.get(2))) {
                        advanceListeningFragment.thirdOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                    } else {
                        AdvanceListeningItem advanceListeningItem4 = advanceListeningFragment.question;
                        if (advanceListeningItem4.answer.equals(advanceListeningItem4.fourthOption)) {
                            advanceListeningFragment.fourthOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231812));
                        }
                    }
                    advanceListeningFragment.fourthOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131231813));
                }
                advanceListeningFragment.selectedAnswer = advanceListeningFragment.question.fourthOption;
                advanceListeningFragment.firstOptionLayout.setClickable(false);
                advanceListeningFragment.secondOptionLayout.setClickable(false);
                advanceListeningFragment.thirdOptionLayout.setClickable(false);
                return;
            default:
                // Advancing: options becomes a new empty list, and all four layouts get drawable
                // 2131230854 and take clicks again.
                advanceListeningFragment.options = new ArrayList<>();
                advanceListeningFragment.firstOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131230854));
                advanceListeningFragment.secondOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131230854));
                advanceListeningFragment.thirdOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131230854));
                advanceListeningFragment.fourthOptionLayout.setBackground(advanceListeningFragment.getResources().getDrawable(2131230854));
                advanceListeningFragment.firstOptionLayout.setClickable(true);
                advanceListeningFragment.secondOptionLayout.setClickable(true);
                advanceListeningFragment.thirdOptionLayout.setClickable(true);
                advanceListeningFragment.fourthOptionLayout.setClickable(true);
                // Scoring uses selectedAnswer and the question before it is replaced below, so
                // this check has to stay ahead of the question lookup; equals returns false for
                // null, so a null selection scores nothing.
                String str = advanceListeningFragment.selectedAnswer;
                if (advanceListeningFragment.question.answer.equals(str)) {
                    advanceListeningFragment.score++;
                    advanceListeningFragment.trueAnswerCounter.setText(advanceListeningFragment.score + "");
                }
                // Each level string doubles as its question limit; e.g. level "15" with
                // questionNumber 15 skips loading and opens the result tagged
                // "advanceeasylisteninglevel".
                if (advanceListeningFragment.level.equals("15")) {
                    if (advanceListeningFragment.questionNumber < 15) {
                        // questions is indexed by questionNumber as it stands, which this listener
                        // never changes; loadQuestion runs right after question is replaced.
                        advanceListeningFragment.question = (AdvanceListeningItem) advanceListeningFragment.questions.get(advanceListeningFragment.questionNumber);
                        advanceListeningFragment.loadQuestion();
                    } else {
                        // At the limit the quiz ends: a ResultFragment replaces the screen with
                        // score, level, a reading-level tag and back set to "listen", and the
                        // method returns before any audio plays.
                        Bundle bundle = new Bundle();
                        advanceListeningFragment.resultFragment = new ResultFragment(advanceListeningFragment.getActivity());
                        advanceListeningFragment.transaction = FragmentTransactionBuilder.begin(advanceListeningFragment.getParentFragmentManager(), advanceListeningFragment.getParentFragmentManager());
                        advanceListeningFragment.transaction.replace(R.id.home_fragment, advanceListeningFragment.resultFragment);
                        bundle.putInt("score", advanceListeningFragment.score);
                        bundle.putString("level", advanceListeningFragment.level);
                        bundle.putString("readinglevel", "advanceeasylisteninglevel");
                        bundle.putString("back", "listen");
                        advanceListeningFragment.resultFragment.setArguments(bundle);
                        advanceListeningFragment.transaction.commit();
                        return;
                    }
                }
                // After a question loads, control falls through to the later level checks; they
                // cannot match the same level, so it goes on to the audio code.
                if (advanceListeningFragment.level.equals("30")) {
                    if (advanceListeningFragment.questionNumber < 30) {
                        advanceListeningFragment.question = (AdvanceListeningItem) advanceListeningFragment.questions.get(advanceListeningFragment.questionNumber);
                        advanceListeningFragment.loadQuestion();
                    } else {
                        Bundle bundle2 = new Bundle();
                        advanceListeningFragment.resultFragment = new ResultFragment(advanceListeningFragment.getActivity());
                        advanceListeningFragment.transaction = FragmentTransactionBuilder.begin(advanceListeningFragment.getParentFragmentManager(), advanceListeningFragment.getParentFragmentManager());
                        advanceListeningFragment.transaction.replace(R.id.home_fragment, advanceListeningFragment.resultFragment);
                        bundle2.putInt("score", advanceListeningFragment.score);
                        bundle2.putString("level", advanceListeningFragment.level);
                        bundle2.putString("back", "listen");
                        bundle2.putString("readinglevel", "advancemediumlisteninglevel");
                        advanceListeningFragment.resultFragment.setArguments(bundle2);
                        advanceListeningFragment.transaction.commit();
                        return;
                    }
                }
                if (advanceListeningFragment.level.equals("55")) {
                    if (advanceListeningFragment.questionNumber < 55) {
                        advanceListeningFragment.question = (AdvanceListeningItem) advanceListeningFragment.questions.get(advanceListeningFragment.questionNumber);
                        advanceListeningFragment.loadQuestion();
                    } else {
                        Bundle bundle3 = new Bundle();
                        advanceListeningFragment.resultFragment = new ResultFragment(advanceListeningFragment.getActivity());
                        advanceListeningFragment.transaction = FragmentTransactionBuilder.begin(advanceListeningFragment.getParentFragmentManager(), advanceListeningFragment.getParentFragmentManager());
                        advanceListeningFragment.transaction.replace(R.id.home_fragment, advanceListeningFragment.resultFragment);
                        bundle3.putInt("score", advanceListeningFragment.score);
                        bundle3.putString("level", advanceListeningFragment.level);
                        bundle3.putString("back", "listen");
                        bundle3.putString("readinglevel", "advancehardlisteninglevel");
                        advanceListeningFragment.resultFragment.setArguments(bundle3);
                        advanceListeningFragment.transaction.commit();
                        return;
                    }
                }
                // Reached after a new question loads, or with the current question when level
                // matches none of the three strings; the next button stays hidden until an option
                // is picked.
                advanceListeningFragment.nextButtonLayout.setVisibility(View.GONE);
                // Same release-and-replace as the replay branch, but now playing the question just
                // loaded.
                advanceListeningFragment.mediaPlayer.release();
                advanceListeningFragment.mediaPlayer = new MediaPlayer();
                try {
                    AssetFileDescriptor openFd2 = advanceListeningFragment.getActivity().getAssets().openFd(advanceListeningFragment.question.audioFile);
                    advanceListeningFragment.mediaPlayer.setDataSource(openFd2.getFileDescriptor(), openFd2.getStartOffset(), openFd2.getLength());
                    openFd2.close();
                    advanceListeningFragment.mediaPlayer.prepare();
                    advanceListeningFragment.mediaPlayer.start();
                    // questionImage gets the same drawable 2131230939 that the replay branch sets
                    // on its view.
                    advanceListeningFragment.questionImage.setBackgroundResource(2131230939);
                    // This path uses handler with advanceRunnable, a different pair from the
                    // delayHandler and stopRunnable of the replay branch.
                    Handler handler2 = advanceListeningFragment.handler;
                    PlaybackTicker playbackTicker2 = advanceListeningFragment.advanceRunnable;
                    handler2.removeCallbacks(playbackTicker2);
                    handler2.postDelayed(playbackTicker2, 1000L);
                    return;
                } catch (IOException e6) {
                    e6.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Stores the host and index only; nothing runs until the view is clicked.
     */
    public QuizOptionClickListener(AdvanceListeningFragment advanceListeningFragment, int i) {
        this.index = i;
        this.fragment = advanceListeningFragment;
    }
}
