/*
 * Shows the outcome of a hiragana or katakana quiz and stores it in the app's quiz progress.
 * onCreate copies the mode, questionMode, correctAnswerCount and totalQuestion arguments into
 * quizType, questionMode, score and total. It then calls postResult before the base onCreate, with
 * this fragment's LifecycleTracker current meanwhile. bind looks up the result views inside the
 * inflated fragment_quiz_result layout and wires four buttons to QuizResultClickListener. It also
 * picks the perfect or partial display with its sound, and records a score of 1 or 2 per quiz in
 * both a list and SharedPreferences.
 */
package app.screens;

import analytics.MyApplication_;

import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.crashlytics.LifecycleTracker;

import com.root.moko.R;

import java.util.HashMap;

import app.quiz.QuizProgress;
import app.views.ViewBinder;
import app.views.ViewFinder;
import views.DrMokouTextView;

public final class QuizResultFragment extends QuizScreen implements ViewFinder, ViewBinder {
    public static final int DEFAULT_VALUE;
    public View contentView;
    /**
     * Installed as LifecycleTracker.instance only for the span of onCreate, and notified from
     * onViewCreated.
     */
    public final LifecycleTracker notifier = new LifecycleTracker(7);

    static {
        DEFAULT_VALUE = 0;
    }

    public QuizResultFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this fragment's notifier current while it is being created
        LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = notifier;
        LifecycleTracker.addListener(this);
        BaseBundle args = this.getArguments();
        // Each field is replaced only when its key is present; a missing key leaves the inherited
        // value as it was.
        if (args != null) {
            if (args.containsKey("mode")) {
                quizType = args.getInt("mode");
            }
            if (args.containsKey("questionMode")) {
                questionMode = args.getInt("questionMode");
            }
            if (args.containsKey("correctAnswerCount")) {
                score = args.getInt("correctAnswerCount");
            }
            if (args.containsKey("totalQuestion")) {
                total = args.getInt("totalQuestion");
            }
        }
        app = MyApplication_.instance;
        postResult();
        super.onCreate(bundle);
        // Puts back the tracker that was current before onCreate started.
        LifecycleTracker.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        contentView = null;
        contentView = inflater.inflate(R.layout.fragment_quiz_result, group, false);
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        // View references are cleared along with the view, so the old hierarchy is not held after
        // onDestroyView.
        layout = null;
        icon = null;
        questionText = null;
        firstButton = null;
        secondButton = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Notifies this fragment's tracker once the view exists. The view parameter is unused
        // because lookups go through contentView.
        notifier.notifyListeners(this);
    }

    @Override
    public final View findViewById(int id) {
        View view = this.contentView;
        // Returns null before onCreateView and after onDestroyView.
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public final void bind(ViewFinder views) {
        layout = views.findViewById(R.id.rl_not_bad);
        icon = (ImageView) views.findViewById(R.id.iv_perfect);
        questionText = (DrMokouTextView) views.findViewById(R.id.tv_score);
        this.firstButton = (Button) views.findViewById(R.id.btn_share_twitter);
        this.secondButton = (Button) views.findViewById(R.id.btn_upgrade);
        View quizButton = views.findViewById(R.id.btn_quiz);
        View shareButton = views.findViewById(R.id.btn_share);
        if (quizButton != null) {
            // Listener indexes are 0 for the quiz button, 1 for the upgrade button, 2 for the
            // share button and 3 for the Twitter button. Each listener is attached only if its
            // view was found.
            quizButton.setOnClickListener(new QuizResultClickListener(this, 0));
        }
        View upgradeButton = this.secondButton;
        if (upgradeButton != null) {
            upgradeButton.setOnClickListener(new QuizResultClickListener(this, 1));
        }
        if (shareButton != null) {
            shareButton.setOnClickListener(new QuizResultClickListener(this, 2));
        }
        View twitterButton = this.firstButton;
        if (twitterButton != null) {
            twitterButton.setOnClickListener(new QuizResultClickListener(this, 3));
        }

        // When both full purchases are recorded, the Twitter button is shown and the upgrade
        // button is hidden.
        if (app.settings.fullHiraganaPurchased && app.settings.fullKatakanaPurchased) {
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.GONE);
        }

        // When allCleared is set, the closing image is shown with no sound, and no score is
        // stored.
        if (app != null && app.settings.allCleared) {
            layout.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.drmoku_thats_all);
        } else {
            // Equal counts, including 0 of 0, take the perfect path.
            if (score == total) {
                layout.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                // MediaPlayer.create returns null when it cannot prepare the sound, in which case
                // playback is skipped. This fragment receives the completion callback.
                MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.perfect_quiz);
                if (null != mp) {
                    mp.setOnCompletionListener(this);
                    mp.start();
                }
            } else {
                layout.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                // For example, score 7 and total 10 give the you_scored text followed by " 7/10".
                String scoreText = getString(R.string.you_scored) + " " + (score + "/" + total);
                questionText.setText(scoreText);
                MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.not_bad_score);
                if (null != mp) {
                    mp.setOnCompletionListener(this);
                    mp.start();
                }
            }

            // Store the quiz score in app settings
            switch (quizType) {
                case 0:
                    QuizProgress quizProgress = app.settings;
                    int quizNum = questionMode;
                    // 2 marks a perfect run and 1 any other finished run. Example: score 7, total
                    // 10, quizType 1, questionMode 2 gives 1. That value is written to
                    // katakana_quiz_3_score and to katakanaQuizScores index 2, unless the key
                    // already holds 2.
                    int quizScore = score == total ? 2 : 1;
                    // Keep a score of 2 once it has been reached
                    switch (quizNum) {
                        // questionMode values 0 to 5 map to keys numbered 1 to 6 and to the same
                        // list index; any other value stores nothing.
                        case 0:
                            // The stored preference, not the in-memory list, decides whether the
                            // score may be overwritten.
                            if (quizProgress.preferences.getInt("hiragana_quiz_1_score", 0) != 2) {
                                quizProgress.hiraganaQuizScores.set(quizNum, quizScore);
                                // apply writes the preference asynchronously, while the list was
                                // already updated, so in-app readers see the new score at once.
                                quizProgress.preferences.edit().putInt("hiragana_quiz_1_score", quizScore).apply();
                            }
                            break;
                        case 1:
                            if (quizProgress.preferences.getInt("hiragana_quiz_2_score", 0) != 2) {
                                quizProgress.hiraganaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("hiragana_quiz_2_score", quizScore).apply();
                            }
                            break;
                        case 2:
                            if (quizProgress.preferences.getInt("hiragana_quiz_3_score", 0) != 2) {
                                quizProgress.hiraganaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("hiragana_quiz_3_score", quizScore).apply();
                            }
                            break;
                        case 3:
                            if (quizProgress.preferences.getInt("hiragana_quiz_4_score", 0) != 2) {
                                quizProgress.hiraganaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("hiragana_quiz_4_score", quizScore).apply();
                            }
                            break;
                        case 4:
                            if (quizProgress.preferences.getInt("hiragana_quiz_5_score", 0) != 2) {
                                quizProgress.hiraganaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("hiragana_quiz_5_score", quizScore).apply();
                            }
                            break;
                        case 5:
                            if (quizProgress.preferences.getInt("hiragana_quiz_6_score", 0) != 2) {
                                quizProgress.hiraganaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("hiragana_quiz_6_score", quizScore).apply();
                            }
                            break;
                    }
                    break;
                // Katakana results follow the same rules with katakana keys and
                // katakanaQuizScores. quizType values other than 0 and 1 store nothing.
                case 1:
                    quizProgress = app.settings;
                    quizNum = questionMode;
                    quizScore = score == total ? 2 : 1;
                    // Keep a score of 2 once it has been reached
                    switch (quizNum) {
                        case 0:
                            if (quizProgress.preferences.getInt("katakana_quiz_1_score", 0) != 2) {
                                quizProgress.katakanaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("katakana_quiz_1_score", quizScore).apply();
                            }
                            break;
                        case 1:
                            if (quizProgress.preferences.getInt("katakana_quiz_2_score", 0) != 2) {
                                quizProgress.katakanaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("katakana_quiz_2_score", quizScore).apply();
                            }
                            break;
                        case 2:
                            if (quizProgress.preferences.getInt("katakana_quiz_3_score", 0) != 2) {
                                quizProgress.katakanaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("katakana_quiz_3_score", quizScore).apply();
                            }
                            break;
                        case 3:
                            if (quizProgress.preferences.getInt("katakana_quiz_4_score", 0) != 2) {
                                quizProgress.katakanaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("katakana_quiz_4_score", quizScore).apply();
                            }
                            break;
                        case 4:
                            if (quizProgress.preferences.getInt("katakana_quiz_5_score", 0) != 2) {
                                quizProgress.katakanaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("katakana_quiz_5_score", quizScore).apply();
                            }
                            break;
                        case 5:
                            if (quizProgress.preferences.getInt("katakana_quiz_6_score", 0) != 2) {
                                quizProgress.katakanaQuizScores.set(quizNum, quizScore);
                                quizProgress.preferences.edit().putInt("katakana_quiz_6_score", quizScore).apply();
                            }
                            break;
                    }
                    break;
            }
        }
    }
}
