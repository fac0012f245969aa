/*
 * Hosts each screen in the home_fragment container and routes between them. The section buttons
 * call openScreen, which clears the back stack for a section key and remembers the key and its
 * screen class. Screens reach back through EventBus events, received only between onStart and
 * onStop. openKanaScreen pushes kana screens with their mode, and onBackPressed returns to the
 * section's first screen when nothing is stacked. A fragment lifecycle callback keeps the toolbar
 * title in step when Back brings a screen back.
 */
package arabicapp.root.com.arabic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import analytics.MyApplication_;

import app.alphabet.ActionEvent;
import app.alphabet.TitleEvent;
import app.alphabet.ScreenEvent;
import app.models.QuizResultEvent;
import app.screens.TitledFragment;
import app.screens.BillingHelper;
import app.screens.ContactLinks;
import app.screens.FinishLearnFragment2;
import app.screens.HiraganaFragment2;
import app.screens.HiraganaMainFragment;
import app.screens.HowToUseFragment;
import app.screens.LearnAlphabetFragment;
import app.screens.KanaLearningFragment;
import app.screens.StoryLearningFragment;
import app.screens.MarkerInterface;
import app.screens.MenuFragment5;
import app.screens.MenuFragment;
import app.screens.MoreFragment;
import app.screens.QuickReferenceFragment;
import app.screens.QuizLevelFragment;
import app.screens.QuizResultFragment;
import app.screens.QuizSelectFragment;
import app.screens.RestorePurchaseHelpFragment;
import app.screens.WhyUpgradeFragment;
import app.screens.UpgradeFragment;
import app.screens.WritingMenuFragment;

import com.root.moko.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The app's one activity: the section bar, the toolbar and the screen container
 */
public class HomeActivity extends FragmentActivity implements MarkerInterface {
    /** The section the bar last opened, and the class of its first screen */
    public String section = "abc";
    /**
     * onBackPressed compares against this class to tell whether the section's first screen is
     * showing; it is null until a section opens.
     */
    public Class<?> sectionScreen;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        // The arrow goes through onBackPressed, so it acts just like the system Back.
        findViewById(R.id.back_arrow).setOnClickListener(v -> navigate());
        findViewById(R.id.section_abc).setOnClickListener(v -> openScreen("abc"));
        findViewById(R.id.section_reference).setOnClickListener(v -> openScreen("reference"));
        findViewById(R.id.section_quiz).setOnClickListener(v -> openScreen("learnfive"));
        findViewById(R.id.section_upgrade).setOnClickListener(v -> openScreen("whyupgradefree"));
        findViewById(R.id.section_more).setOnClickListener(v -> openScreen("more"));
        findViewById(R.id.section_hiragana).setOnClickListener(v -> openScreen("hiragana"));
        findViewById(R.id.section_katakana).setOnClickListener(v -> openScreen("katakana"));
        findViewById(R.id.section_kanji).setOnClickListener(v -> openScreen("kanji"));
        // the toolbar follows the screen shown in the container, opened or come back to with Back
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment screen, View view, Bundle state) {
                // Fragments in any other container are skipped, so only the shown screen sets the
                // title.
                if (screen.getId() != R.id.home_fragment) {
                    return;
                }
                if (!(screen instanceof TitledFragment)) {
                    // A screen without a title shows the app name, because onTitleEvent falls back
                    // to it on null.
                    onTitleEvent(new TitleEvent(null));
                } else if (screen instanceof ViewPager.OnPageChangeListener) {
                    // a pager builds its pages anew in postResult(): its title only, its pages post theirs
                    onTitleEvent(new TitleEvent(((TitledFragment) screen).getTitle()));
                } else {
                    ((TitledFragment) screen).postResult();
                }
            }
        }, false);
        // A re-created activity only restores section and sectionScreen and returns, because the
        // fragment manager restores the shown screen itself; opening a screen here would replace
        // it.
        if (bundle != null) {
            section = bundle.getString("section");
            sectionScreen = (Class<?>) bundle.getSerializable("sectionScreen");
            return;
        }
        // When the "result" preferences hold "onetime" as "true", the default section "abc" opens;
        // otherwise the how-to-use screen shows, also with no back stack entry.
        if ("true".equals(getSharedPreferences("result", 0).getString("onetime", ""))) {
            openScreen(section);
        } else {
            showFragment(new HowToUseFragment(this), false);
        }
    }

    /** The section is kept when Android re-creates the activity */
    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putString("section", section);
        state.putSerializable("sectionScreen", sectionScreen);
    }

    /** Opens the screen that a key names */
    public void openScreen(String key) {
        Fragment screen;
        switch (key) {
            case "abc":
                screen = new LearnAlphabetFragment(this);
                break;
            case "reference":
                screen = new QuickReferenceFragment();
                break;
            case "whyupgradefree":
                screen = new WhyUpgradeFragment(this);
                break;
            case "more":
                screen = new MoreFragment(this);
                break;
            case "learnfive":
            // Both keys open the quiz select screen, but only "learnfive" is a section key, so
            // "writingresultback" keeps the back stack and the remembered section.
            case "writingresultback":
                screen = new QuizSelectFragment(this);
                break;
            case "writingfinalback":
                screen = new WritingMenuFragment(this);
                break;
            case "adavncereadingresult":
                screen = new QuizLevelFragment(this);
                break;
            case "hiragana":
                screen = new HiraganaMainFragment();
                break;
            case "katakana":
                screen = new HiraganaFragment2();
                break;
            case "kanji":
                // the kana section menu in its kanji mode
                screen = new app.screens.MenuFragment3();
                // Kanji reuses MenuFragment3 with mode 2, the kanji value openKanaScreen uses.
                Bundle args = new Bundle();
                args.putInt("mode", 2);
                screen.setArguments(args);
                break;
            default:
                // An unknown key returns without touching section or the back stack.
                return;
        }
        // Only keys that isSection accepts become the section; "writingfinalback" and the other
        // return keys just replace the current screen.
        if (isSection(key)) {
            section = key;
            // The class is stored, not the instance, so onBackPressed treats any screen of that
            // class as the section's first.
            sectionScreen = screen.getClass();
            // a section starts afresh: the screens pushed over the last one go
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Screens opened here get no back stack entry and replace whatever the container shows.
        showFragment(screen, false);
    }

    /**
     * The eight section keys, the same eight that the section bar buttons open.
     */
    public static boolean isSection(String key) {
        return key.equals("abc") || key.equals("reference") || key.equals("learnfive") || key.equals("whyupgradefree")
                || key.equals("more") || key.equals("hiragana") || key.equals("katakana")
                || key.equals("kanji");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events posted while the activity is stopped are not delivered here, since the
        // subscription lasts only from onStart to onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The screens' requests posted on the bus */
    @Subscribe
    public void onActionEvent(ActionEvent event) {
        // Texts with no case fall through and are ignored.
        switch (event.text) {
            case "contact_us":
                showFragment(new MenuFragment5(), true);
                break;
            case "restore":
                new BillingHelper(this).restore();
                break;
            case "restore_help":
                showFragment(new RestorePurchaseHelpFragment(), true);
                break;
            case "email":
                startActivity(ContactLinks.email(this));
                break;
            case "finish":
                // the small quiz after learning a kana (its mode) is done
                if (event.index == 0) {
                    MyApplication_.appInstance.settings.firstQuizDone = true;
                } else {
                    MyApplication_.appInstance.settings.secondQuizDone = true;
                }
                openKanaScreen(new FinishLearnFragment2(), event.index);
                break;
            case "practice":
                openKanaScreen(new MenuFragment(), event.index);
                break;
            case "get_the_free_kanji_app":
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.free_kanji_app_url))));
                break;
            case "upgrade":
                openKanaScreen(new UpgradeFragment(), event.index);
                break;
            case "buy_hiragana":
            case "buy_katakana":
            case "buy_all":
                // The event text itself, such as "buy_katakana", names the item to buy.
                new BillingHelper(this).purchaseKana(event.text);
                break;
            // The eight group names from ReferenceClickListener's STORIES, each opening its story.
            case "u_fu_ra_wa": case "ku_ke_ta": case "su_nu": case "shi_so_tsu_no_n":
            case "chi_na": case "ro_ko": case "ru_re": case "mi_ni":
                // WordFragment's story button: the letter's katakana story
                openStory(event.text);
                break;
        }
    }

    /** A screen's title goes in the toolbar */
    @Subscribe
    public void onTitleEvent(TitleEvent event) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(event.title != null ? event.title : getString(R.string.app_name));
    }

    /** A screen or button the user reached, for the analytics */
    @Subscribe
    public void onScreenEvent(ScreenEvent event) {
        ((MyApplication_) getApplication()).sendScreenView(event.value);
    }

    /** A kana quiz's last page is answered: its result replaces it */
    @Subscribe
    public void onQuizResultEvent(QuizResultEvent event) {
        Bundle args = new Bundle();
        args.putInt("questionMode", event.questionMode);
        args.putInt("correctAnswerCount", event.correct);
        args.putInt("totalQuestion", event.total);
        QuizResultFragment result = new QuizResultFragment();
        result.setArguments(args);
        // The quiz screen is popped first, so the result takes its place on the stack and Back
        // from the result skips the finished quiz.
        getSupportFragmentManager().popBackStack();
        // event.mode picks the kana; questionMode only travels in the arguments.
        openKanaScreen(result, event.mode);
    }

    /** Pushes a kana screen with its mode (0 hiragana, 1 katakana, 2 kanji) */
    public void openKanaScreen(Fragment screen, int mode) {
        // Arguments already on the screen, such as autoPlay or questionMode, are kept, and mode is
        // added to them.
        Bundle args = screen.getArguments() != null ? screen.getArguments() : new Bundle();
        args.putInt("mode", mode);
        screen.setArguments(args);
        // Kana screens are stacked, so Back returns to the screen that opened them.
        showFragment(screen, true);
    }

    /** The learning pager of a kana, paged by hand or playing on its own */
    public void openLearning(int mode, boolean autoPlay) {
        Bundle args = new Bundle();
        args.putBoolean("autoPlay", autoPlay);
        KanaLearningFragment screen = new KanaLearningFragment();
        screen.setArguments(args);
        openKanaScreen(screen, mode);
    }

    /** The pictures of a katakana story */
    public void openStory(String storyName) {
        Bundle args = new Bundle();
        args.putString("storyName", storyName);
        StoryLearningFragment screen = new StoryLearningFragment();
        screen.setArguments(args);
        showFragment(screen, true);
    }

    /** Back one screen */
    public void navigate() {
        onBackPressed();
    }

    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment, fragment);
        // Only screens shown with true can be undone with Back; false replaces the screen
        // outright.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment current = manager.findFragmentById(R.id.home_fragment);
        // With nothing stacked and a screen other than the section's first showing, Back reopens
        // the section. On a first launch the how-to-use screen shows and sectionScreen is null, so
        // the classes differ and Back opens "abc".
        if (manager.getBackStackEntryCount() == 0 && current != null && current.getClass() != sectionScreen) {
            openScreen(section);
            return;
        }
        // Otherwise the default handling pops one stacked screen, or finishes the activity when
        // the section's first screen shows with nothing stacked.
        super.onBackPressed();
    }
}
