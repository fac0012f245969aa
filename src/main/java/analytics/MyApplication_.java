/*
 * Application subclass that loads saved quiz settings and scores into a shared QuizProgress when
 * the process starts, then sets up analytics and sound. onCreate does the load first and ends by
 * calling initAnalytics. initAnalytics runs the framework's Application.onCreate, creates the
 * single AnalyticsHub, and initializes SoundSetup and AnalyticsSetup. sendScreenView later reports
 * screens through the hub's tracker.
 */
package analytics;

import app.quiz.QuizProgress;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzbx;

import trackers.AnalyticsHub;

import startup.AnalyticsSetup;

import audio.SoundSetup;

import tracking.ScreenViewBuilder;
import tracking.AnalyticsTracker;

import java.util.ArrayList;

import app.crashlytics.LifecycleTracker;

public final class MyApplication_ extends Application {

  /**
   * Assigned only in initAnalytics, so getInstance returns null until onCreate has finished
   * loading settings. appInstance, by contrast, is set at the very start of onCreate.
   */
  public static MyApplication_ instance;
  public static MyApplication_ appInstance;

  public QuizProgress settings;

  public final synchronized AnalyticsTracker getTracker() {
    return AnalyticsHub.getInstance().getTracker();
  }
  public final void initAnalytics(){
    // The framework's onCreate runs here, after the settings load, rather than at the top of
    // onCreate.
    super.onCreate();
    instance = this;
    synchronized (AnalyticsHub.class) {
      // Checked under the class lock, so a second call to initAnalytics throws
      // IllegalStateException instead of replacing the existing hub.
      if (AnalyticsHub.instance != null) {
        throw new IllegalStateException("Extra call to initialize analytics trackers");
      }

      AnalyticsHub.instance = new AnalyticsHub(this);
    }
    AnalyticsHub analyticsHub = AnalyticsHub.getInstance();
    AnalyticsTracker analyticsTracker = analyticsHub.getTracker();
    SoundSetup.initialize(this);
    AnalyticsSetup.initialize(this);

  }
  // Sends a screen view hit for the given screen name
  public final void sendScreenView(String screenName) {
    AnalyticsTracker t = getTracker();
    // The screen name is stored on the tracker under the "&cd" key before the hit is built and
    // sent.
    t.set("&cd", screenName);
    t.send(new ScreenViewBuilder(1).build());
    ((zzbx) zzbx.zzg(this).zzc().e).zzf().zzc();

  }

  @Override
  public final void onCreate() {
    appInstance = this;
    // If a QuizProgress already exists, loading is skipped and its values are kept.
    if(null==QuizProgress.instance){
      // Cleared while the settings are loaded, restored afterwards
      LifecycleTracker previous = LifecycleTracker.instance;
      LifecycleTracker.instance =null;
      Context ctx = getApplicationContext();
      QuizProgress progress = new QuizProgress(ctx);
      QuizProgress.instance=progress;
      // Mode 0 is Context.MODE_PRIVATE. Each missing key falls back to its default: false for the
      // flags and 0 for the scores.
      progress.preferences = ctx.getSharedPreferences("DR_MOKU_HIKA_SP", 0);
      progress.playMascotSound = progress.preferences.getBoolean("is_play_dr_moku_sound", false);
      progress.muteAllSound = progress.preferences.getBoolean("is_mute_all_sound", false);
      progress.hideOptionOnQuiz = progress.preferences.getBoolean("is_hide_option_on_quiz", false);
      progress.fullHiraganaPurchased = progress.preferences.getBoolean("is_full_hiragana_purchased", false);
      progress.fullKatakanaPurchased = progress.preferences.getBoolean("is_full_katakana_purchased", false);
      // Each list gets six scores in quiz order, so quiz 1 sits at index 0 and quiz 6 at index 5.
      progress.hiraganaQuizScores = new ArrayList<>();
      progress.katakanaQuizScores = new ArrayList<>();
      progress.hiraganaQuizScores.add(progress.preferences.getInt("hiragana_quiz_1_score", 0));
      progress.hiraganaQuizScores.add(progress.preferences.getInt("hiragana_quiz_2_score", 0));
      progress.hiraganaQuizScores.add(progress.preferences.getInt("hiragana_quiz_3_score", 0));
      progress.hiraganaQuizScores.add(progress.preferences.getInt("hiragana_quiz_4_score", 0));
      progress.hiraganaQuizScores.add(progress.preferences.getInt("hiragana_quiz_5_score", 0));
      progress.hiraganaQuizScores.add(progress.preferences.getInt("hiragana_quiz_6_score", 0));
      progress.katakanaQuizScores.add(progress.preferences.getInt("katakana_quiz_1_score", 0));
      progress.katakanaQuizScores.add(progress.preferences.getInt("katakana_quiz_2_score", 0));
      progress.katakanaQuizScores.add(progress.preferences.getInt("katakana_quiz_3_score", 0));
      progress.katakanaQuizScores.add(progress.preferences.getInt("katakana_quiz_4_score", 0));
      progress.katakanaQuizScores.add(progress.preferences.getInt("katakana_quiz_5_score", 0));
      progress.katakanaQuizScores.add(progress.preferences.getInt("katakana_quiz_6_score", 0));
      LifecycleTracker.instance = previous;
    }

    // This refers to whichever QuizProgress is current, whether freshly loaded or already present.
    settings=QuizProgress.instance;
    initAnalytics();

   }
  /**
   * Singleton pattern
   */
  public static synchronized MyApplication_ getInstance() {
    return instance;

  }
}
