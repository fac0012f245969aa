/*
 * Supplies the pages of an alphabet lesson. The no-argument constructor fills parallel arrays of
 * HTML-marked example words, sound hints and audio file names, indexed by alphabet position.
 * onCreateView adds string arrays from resources, copies most of the arrays into ArrayLists and
 * hands those to a LessonPagerAdapter set on the layout's ViewPager. Index i in each per-letter
 * array refers to the same letter as alphabetNames[i], and index 0 belongs to the opening notes
 * page. The pager opens at the position read from the fragment arguments, and both pager and
 * position live in static fields shared by all instances.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import app.learn.LessonPagerAdapter;

import arabicapp.root.com.arabic.HomeActivity;

/**
 * Support-library Fragment whose state is built in two stages: the final arrays at construction,
 * then the list fields, resource arrays and pager at view creation. The content is assembled in
 * the constructor with no static cache, so each new instance allocates its own copy of every
 * array. Once the lists are passed to the adapter, nothing in this class reads them again, so how
 * they appear on screen is decided by the adapter.
 */
public class AlphabetContent extends androidx.fragment.app.Fragment {

    /**
     * Set in onCreateView to the ViewPager inside the newest view. Because it is static, every
     * instance shares it and it outlives the view it came from. After a second instance creates
     * its view, this field points at that instance's pager and no longer at the first one's.
     */
    public static ViewPager pager;
    /**
     * The page the pager opens on, taken from the "position" argument. Bundle.getInt returns 0
     * when the key is absent, so a Bundle without the key opens the notes page at index 0. Like
     * pager, it is static: every instance writes the same field, and the most recent onCreateView
     * decides its value.
     */
    public static int position;

    /**
     * Raw arrays read from string-array resources in onCreateView; they are null until then. Their
     * lengths and order come from the resource files, and nothing in this class checks them
     * against the 29-slot arrays built in the constructor.
     */
    public String[] screenTopTexts;
    /**
     * The four vowel-mark arrays are loaded from resources and then copied into fathaList,
     * kasraList, dammaList and sukoonList, which are the forms the adapter receives.
     */
    public String[] fathaTexts;
    public String[] kasraTexts;
    public String[] dammaTexts;
    public String[] sukoonTexts;
    public String[] looksLikeTexts;
    public String[] mnemonicTexts;

    /**
     * The inflated layout for this fragment. It is reassigned on each onCreateView, returned from
     * it, and is the view in which the ViewPager is looked up.
     */
    public View rootView;

    /**
     * Each letter has an example word with the letter at the start, one with it in the middle and
     * one with it at the end. Each position is held as a transliteration array plus an Arabic
     * array, and the two must stay index-aligned. For example, startWordsTranslit[3] and
     * startWordsArabic[3] are both the example for alphabetNames[3]. Every non-empty entry is a
     * small HTML fragment in which a font tag marks where the letter sits.
     */
    public final String[] startWordsTranslit;
    /**
     * Arabic counterpart of startWordsTranslit; adding or removing one element here without doing
     * the same there shifts every later letter out of step.
     */
    public final String[] startWordsArabic;
    public final String[] middleWordsTranslit;
    public final String[] middleWordsArabic;
    /**
     * End-position examples; the final letter is wrapped in a 'red' font tag, paired by index with
     * endWordsArabic.
     */
    public final String[] endWordsTranslit;
    public final String[] endWordsArabic;
    /**
     * Pronunciation hints, one array per vowel mark, each comparing the sound with English words.
     * An empty string marks a letter with no hint for that mark. In the fatha, kasra and damma
     * arrays the empty slots are indices 6, 7, 14 to 18 and 21, and sukoonSoundHints also leaves
     * index 1 empty.
     */
    public final String[] fathaSoundHints;
    public final String[] kasraSoundHints;
    public final String[] dammaSoundHints;
    public final String[] sukoonSoundHints;
    /**
     * Ten example words per letter, numbered 1 to 10, each split into a Translit and an Arabic
     * array. Word n's two arrays must share length and order, so tashkeelWord4Translit[i] and
     * tashkeelWord4Arabic[i] describe the same word for letter i. Words 1 to 5 are declared as
     * separate groups, while words 6 to 10 are declared with their two arrays interleaved; the
     * declaration order has no effect on the values.
     */
    public final String[] tashkeelWord1Translit;
    public final String[] tashkeelWord2Translit;
    public final String[] tashkeelWord3Translit;
    public final String[] tashkeelWord4Translit;
    public final String[] tashkeelWord5Translit;
    public final String[] tashkeelWord1Arabic;
    public final String[] tashkeelWord2Arabic;
    public final String[] tashkeelWord3Arabic;
    public final String[] tashkeelWord4Arabic;
    public final String[] tashkeelWord5Arabic;
    public final String[] tashkeelWord6Translit;
    public final String[] tashkeelWord6Arabic;
    public final String[] tashkeelWord7Translit;
    public final String[] tashkeelWord7Arabic;
    public final String[] tashkeelWord8Translit;
    public final String[] tashkeelWord8Arabic;
    /**
     * Words 9 and 10 are not filled for every letter. Both leave indices 4, 9 to 12, 14, 15, 17
     * and 21 empty, and word 10 also leaves 16 and 22 empty. Within each word, the Translit and
     * Arabic arrays share the same empty slots.
     */
    public final String[] tashkeelWord9Translit;
    public final String[] tashkeelWord9Arabic;
    public final String[] tashkeelWord10Translit;
    public final String[] tashkeelWord10Arabic;
    /**
     * Extra pronunciation variants per letter, filled only at indices 1, 2, 5, 8, 13, 20 and 23 to
     * 28, with every other slot empty. The adapter receives it under the name extraVariantList.
     */
    public final String[] letterVariants;

    /**
     * ArrayList copies of the arrays above, built in onCreateView and passed to the adapter; they
     * are null until then. Each is a new ArrayList over Arrays.asList, so it can grow or shrink
     * and changing it never writes back to the source array. The String elements themselves are
     * shared with the arrays.
     */
    public ArrayList<String> alphabetNameList;
    public ArrayList<String> startWordsTranslitList;
    public ArrayList<String> startWordsArabicList;
    public ArrayList<String> middleWordsTranslitList;
    public ArrayList<String> middleWordsArabicList;
    /**
     * Created empty along with the instance and passed to the adapter in the fifth list position;
     * nothing in this class adds to it.
     */
    public final ArrayList<String> groupedList = new ArrayList<>();
    /**
     * Lists of the four hard-coded hint arrays. Each keeps its array's empty slots, so the list
     * size stays 29 and index i still matches alphabetNames[i].
     */
    public ArrayList<String> fathaSoundHintsList;
    public ArrayList<String> kasraSoundHintsList;
    public ArrayList<String> dammaSoundHintsList;
    public ArrayList<String> sukoonSoundHintsList;
    /**
     * Lists of the resource-loaded vowel-mark texts; their sizes follow the resource arrays, not
     * the 29-slot layout of the hard-coded arrays.
     */
    public ArrayList<String> fathaList;
    public ArrayList<String> kasraList;
    public ArrayList<String> dammaList;
    public ArrayList<String> sukoonList;
    public ArrayList<String> endWordsTranslitList;
    public ArrayList<String> endWordsArabicList;
    /**
     * Lists of the numbered example words, one per array, keeping the same Translit and Arabic
     * pairing and the same empty slots as the arrays they copy.
     */
    public ArrayList<String> tashkeelWord1TranslitList;
    public ArrayList<String> tashkeelWord2TranslitList;
    public ArrayList<String> tashkeelWord3TranslitList;
    public ArrayList<String> tashkeelWord4TranslitList;
    public ArrayList<String> tashkeelWord5TranslitList;
    public ArrayList<String> tashkeelWord1ArabicList;
    public ArrayList<String> tashkeelWord2ArabicList;
    public ArrayList<String> tashkeelWord3ArabicList;
    public ArrayList<String> tashkeelWord4ArabicList;
    public ArrayList<String> tashkeelWord5ArabicList;
    public ArrayList<String> tashkeelWord6TranslitList;
    public ArrayList<String> tashkeelWord6ArabicList;
    public ArrayList<String> tashkeelWord7TranslitList;
    public ArrayList<String> tashkeelWord7ArabicList;
    public ArrayList<String> tashkeelWord8TranslitList;
    public ArrayList<String> tashkeelWord8ArabicList;
    public ArrayList<String> tashkeelWord9TranslitList;
    public ArrayList<String> tashkeelWord9ArabicList;
    public ArrayList<String> tashkeelWord10TranslitList;
    public ArrayList<String> tashkeelWord10ArabicList;
    /**
     * Holds the letterVariants entries; the list's name differs from the name of the array it
     * copies.
     */
    public ArrayList<String> extraVariantList;
    /**
     * Filled in onCreateView with one audio array per alphabet position, with index 0 holding the
     * empty alphaSounds placeholder. After the first onCreateView on an instance,
     * audioArrays.get(i) belongs to alphabetNames[i] for i from 0 to 28.
     */
    public final ArrayList<String[]> audioArrays = new ArrayList<>();

    /**
     * Placeholder at index 0 of audioArrays, so that each letter's audio array lands on the same
     * index as its name in alphabetNames.
     */
    public final String[] alphaSounds;
    /**
     * Four audio file names per letter, ordered basic, fatha, kasra, damma, so index 1 holds the
     * fatha recording and index 3 the damma one. The arrays hold file names only.
     */
    public final String[] alifAudio;
    public final String[] audioBa;
    public final String[] audioTa;
    public final String[] audioTha;
    public final String[] audioJeem;
    public final String[] audioHha;
    public final String[] audioKha;
    public final String[] audioDal;
    public final String[] audioThal;
    public final String[] audioRa;
    public final String[] audioZay;
    public final String[] audioSeen;
    public final String[] audioSheen;
    public final String[] audioSaad;
    public final String[] audioDaad;
    public final String[] audioToh;
    public final String[] audioThoh;
    public final String[] audioAyn;
    public final String[] audioGhayn;
    public final String[] audioFa;
    public final String[] audioQaf;
    public final String[] audioKaf;
    public final String[] audioLam;
    public final String[] audioMeem;
    public final String[] audioNoon;
    public final String[] audioHa;
    public final String[] audioWow;
    public final String[] audioYa;
    /**
     * Page names: 30 entries, with "Important Notes" at 0, the 28 letters at 1 to 28 and a closing
     * entry at 29. The per-letter arrays here stop at index 28, so index 29 has a name but no
     * words, hints or audio in this class.
     */
    public final String[] alphabetNames;

    /**
     * Builds every final array. Fragments are re-created through their public no-argument
     * constructor, so all content is set here rather than through parameters, and an instance
     * rebuilt by the system gets the same content.
     */
    public AlphabetContent() {
        // Start-word transliterations, with index 0 empty for the notes page. Most entries wrap
        // the opening syllable in '#6ba23f'. Entries 1 and 23 instead wrap a syllable inside the
        // word in '#5681c5'. The text in parentheses after each word is its English meaning.
        startWordsTranslit = new String[]{"","Hes<font color='#5681c5'>a</font>n(Horse)</font>",
            "<font color='#6ba23f'>ba</font>jaah(Swan)</font>",
            "<font color='#6ba23f'>ta</font>mr(dates)",
            "<font color='#6ba23f'>tha</font>wm(garlic)",
            "<font color='#6ba23f'>ja</font>ras(bell)</font>",
            "<font color='#6ba23f'>he</font>san(horse)</font>",
            "<font color='#6ba23f'>kha</font>rouf(sheep)</font>",
            "<font color='#6ba23f'>Do</font>bb(bear)",
            "<font color='#6ba23f'>Tho</font>babah(A Fly)",
            "<font color='#6ba23f'>Re</font>eshah(feather)",
            "<font color='#6ba23f'>Zo</font>jaj(glass)",
            "<font color='#6ba23f'>S</font>aqf(ceiling)",
            "<font color='#6ba23f'>Sh</font>ajar(trees)",
            "<font color='#6ba23f'>Sa</font>qr(falcon)",
            "<font color='#6ba23f'>D</font>aba(hyena)",
            "<font color='#6ba23f'>Ta</font>woos(peacock)",
            "<font color='#6ba23f'>Th</font>arf(envelop)",
            "<font color='#6ba23f'>A</font>rous(bride)",
            "<font color='#6ba23f'>Gh</font>azal(gazelle)",
            "<font color='#6ba23f'>F</font>arawelah(strawberry)",
            "<font color='#6ba23f'>Qa</font>mar(moon)",
            "<font color='#6ba23f'>K</font>itab(book)",
            "Mu<font color='#5681c5'>la</font>hathah(Note)",
            "<font color='#6ba23f'>M</font>aa(water)",
            "<font color='#6ba23f'>Na</font>amah(ostrich)",
            "<font color='#6ba23f'>He</font>rrah(cat)",
            "<font color='#6ba23f'>W</font>ardah(rose)",
            "<font color='#6ba23f'>Ya</font>dd(hand)",};
        // Arabic forms of the start words, aligned one-to-one with startWordsTranslit. Entries 1
        // and 23 again highlight mid-word with '#5681c5', matching their transliterations. Unlike
        // most arrays below, these are written as literal characters rather than Unicode escapes,
        // which makes no difference to the resulting strings.
        startWordsArabic = new String[]{"","حص<font color='#5681c5'>ا</font>ن",
                    "<font color='#6ba23f'>ب</font>جعة",
            "<font color='#6ba23f'>ت</font>مر",
            "<font color='#6ba23f'>ث</font>وم",
            "<font color='#6ba23f'>جَـ</font>رس",
            "<font color='#6ba23f'>حَـ</font>صان",
            "<font color='#6ba23f'>خ</font>روف",
            "<font color='#6ba23f'>د</font>بّ",
            "<font color='#6ba23f'>ذ</font>بابة",
            "<font color='#6ba23f'>ر</font>يشة",
            "<font color='#6ba23f'>ز</font>جاج",
            "<font color='#6ba23f'>س</font>قف",
            "<font color='#6ba23f'>ش</font>جر",
            "<font color='#6ba23f'>ص</font>قر",
            "<font color='#6ba23f'>ض</font>بع",
            "<font color='#6ba23f'>ط</font>اووس",
            "<font color='#6ba23f'>ظ</font>رف",
            "<font color='#6ba23f'>ع</font>روس",
            "<font color='#6ba23f'>غ</font>زال",
            "<font color='#6ba23f'>ف</font>راولة",
            "<font color='#6ba23f'>ق</font>مر",
            "<font color='#6ba23f'>ك</font>تاب",
            "م<font color='#5681c5'>لا</font>حظة",
            "<font color='#6ba23f'>م</font>اء",
            "<font color='#6ba23f'>ن</font>عامة",
            "<font color='#6ba23f'>ه</font>رة",
            "<font color='#6ba23f'>و</font>ردة",
            "<font color='#6ba23f'>ي</font>د"            };
        // Middle-word transliterations, highlighting the target letter inside the word with
        // '#5681c5'. Entry 23 differs by highlighting the start of its word with '#6ba23f'. Entry
        // 19 has a <br/> before its meaning.
        middleWordsTranslit = new String[]{"","Sam<font color='#5681c5'>a</font>a(Sky)",
                    "lu<font color='#5681c5'>ba</font>h(toy)",
            "zaa<font color='#5681c5'>ta</font>r(thyme)",
            "qe<font color='#5681c5'>tha</font>a(cucmber)",
            "na<font color='#5681c5'>j</font>m(star)",
            "ta<font color='#5681c5'>hi</font>nah(tahini)",
            "na<font color='#5681c5'>kh</font>lah(palm)",
            "A<font color='#5681c5'>da</font>s(lentils)",
            "Yon<font color='#5681c5'>the</font>r(warn)",
            "ko<font color='#5681c5'>ra</font>h(ball)",
            "Man<font color='#5681c5'>zi</font>l(house)",
            "Ha<font color='#5681c5'>se</font>bah(calculator)",
            "Men<font color='#5681c5'>sha</font>fah(towel)",
            "A<font color='#5681c5'>se</font>er(juice)",
            "Men<font color='#5681c5'>da</font>dah(table)",
            "Be<font color='#5681c5'>t</font>reeq(penguins)",
            "A<font color='#5681c5'>th</font>mah(bone)",
            "Na<font color='#5681c5'>a</font>jah(ewe)",
            "Al-<font color='#5681c5'>gho</font>roub<br/>(the sunset)",
            "Med<font color='#5681c5'>fa</font>ah(heater)",
            "Ba<font color='#5681c5'>qa</font>rah(cow)",
            "Shaw<font color='#5681c5'>ka</font>h(fork)",
            "<font color='#6ba23f'>La</font>hatha(Noticed)",
            "Qa<font color='#5681c5'>me</font>es(shirt)",
            "A<font color='#5681c5'>n</font>daleeb(nightingale)",
            "Na<font color='#5681c5'>h</font>r(river)",
            "Da<font color='#5681c5'>w</font>a(light)",
            "E<font color='#5681c5'>i</font>d(feast-rejoicing)"};
        // Arabic middle words written as Unicode escapes and aligned with middleWordsTranslit. The
        // escaped text inside each font tag is the highlighted letter. A missing or extra element
        // anywhere shifts every later letter out of step with its transliteration.
        middleWordsArabic = new String[]{"", "\u0633\u0645<font color='#5681c5'>\u0627</font>\u0621",
            "\u0644\u0639<font color='#5681c5'>\u0628</font>\u0629",
            "\u0632\u0639<font color='#5681c5'>\u062a</font>\u0631",
            "\u0642<font color='#5681c5'>\u062b</font>\u0627\u0621",
            "\u0646<font color='#5681c5'>\u062c</font>\u0645",
            "\u0637<font color='#5681c5'>\u062d</font>\u064a\u0646\u0629",
            "\u0646<font color='#5681c5'>\u062e</font>\u0644\u0629",
            "\u0639<font color='#5681c5'>\u062f\u064e</font>\u0633",
            "\u064a\u0646<font color='#5681c5'>\u0630</font>\u0631",
            "\u0643<font color='#5681c5'>\u0631</font>\u0629",
            "\u0645\u0646<font color='#5681c5'>\u0632</font>\u0644",
            "\u062d\u0627<font color='#5681c5'>\u0633</font>\u0628\u0629",
            "\u0645\u0646<font color='#5681c5'>\u0634</font>\u0641\u0629",
            "\u0639<font color='#5681c5'>\u0635</font>\u064a\u0631",
            "\u0645\u0646<font color='#5681c5'>\u0636</font>\u062f\u0629",
            "\u0628<font color='#5681c5'>\u0637</font>\u0631\u064a\u0642",
            "\u0639<font color='#5681c5'>\u0638</font>\u0645\u0629",
            "\u0646<font color='#5681c5'>\u0639</font>\u062c\u0629",
            "\u0627\u0644<font color='#5681c5'>\u063a</font>\u0631\u0648\u0628",
            "\u0645\u062f\u0641<font color='#5681c5'>\u0623</font>\u0629",
            "\u0628<font color='#5681c5'>\u0642</font>\u0631\u0629",
            "\u0634\u0648<font color='#5681c5'>\u0643</font>\u0629",
            "<font color='#6ba23f'>\u0644\u0627</font>\u062d\u0638",
            "\u0642<font color='#5681c5'>\u0645</font>\u064a\u0635",
            "\u0639<font color='#5681c5'>\u0646</font>\u062f\u0644\u064a\u0628",
            "\u0646<font color='#5681c5'>\u0647</font>\u0631",
            "\u0636<font color='#5681c5'>\u0648</font>\u0621",
            "\u0639<font color='#5681c5'>\u064a</font>\u062f"
    };
        // End-of-word examples in which the final letter is wrapped in 'red'. A few entries also
        // mark an earlier occurrence with another colour. For example, entry 9 marks the same
        // letter once in the middle with '#5681c5' and once at the end in 'red'.
        endWordsTranslit = new String[]{"","Duny<font color='red'>a</font>(World)",
            "ena<font color='red'>b</font>(grapes)",
            "<font color='#6ba23f'>to</font>o<font color='red'>t</font>(berry)",
            "mamoo<font color='red'>th</font>(mammoth)",
            "sera<font color='red'>j</font>(lantern)",
            "toffa<font color='red'>h</font>(apples)",
            "<font color='#6ba23f'>kh</font>ou<font color='red'>kh</font>(peach)",
            "Barra<font color='red'>d</font>(fridge)",
            "Ra<font color='#5681c5'>tha</font>a<font color='red'>th</font>(Mist)",
            "Ett<font color='red'>r</font>(perfume)",
            "Maw<font color='red'>z</font>(banana)",
            "Sham<font color='red'>s</font>(sun)",
            "Fera<font color='red'>sh</font>(bed)",
            "Qor<font color='red'>s</font>(Tablet)",
            "Bay<font color='red'>d</font>(eggs)",
            "Wo<font color='#5681c5'>t</font>wa<font color='red'>t</font>(bat)",
            "Qay<font color='red'>th</font>(heat in summer)",
            "Ne<font color='#5681c5'>a</font>na<font color='red'>a</font>(mint)",
            "Sam<font color='red'>gh</font>(glue)",
            "Maeta<font color='red'>f</font>(coat)",
            "Wara<font color='red'>q</font>(papers)",
            "<font color='#6ba23f'>ka</font>a<font color='red'>k</font>(cakes)",
            "<font color='#6ba23f'>Laa</font> taaleeq(No Comment)",
            "Yaw<font color='red'>m</font>(day)",
            "O<font color='#5681c5'>n</font>wa<font color='red'>n</font>(address)",
            "ALLA<font color='red'>H</font>(god)",
            "Mango(mango)",
            "Ba<font color='#5681c5'>y</font>t(House)"
            };
        // Arabic end words, aligned with endWordsTranslit; the 'red' span marks the same final
        // letter that the transliteration marks.
        endWordsArabic = new String[]{"", "\u062f\u0646\u064a<font color='red'>\u0627</font>",
            "\u0639\u0646<font color='red'>\u0628</font>",
            "<font color='#6ba23f'>\u062a</font>\u0648<font color='red'>\u062a</font>",
            "\u0645\u0627\u0645\u0648<font color='red'>\u062b</font>",
            "\u0633\u0631\u0627<font color='red'>\u062c</font>",
            "\u062a\u0641\u0627<font color='red'>\u062d</font>",
            "<font color='#6ba23f'>\u062e</font>\u0648<font color='red'>\u062e</font>",
            "\u0628\u0631\u0651\u0627<font color='red'>\u062f</font>",
            "\u0631<font color='#5681c5'>\u0630</font>\u0627<font color='red'>\u0630</font>",
            "\u0639\u0637<font color='red'>\u0631</font>",
            "\u0645\u0648<font color='red'>\u0632</font>",
            "\u0634\u0645<font color='red'>\u0633</font>",
            "\u0641\u0631\u0627<font color='red'>\u0634</font>",
            "\u0642\u0631<font color='red'>\u0635</font>",
            "\u0628\u064a<font color='red'>\u0636</font>",
            "\u0648<font color='#5681c5'>\u0637</font>\u0648\u0627<font color='red'>\u0637</font>",
            "\u0642\u064a<font color='red'>\u0638</font>",
            "\u0646<font color='#5681c5'>\u0639</font>\u0646\u0627<font color='red'>\u0639</font>",
            "\u0635\u0645<font color='red'>\u063a</font>",
            "\u0645\u0639\u0637<font color='red'>\u0641</font>",
            "\u0648\u0631<font color='red'>\u0642</font>",
            "<font color='#6ba23f'>\u0643</font>\u0639<font color='red'>\u0643</font>",
            "<font color='#6ba23f'>\u0644\u0627 </font>\u062a\u0639\u0644\u064a\u0642",
            "\u064a\u0648<font color='red'>\u0645</font>",
            "\u0639<font color='#5681c5'>\u0646</font>\u0648\u0627<font color='red'>\u0646</font>",
            "\u0627\u0644\u0644<font color='red'>\u0647</font>",
            "\u0645\u0627\u0646\u062c\u0648",
            "\u0628<font color='#5681c5'>\u064a</font>\u062a"
    };
        // Each hint lists English words containing the sound. Mostly, '#6ba23f' marks a match at
        // the start of a word and '#5681c5' a match inside a word, with <br/> separating the
        // alternatives. Entry 19 is a full sentence rather than the dash list used by most
        // entries.
        fathaSoundHints = new String[]{
            "","- A in <font color='#6ba23f'>A</font>nd.",
            "- Ba in <font color='#6ba23f'>Ba</font>d",
            "-Ta in <font color='#6ba23f'>Tan</font><br/> -Ta in Me<font color='#5681c5'>ta</font>l",
            "-Tha in <font color='#6ba23f'>Tha</font>nks<br/> -Tha in Me<font color='#5681c5'>tha</font>nol",
            "- Ja in <font color='#6ba23f'>Ja</font>nuary or <font color='#6ba23f'>Ja</font>m<br/>- Ja in Pa<font color='#5681c5'>ja</font>mas",
            "","",
            "- Da in <font color='#6ba23f'>Da</font>d or <font color='#6ba23f'>Da</font>sh<br/>- Da in Me<font color='#5681c5'>da</font>l",
            "- Tha in <font  color='#6ba23f'>Tha</font>t<br/>- tho in Wi<font color='#5681c5'>tho</font>ut",
            "- Ru in <font color='#6ba23f'>Ru</font>bber<br/>- Ra in Gi<font color='#5681c5'>ra</font>ffe<br/><br/>It <b>never</b> produces a soft sound like ra in <font color='#6ba23f'>Ra</font>t.",
            "-Za in <font color='#6ba23f'>Za</font>mbia<br/> -za in Zig<font color='#5681c5'>za</font>g.",
            "- Sa in <font color='#6ba23f'>Sa</font>nd<br/>- sa in As<font color='#5681c5'>sa</font>ssin",
            "- Sha in <font color='#6ba23f'>Sha</font>dow<br/>- tio in Condi<font color='#5681c5'>tio</font>n",
            "","","","","",
            "A lot of new students pronounce it with a soft sound close to Ga in “<font color='#6ba23f'>Gap</font>” but it is supposed to be pronounced with a gruff sound close to “<font color='#6ba23f'>Gun</font>” or “Bur<font color='#5681c5'>ger</font>”.",
            "- Fa in <font color='#6ba23f'>Fa</font>t<br/>- pha in Ele<font color='#5681c5'>pha</font>nt",
            "","- Ca in <font color='#6ba23f'>Ca</font>t<br/>- ca in A<font color='#5681c5'>ca</font>demy",
            "- Might have a soft sound like La in “<font color='#6ba23f'>La</font>nd” or the word “<font color='#6ba23f'>La</font>a” mentioned above. OR like la in “P<font color='#5681c5'>la</font>stic”.",
            "- Ma in <font color='#6ba23f'>Ma</font>n<br/>- ma in Wo<font color='#5681c5'>ma</font>n",
            "- Na in <font color='#6ba23f'>Na</font>tional<br/>- na in Ca<font color='#5681c5'>na</font>l",
            "- Ha in <font color='#6ba23f'>Ha</font>t or <font color='#6ba23f'>Ha</font>s <br/>- ha in Re<font color='#5681c5'>ha</font>b",
            "- Wa in <font color='#6ba23f'>Wa</font>x <br/>- wa in Allo<font color='#6ba23f'>wa</font>nce",
            "- Ya in <font color='#6ba23f'>Ya</font>hoo<br/>- ye in La<font color='#5681c5'>ye</font>r"
            };
        // Same layout as fathaSoundHints with the same empty slots, so every letter with an empty
        // fatha hint also has an empty kasra hint.
        kasraSoundHints = new String[]{"","- E in <font color='#6ba23f'>E</font>xam<br/>- I in <font color='#6ba23f'>I</font>ndia",
            "- Be in <font color='#6ba23f'>Be</font>st",
            "-Te in <font color='#6ba23f'>Te</font>am<br/>-Te in <font color='#6ba23f'>Te</font>n<br/>-Ti in Drama<font color='#5681c5'>ti</font>c",
            "- Thi in <font color='#6ba23f'>Thi</font>nk or <font color='#6ba23f'>Thi</font>ef<br/> - Thi in My<font color='#5681c5'>thi</font>c or No<font color='#5681c5'>thi</font>ng",
            "- Ge in <font color='#6ba23f'>Ge</font>ntleman<br/>- Gy in <font color='#6ba23f'>Gy</font>m<br/>- Gi in En<font color='#5681c5'>gi</font>neer",
            "","",
            "- De in <font color='#6ba23f'>De</font>ep<br/>- De in In<font color='#5681c5'>de</font>ed",
            "- Thi in <font color='#6ba23f'>Thi</font>s<br/>- thi in Clo<font color='#5681c5'>thi</font>ng",
            "- Re in <font color='#6ba23f'>Re</font>d<br/>- Ri in Ma<font color='#5681c5'>ri</font>ne",
            "-Zi in <font color='#6ba23f'>Zi</font>gzag<br/> -zi in Bra<font color='#5681c5'>zi</font>l.",
            "- Se in <font color='#6ba23f'>Se</font>a<br/>- ce in Ac<font color='#5681c5'>ce</font>nt",
            "- Shi in <font color='#6ba23f'>Shi</font>p<br/>- ssio in Mi<font color='#5681c5'>ssi</font>on",
            "","","","","",
            "sounds close to <font color='#6ba23f'>Gi</font>ve or For<font color='#6ba23f'>ge</font>t.",
            "- Fi in <font color='#6ba23f'>Fi</font>nger<br/>- Fe in <font color='#6ba23f'>Fe</font>ar<br/>- fi in De<font color='#5681c5'>fi</font>nitely",
            "","- Ke in <font color='#6ba23f'>Ke</font>ep<br/>- ke in Mar<font color='#5681c5'>ke</font>t",
            "- It sounds like Li in “<font color='#6ba23f'>Li</font>st” OR like le in “bul<font color='#5681c5'>le</font>t”.",
            "- Me in <font color='#6ba23f'>Me</font>chanic<br/>- me in Se<font color='#5681c5'>me</font>ster",
            "- Ne in <font color='#6ba23f'>Ne</font>ed<br/>- ne in Mo<font color='#5681c5'>ne</font>y",
            "- Hi in <font color='#6ba23f'>Hi</font>s<br/>- He in <font color='#6ba23f'>He</font>ad",
            "- We in <font color='#6ba23f'>We</font>dding<br/>- Wi in <font color='#6ba23f'>Wi</font>zard<br/>- we in Hallo<font color='#5681c5'>we</font>en",
            "- Ye in <font color='#6ba23f'>Ye</font>llow or <font color='#6ba23f'>Ye</font>ar<br/>- ye in Emplo<font color='#5681c5'>ye</font>e"
    };
        // Damma hints in the same layout; the empty slots again fall at 6, 7, 14 to 18 and 21, so
        // the three vowel hint arrays agree on which letters have hints.
        dammaSoundHints = new String[]{
            "","- O in <font color='#6ba23f'>O</font>pen or <font color='#6ba23f'>O</font>range.",
            "- Bo in   <font color='#6ba23f'>Bo</font>ok<br/> - Bo in Ro<font color='#5681c5'>bo</font>t",
            "-To in <font color='#6ba23f'>To</font>ur<br/> -To in <font color='#6ba23f'>To</font>p<br/> -To in Mo<font color='#5681c5'>to</font>r or Doc<font color='#5681c5'>to</font>r<br/> -Tu in <font color='#6ba23f'>Tu</font>nisia",
            "-Tho in <font color='#6ba23f'>Tho</font>ught<br/>-Tho in Me<font color='#5681c5'>tho</font>d",
            "- Ju in <font color='#6ba23f'>Ju</font>ice or <font color='#6ba23f'>Ju</font>ne<br/>- Jo in Bon<font color='#5681c5'>jo</font>ur",
            "","",
            "- Do in <font color='#6ba23f'>Do</font>ll<br/>- Do in A<font color='#5681c5'>do</font>rable",
            "- Tho in <font color='#6ba23f'>Tho</font>se",
            "- Ro in <font color='#6ba23f'>Ro</font>ot<br/>- Ro in Mir<font color='#5681c5'>ro</font>r",
            "-Zo in<font color='#6ba23f'>Zo</font>o.<br/> -zo in Ba<font color='#5681c5'>zo</font>oka",
            "- So in <font color='#6ba23f'>So</font>lution<br/>- so in Ab<font color='#5681c5'>so</font>lute",
            "- Sho in <font color='#6ba23f'>Sho</font>e or <font color='#6ba23f'>Sho</font>p<br/>- chu in Bro<font color='#5681c5'>chu</font>re",
            "","","","","",
            "sounds close to <font color='#6ba23f'>Go</font>al or Dra<font color='#5681c5'>go</font>n.",
            "- Fo in <font color='#6ba23f'>Fo</font>od or <font color='#6ba23f'>Fo</font>otball<br/>- fo in Be<font color='#6ba23f'>fo</font>re",
            "","- Co in <font color='#6ba23f'>Co</font>ol<br/>- co in S<font color='#5681c5'>co</font>op",
            "- It sounds like Lo in “<font color='#6ba23f'>Lo</font>se.” OR like lo in “Bal<font color='#5681c5'>lo</font>on”.",
            "- Mo in <font color='#6ba23f'>Mo</font>bile or <font color='#6ba23f'>Mo</font>tor<br/>- mo in Le<font color='#5681c5'>mo</font>n",
            "- No in <font color='#6ba23f'>No</font>te<br/>- no in Tech<font color='#5681c5'>no</font>logy",
            "- Ho in <font color='#6ba23f'>Ho</font>pe",
            "- Wo in <font color='#6ba23f'>Wo</font>od or <font color='#6ba23f'>Wo</font>man<br/>- wo in Net<font color='#5681c5'>wo</font>rk",
            "- Yo in <font color='#6ba23f'>Yo</font>u or <font color='#6ba23f'>Yo</font>ga <br/>- yo in To<font color='#5681c5'>yo</font>ta"
    };
        // Sukoon hints add a third marker: 'red' on a letter at the very end of an English word,
        // next to '#5681c5' for one inside a word, and entry 2 shows both. Index 1 is empty here,
        // although the fatha, kasra and damma arrays have text at index 1.
        sukoonSoundHints = new String[]{
            "","",
            " - B in O<font color='#5681c5'>b</font>ject<br/> - B in jo<font color='red'>b</font>",
            "-T in Ma<font color='#5681c5'>t</font>rix<br/>-T in tes<font color='red'>t</font> or Interne<font color='red'>t</font>",
            "- th in A<font color='#5681c5'>th</font>lete<br/> - th in Ma<font color='red'>th</font> or Heal<font color='red'>th</font>",
            "- s in Ca<font color='#5681c5'>s</font>ual<br/>- g in Presti<font color ='red'>g</font>e or Oran<font color ='red'>g</font>e",
            "","",
            "- d in Ma<font color='#5681c5'>d</font>ness<br/>- d in Goo<font color='red'>d</font> or Shoul<font color='red'>d</font>",
            "- th in Wi<font color='#5681c5'>th</font>draw",
            "- r in Ma<font color='#5681c5'>r</font>ket<br/>- r in Dolla<font color='red'>r</font>",
            "-z in Ma<font color='#5681c5'>z</font>da.<br/> -z in Qui<font color='red'>z</font>.",
            "- s in Be<font color='#5681c5'>s</font>t<br/>- s in The<font color='red'>s</font>e",
            "- sh in Mu<font color='#6ba23f'>sh</font>room<br/>- sh in Ca<font color='red'>sh</font> or Fi<font color='red'>sh</font>",
            "","","","","",
            "sounds close to Bu<font color='#5681c5'>g</font>s or Bi<font color='red'>g</font>.",
            "- f in Le<font color='#5681c5'>f</font>t<br/>-f in Roo<font color='red'>f</font> or Belie<font color='red'>f</font>",
            "","- c in Do<font color='#5681c5'>c</font>tor<br/>- k in Ban<font color='red'>k</font>",
            "- It sounds like l in “He<font color='#5681c5'>l</font>p” OR like ll in “Ba<font color='red'>ll</font>”.",
            "-m in Nu<font color='#5681c5'>m</font>ber<br/>-m in Drea<font color='red'>m</font> or Progra<font color='red'>m</font>",
            "- n in A<font color='#5681c5'>n</font>gel<br/>- n in Pla<font color='red'>n</font> or Gree<font color='red'>n</font>",
            "-h in Bla<font color='red'>h</font>. OR like h in Ba<font color='#5681c5'>h</font>rain.",
            "- w in Do<font color='#5681c5'>w</font>n<br/> - u in So<font color='#5681c5'>u</font>th<br/>- w in No<font color='red'>w</font>",
            "- i in Vo<font color='#5681c5'>i</font>ce<br/>- y in Bo<font color='#5681c5'>y</font>cott<br/>- y in Da<font color='red'>y</font> or <font color='red'>B</font>oy"
    };
        // First example word per letter. The highlight colour shows where the letter sits:
        // '#6ba23f' for a word-initial letter and '#5681c5' inside the word. For example, in entry
        // 7 the highlighted syllable follows "mad".
        tashkeelWord1Translit = new String[]{"","<font color='#6ba23f'>a</font>saasii(Basic)",
                    "<font color='#6ba23f'>ba</font>ad(After)",
            "<font color='#6ba23f'>t</font>ahreer(Liberation)",
            "<font color='#6ba23f'>tha</font>wm(Garlic)",
            "<font color='#6ba23f'>ja</font>mal(Camel)",
            "<font color='#6ba23f'>Ha</font>leeb(Milk)",
            "mad<font color='#5681c5'>kha</font>l(Entrance)",
            "<font color='#6ba23f'>Da</font>erah(Circle)",
            "<font color='#6ba23f'>Tha</font>akerah(Memory)",
            "<font color='#6ba23f'>Ra</font>joll(Man)",
            "<font color='#6ba23f'>Za</font>wjah(Wife)",
            "<font color='#6ba23f'>Sa</font>laam(Peace)",
            "<font color='#6ba23f'>Sha</font>maal(North)",
            "<font color='#6ba23f'>Sa</font>bbr(Patience)",
            "<font color='#6ba23f'>Da</font>wa(Light)",
            "<font color='#6ba23f'>Ta</font>reeq(Road/Way)",
            "<font color='#6ba23f'>Tha</font>laam(Darkness)",
            "<font color='#6ba23f'>A</font>adi(Normal)",
            "<font color='#6ba23f'>Gha</font>az(Gas)",
            "<font color='#6ba23f'>Fa</font>reeq(Team)",
            "<font color='#6ba23f'>Qa</font>tar(Qatar)",
            "<font color='#6ba23f'>Ka</font>lb(Dog)",
            "<font color='#6ba23f'>La</font>hm(Meat)",
            "<font color='#6ba23f'>Ma</font>drasah(School)",
            "<font color='#6ba23f'>Na</font>mlah(Ant)",
            "<font color='#6ba23f'>Ha</font>daf(Goal)",
            "<font color='#6ba23f'>Wa</font>hed(One)",
            "<font color='#6ba23f'>Ya</font>meen(Right)"};
        // Second example word. Here most entries place the letter inside the word, though entries
        // 1 and 7 highlight a word-initial letter with '#6ba23f'.
        tashkeelWord2Translit = new String[]{"","<font color='#6ba23f'>a</font>ttfaal(Children)",
                    "ja<font color='#5681c5'>ba</font>l(Mountain)",
            "ma<font color='#5681c5'>ta</font>ahah(Maze)",
            "me<font color='#5681c5'>tha</font>al(Example)",
            "ma<font color='#5681c5'>ja</font>al(Range)",
            "emti<font color='#5681c5'>ha</font>n(Exam)",
            "<font color='#6ba23f'>Kha</font>yr(Good)",
            "Be<font color='#5681c5'>da</font>ayah(Beginning)",
            "Ma<font color='#5681c5'>tha</font>aq(Taste)",
            "Imm<font color='#5681c5'>ra</font>ah(Woman)",
            "Mi<font color='#5681c5'>za</font>an(Scale)",
            "Ibti<font color='#5681c5'>sa</font>amah(Smile)",
            "Wi<font color='#5681c5'>sha</font>ah(Scarf)",
            "Inte<font color='#5681c5'>sa</font>ar(Victory)",
            "Akh<font color='#5681c5'>da</font>r(Green)",
            "Ma<font color='#5681c5'>ta</font>ar(Airport)",
            "Mehfa<font color='#5681c5'>tha</font>h(Wallet)",
            "Mo<font color='#5681c5'>a</font>llem(Teacher)",
            "Lo<font color='#5681c5'>gha</font>h(Language)",
            "Mo<font color='#5681c5'>fa</font>jaah(Surprise)",
            "Ba<font color='#5681c5'>qa</font>rah(Cow)",
            "Ma<font color='#5681c5'>ka</font>n(Place)",
            "A<font color='#5681c5'>la</font>m(Flag)",
            "Ja<font color='#5681c5'>ma</font>l(Camel)",
            "Mo<font color='#5681c5'>na</font>aseb(Suitable)",
            "Ni<font color='#5681c5'>ha</font>yah(End)",
            "Za<font color='#5681c5'>wa</font>j(Marriage)",
            "E<font color='#5681c5'>ya</font>dah(Clinic)"};
        // Third example word, mostly with word-initial highlights; entries 6 and 7 highlight
        // inside the word instead.
        tashkeelWord3Translit = new String[]{"","<font color='#6ba23f'>e</font>nnjaaz(Achievement)",
                    "<font color='#6ba23f'>b</font>aqarah(Cow)",
            "<font color='#6ba23f'>te</font>lmeeth(Student)",
            "<font color='#6ba23f'>thi</font>qah(Trust)",
            "<font color='#6ba23f'>ja</font>bbr(Algebra)",
            "fat<font color='#5681c5'>ha</font>h(Opening)",
            "bu<font color='#5681c5'>kha</font>r(Steam)",
            "<font color='#6ba23f'>Da</font>ar(Home)",
            "<font color='#6ba23f'>Thi</font>raa(Arm)",
            "<font color='#6ba23f'>Ri</font>mal(Sands)",
            "<font color='#6ba23f'>Ze</font>rr(Button)",
            "<font color='#6ba23f'>Se</font>laah(Weapon)",
            "<font color='#6ba23f'>Sha</font>ate(Beach)",
            "<font color='#6ba23f'>Se</font>daam(Collision)",
            "<font color='#6ba23f'>De</font>yafah(Hospitality)",
            "<font color='#6ba23f'>Te</font>en(Mud)",
            "<font color='#6ba23f'>The</font>ll(Shadow)",
            "<font color='#6ba23f'>A</font>rab(Arab)",
            "<font color='#6ba23f'>Gha</font>rb(West)",
            "<font color='#6ba23f'>Fa</font>qeer(Poor)",
            "<font color='#6ba23f'>Qe</font>rsh(Shark)",
            "<font color='#6ba23f'>Ki</font>tab(Book)",
            "<font color='#6ba23f'>La</font>teef(Nice)",
            "<font color='#6ba23f'>Ma</font>qfool<br/>(Closed/Locked)",
            "<font color='#6ba23f'>Na</font>hr(River)",
            "<font color='#6ba23f'>Ha</font>ram(Pyramid)",
            "<font color='#6ba23f'>Wa</font>qt(Time)",
            "<font color='#6ba23f'>Ya</font>saar(Left)"

    };
        // Fourth example word, mostly with mid-word highlights; word-initial '#6ba23f' highlights
        // appear at entries 1, 6, 7 and 13.
        tashkeelWord4Translit = new String[]{"","<font color='#6ba23f'>o</font>sstaath(Master)",
                    "eh<font color='#5681c5'>ba</font>t(Frustration)",
            "en<font color='#5681c5'>ti</font>qaam(Revenge)",
            "ma<font color='#5681c5'>thee</font>l(Counterpart)",
            "ma<font color='#5681c5'>ja</font>rrah(Galaxy)",
            "<font color='#6ba23f'>Ha</font>rb(War)",
            "<font color='#6ba23f'>Khe</font>brah(Experience)",
            "Qa<font color='#5681c5'>da</font>rr(Destiny)",
            "Qa<font color='#5681c5'>the</font>r(Dirty)",
            "Ta<font color='#5681c5'>re</font>eq(Way)",
            "Man<font color='#5681c5'>zi</font>l(House)",
            "Gha<font color='#5681c5'>se</font>el(laundry)",
            "<font color='#6ba23f'>Sha</font>rq(East)",
            "Mo<font color='#5681c5'>se</font>ebah(Disaster)",
            "Wa<font color='#5681c5'>de</font>h(Clear)",
            "Kha<font color='#5681c5'>te</font>r(Dangerous)",
            "A<font color='#5681c5'>the</font>em(Great)",
            "Mo<font color='#5681c5'>a</font>qqad(Complex)",
            "Mo<font color='#5681c5'>gha</font>marah<br/>(Adventure)",
            "Mu<font color='#5681c5'>fa</font>ssal(Detailed)",
            "Fa<font color='#5681c5'>qe</font>er(Poor)",
            "Fa<font color='#5681c5'>ke</font>hah(Fruits)",
            "Kha<font color='#5681c5'>la</font>as(Salvation)",
            "Qa<font color='#5681c5'>ma</font>r(Moon)",
            "Ma<font color='#5681c5'>na</font>teq(Areas)",
            "Na<font color='#5681c5'>ha</font>r(Morning)",
            "Gha<font color='#5681c5'>ww</font>as(Diver)",
            "Khe<font color='#5681c5'>ya</font>tah(Sewing)"

    };
        // Fifth example word. Entry 1 marks a final letter in 'red', and entries 6 and 7 highlight
        // inside the word. Entry 16 carries two spans, one at the start and one on a later
        // syllable.
        tashkeelWord5Translit = new String[]{"","Naba<font color='red'>a</font>(News)",
                    "<font color='#6ba23f'>b</font>elad(Countries)",
            "<font color='#6ba23f'>tu</font>raab(Dust)",
            "<font color='#6ba23f'>tho</font>qb(Hole)",
            "<font color='#6ba23f'>je</font>el(Generation)",
            "mo<font color='#5681c5'>hha</font>rram<br/>(Forbidden)",
            "mo<font color='#5681c5'>khe</font>ef(Scary)",
            "<font color='#6ba23f'>De</font>en(Religion)",
            "<font color='#6ba23f'>Tho</font>rah(Corn)",
            "<font color='#6ba23f'>Ro</font>kkbah(Knee)",
            "<font color='#6ba23f'>Zo</font>jaj(Glass)",
            "<font color='#6ba23f'>So</font>mm(Poison)",
            "<font color='#6ba23f'>Shi</font>haab(Falling Star)",
            "<font color='#6ba23f'>So</font>ndooq(Box)",
            "<font color='#6ba23f'>Do</font>loo(Ribs)",
            "<font color='#6ba23f'>Ta</font>ma<font color='#5681c5'>te</font>m(Tomato)",
            "<font color='#6ba23f'>Tho</font>roof<br/>(Circumstances)",
            "<font color='#6ba23f'>E</font>ed(Feast)",
            "<font color='#6ba23f'>Ghe</font>yab(Absence)",
            "<font color='#6ba23f'>Fe</font>el(Elephant)",
            "<font color='#6ba23f'>Qo</font>bblah(Kiss)",
            "<font color='#6ba23f'>Ko</font>rah(Ball)",
            "<font color='#6ba23f'>Le</font>san(Tongue)",
            "<font color='#6ba23f'>Me</font>laaqah(Spoon)",
            "<font color='#6ba23f'>Ne</font>ft(Petrol)",
            "<font color='#6ba23f'>Hi</font>wayah(Hobby)",
            "<font color='#6ba23f'>We</font>ladah(Giving birth)",
            "<font color='#6ba23f'>Ye</font>nn(yen)"
    };
        // Arabic spellings of word 1 as Unicode escapes. The span inside each font tag is the
        // highlighted letter and sits at the same place as in tashkeelWord1Translit, so the two
        // colour the same letter.
        tashkeelWord1Arabic = new String[]{"", "<font color='#6ba23f'>\u0623\u064e</font>\u0633\u0627\u0633\u064a",
            "<font color='#6ba23f'>\u0628\u064e</font>\u0640\u0639\u062f",
            "<font color='#6ba23f'>\u062a\u064e\u0640</font>\u062d\u0631\u064a\u0631",
            "<font color='#6ba23f'>\u062b\u064e\u0640</font>\u0648\u0645",
            "<font color='#6ba23f'>\u062c\u064e</font>\u0640\u0645\u0644",
            "<font color='#6ba23f'>\u062d\u064e</font>\u0640\u0644\u064a\u0628",
            "\u0645\u062f<font color='#5681c5'>\u062e\u064e</font>\u0640\u0644",
            "<font color='#6ba23f'>\u062f\u064e</font>\u0627\u0626\u0631\u0629",
            "<font color='#6ba23f'>\u0630\u064e</font>\u0627\u0643\u0631\u0629",
            "<font color='#6ba23f'>\u0631\u064e</font>\u062c\u0644",
            "<font color='#6ba23f'>\u0632\u064e</font>\u0648\u062c\u0629",
            "<font color='#6ba23f'>\u0633\u064e</font>\u0640\u0644\u0627\u0645",
            "<font color='#6ba23f'>\u0634\u064e</font>\u0640\u0645\u0627\u0644",
            "<font color='#6ba23f'>\u0635\u064e</font>\u0640\u0628\u0631",
            "<font color='#6ba23f'>\u0636\u064e</font>\u0640\u0648\u0621",
            "<font color='#6ba23f'>\u0637\u064e</font>\u0640\u0631\u064a\u0642",
            "<font color='#6ba23f'>\u0638\u064e</font>\u0640\u0644\u0627\u0645",
            "<font color='#6ba23f'>\u0639\u064e</font>\u0640\u0627\u062f\u064a",
            "<font color='#6ba23f'>\u063a\u064e</font>\u0640\u0627\u0632",
            "<font color='#6ba23f'>\u0641\u064e\u0640</font>\u0631\u064a\u0642",
            "<font color='#6ba23f'>\u0642\u064e</font>\u0640\u0637\u064e\u0640\u0631",
            "<font color='#6ba23f'>\u0643\u064e</font>\u0640\u0644\u0628",
            "<font color='#6ba23f'>\u0644\u064e\u0640</font>\u062d\u0645",
            "<font color='#6ba23f'>\u0645\u064e</font>\u0640\u062f\u0631\u0633\u0629",
            "<font color='#6ba23f'>\u0646\u064e\u0640</font>\u0645\u0644\u0629",
            "<font color='#6ba23f'>\u0647\u064e</font>\u0640\u062f\u0641",
            "<font color='#6ba23f'>\u0648\u064e</font>\u0627\u062d\u062f",
            "<font color='#6ba23f'>\u064a\u064e</font>\u0640\u0645\u064a\u0646"};
        // Arabic forms of word 2, in the same order and with the same colours as
        // tashkeelWord2Translit; for example, entries 1 and 7 use '#6ba23f' in both arrays.
        tashkeelWord2Arabic = new String[]{"", "<font color='#6ba23f'>\u0623\u064e</font>\u0637\u0641\u0627\u0644",
            "\u062c<font color='#5681c5'>\u0640\u0628\u064e</font>\u0640\u0644",
            "\u0645\u0640<font color='#5681c5'>\u062a\u064e\u0640</font>\u0627\u0647\u0629",
            "\u0645\u0640<font color='#5681c5'>\u062b\u064e\u0640</font>\u0627\u0644",
            "\u0645\u0640<font color='#5681c5'>\u062c\u064e</font>\u0640\u0627\u0644",
            "\u0625\u0645\u062a\u0640<font color='#5681c5'>\u062d\u064e</font>\u0640\u0627\u0646",
            "<font color='#6ba23f'>\u062e\u064e</font>\u0640\u064a\u0631",
            "\u0628\u0640<font color='#5681c5'>\u062f\u064e</font>\u0627\u064a\u0629",
            "\u0645\u0640<font color='#5681c5'>\u0630\u064e</font>\u0627\u0642",
            "\u0625\u0645\u0640<font color='#5681c5'>\u0631\u064e</font>\u0623\u0629",
            "\u0645\u064a\u0640<font color='#5681c5'>\u0632\u064e</font>\u0627\u0646",
            "\u0625\u0628\u062a<font color='#5681c5'>\u0633\u064e</font>\u0640\u0627\u0645\u0629",
            "\u0648<font color='#5681c5'>\u0634\u064e</font>\u0640\u0627\u062d",
            "\u0625\u0646\u062a\u0640<font color='#5681c5'>\u0635\u064e</font>\u0640\u0627\u0631",
            "\u0623\u062e\u0640<font color='#5681c5'>\u0636\u064e</font>\u0640\u0631",
            "\u0645\u0640<font color='#5681c5'>\u0637\u064e</font>\u0640\u0627\u0631",
            "\u0645\u062d\u0641\u0640<font color='#5681c5'>\u0638\u064e</font>\u0640\u0629",
            "\u0645\u0640<font color='#5681c5'>\u0639\u064e</font>\u0640\u0644\u0645",
            "\u0644\u0640<font color='#5681c5'>\u063a\u064e</font>\u0640\u0629",
            "\u0645\u0640<font color='#5681c5'>\u0641\u064e</font>\u0640\u0627\u062c\u0623\u0629",
            "\u0628\u0640<font color='#5681c5'>\u0642\u064e\u0640</font>\u0631\u0629",
            "\u0645<font color='#5681c5'>\u0640\u0643\u064e</font>\u0640\u0627\u0646",
            "\u0639<font color='#5681c5'>\u0640\u0644\u064e</font>\u0640\u0645",
            "\u062c\u0640<font color='#5681c5'>\u0645\u064e\u0640</font>\u0644",
            "\u0645\u0640<font color='#5681c5'>\u0646\u064e</font>\u0627\u0633\u0628",
            "\u0646\u0640<font color='#5681c5'>\u0647\u064e</font>\u0640\u0627\u064a\u0629",
            "\u0632<font color='#5681c5'>\u0648\u064e</font>\u0627\u062c",
            "\u0639\u0640<font color='#5681c5'>\u064a\u064e</font>\u0627\u062f\u0629"};
        // Arabic forms of word 3; entries 6 and 7 use '#5681c5' mid-word, as their
        // transliterations do.
        tashkeelWord3Arabic = new String[]{"", "<font color='#6ba23f'>\u0625\u0650</font>\u0646\u062c\u0627\u0632",
            "<font color='#6ba23f'>\u0628\u064e</font>\u0640\u0642\u0631\u0629",
            "<font color='#6ba23f'>\u062a\u0650</font>\u0640\u0644\u0645\u064a\u0630",
            "<font color='#6ba23f'>\u062b\u0650</font>\u0640\u0642\u0629",
            "<font color='#6ba23f'>\u062c\u064e</font>\u0640\u0628\u0631",
            "\u0641\u062a\u0640<font color='#5681c5'>\u062d\u064e</font>\u0640\u0629",
            "\u0628\u0640<font color='#5681c5'>\u062e\u064e</font>\u0640\u0627\u0631",
            "<font color='#6ba23f'>\u062f\u064e</font>\u0627\u0631",
            "<font color='#6ba23f'>\u0630\u0650</font>\u0631\u0627\u0639",
            "<font color='#6ba23f'>\u0631\u0650</font>\u0645\u0627\u0644",
            "<font color='#6ba23f'>\u0632\u0650</font>\u0631",
            "<font color='#6ba23f'>\u0633\u0650</font>\u0640\u0644\u0627\u062d",
            "<font color='#6ba23f'>\u0634\u064e</font>\u0640\u0627\u0637\u0626",
            "<font color='#6ba23f'>\u0635\u0650</font>\u0640\u062f\u0627\u0645",
            "<font color='#6ba23f'>\u0636\u0650</font>\u0640\u064a\u0627\u0641\u0629",
            "<font color='#6ba23f'>\u0637\u0650</font>\u0640\u064a\u0646",
            "<font color='#6ba23f'>\u0638\u0650</font>\u0640\u0644",
            "<font color='#6ba23f'>\u0639\u064e\u0640</font>\u0631\u0628",
            "<font color='#6ba23f'>\u063a\u064e\u0640</font>\u0631\u0628",
            "<font color='#6ba23f'>\u0642</font>\u0641\u064e\u0640\u064a\u0631",
            "<font color='#6ba23f'>\u0642\u0650</font>\u0640\u0631\u0634",
            "<font color='#6ba23f'>\u0643\u0650</font>\u0640\u062a\u0627\u0628",
            "<font color='#6ba23f'>\u0644\u064e\u0640</font>\u0637\u064a\u0641",
            "<font color='#6ba23f'>\u0645\u064e</font>\u0640\u0642\u0641\u0648\u0644",
            "<font color='#6ba23f'>\u0646\u064e</font>\u0640\u0647\u0631",
            "<font color='#6ba23f'>\u0647\u064e</font>\u0640\u0631\u0645",
            "<font color='#6ba23f'>\u0648\u064e</font>\u0642\u062a",
            "<font color='#6ba23f'>\u064a\u064e</font>\u0640\u0633\u0627\u0631"
    };
        // Arabic forms of word 4; word-initial '#6ba23f' spans appear at entries 1, 6, 7 and 13,
        // the same entries as in the transliteration.
        tashkeelWord4Arabic = new String[]{
            "", "<font color='#6ba23f'>\u0623\u064f</font>\u0633\u062a\u0627\u0630",
            "\u0625\u062d\u0640<font color='#5681c5'>\u0628\u064e\u0640</font>\u0627\u0637",
            "\u0625\u0646\u0640<font color='#5681c5'>\u062a\u0650</font>\u0640\u0642\u0627\u0645",
            "\u0645<font color='#5681c5'>\u0640\u062b\u0650</font>\u0640\u064a\u0644",
            "\u0645\u0640<font color='#5681c5'>\u062c\u064e</font>\u0640\u0631\u0629",
            "<font color='#6ba23f'>\u062d\u064e</font>\u0640\u0631\u0628",
            "<font color='#6ba23f'>\u062e\u0650</font>\u0640\u0628\u0631\u0629",
            "\u0642\u0640<font color='#5681c5'>\u062f\u064e</font>\u0631",
            "\u0642\u0640<font color='#5681c5'>\u0630\u0650</font>\u0631",
            "\u0637\u0640<font color='#5681c5'>\u0631\u0650</font>\u064a\u0642",
            "\u0645\u0646\u0640<font color='#5681c5'>\u0632\u0650</font>\u0644",
            "\u063a\u0640<font color='#5681c5'>\u0633\u0650</font>\u0640\u064a\u0644",
            "<font color='#6ba23f'>\u0634\u064e\u0640</font>\u0631\u0642",
            "\u0645\u0640<font color='#5681c5'>\u0635\u0650</font>\u0640\u064a\u0628\u0629",
            "\u0648\u0627<font color='#5681c5'>\u0636\u0650</font>\u0640\u062d",
            "\u062e<font color='#5681c5'>\u0637\u0650</font>\u0631",
            "\u0639\u0640<font color='#5681c5'>\u0638\u0650</font>\u0640\u064a\u0645",
            "\u0645\u0640<font color='#5681c5'>\u0639\u064e</font>\u0640\u0642\u062f",
            "\u0645\u0640<font color='#5681c5'>\u063a\u064e</font>\u0640\u0627\u0645\u0631\u0629",
            "\u0645\u0640<font color='#5681c5'>\u0641\u064e</font>\u0640\u0635\u0644",
            "\u0641\u0640<font color='#5681c5'>\u0642\u0650</font>\u0640\u064a\u0631",
            "\u0641\u0627<font color='#5681c5'>\u0643\u0650</font>\u0640\u0647\u0629",
            "\u062e\u0640<font color='#5681c5'>\u0644\u064e\u0627</font>\u0635",
            "\u0642\u0640<font color='#5681c5'>\u0645\u064e</font>\u0640\u0631",
            "\u0645\u0640<font color='#5681c5'>\u0646\u064e\u0640</font>\u0627\u0637\u0642",
            "\u0646\u0640<font color='#5681c5'>\u0647\u064e</font>\u0640\u0627\u0631",
            "\u063a\u0640<font color='#5681c5'>\u0648\u064e\u0651</font>\u0627\u0635",
            "\u062e<font color='#5681c5'>\u064a\u064e\u0640</font>\u0627\u0637\u0629"
    };
        // Arabic forms of word 5; as in the transliteration, entry 1 ends in a 'red' span and
        // entry 16 carries two spans.
        tashkeelWord5Arabic = new String[]{
            "", "\u0646\u0628<font color='red'>\u0623\u0652</font>",
            "<font color='#6ba23f'>\u0628\u0650</font>\u0640\u0644\u0627\u062f",
            "<font color='#6ba23f'>\u062a\u064f\u0640</font>\u0631\u0627\u0628",
            "<font color='#6ba23f'>\u062b\u064f\u0640</font>\u0642\u0628",
            "<font color='#6ba23f'>\u062c\u0650</font>\u0640\u064a\u0644",
            "\u0645\u0640<font color='#5681c5'>\u062d\u064e</font>\u0640\u0631\u0645",
            "\u0645\u0640<font color='#5681c5'>\u062e\u0650</font>\u0640\u064a\u0641",
            "<font color='#6ba23f'>\u062f\u0650</font>\u064a\u0646",
            "<font color='#6ba23f'>\u0630\u064f</font>\u0631\u0629",
            "<font color='#6ba23f'>\u0631\u064f</font>\u0643\u0628\u0629",
            "<font color='#6ba23f'>\u0632\u064f</font>\u062c\u0627\u062c",
            "<font color='#6ba23f'>\u0633\u064f</font>\u0640\u0645",
            "<font color='#6ba23f'>\u0634\u0650</font>\u0640\u0647\u0627\u0628",
            "<font color='#6ba23f'>\u0635\u064f</font>\u0640\u0646\u062f\u0648\u0642",
            "<font color='#6ba23f'>\u0636\u064f</font>\u0640\u0644\u0648\u0639",
            "<font color='#6ba23f'>\u0637</font>\u0645\u0627<font color='#5681c5'>\u0637\u0650</font>\u0640\u0645",
            "<font color='#6ba23f'>\u0638\u064f</font>\u0640\u0631\u0648\u0641",
            "<font color='#6ba23f'>\u0639\u0650</font>\u0640\u064a\u062f",
            "<font color='#6ba23f'>\u063a\u0650</font>\u0640\u064a\u0627\u0628",
            "<font color='#6ba23f'>\u0641\u0650</font>\u0640\u064a\u0644",
            "<font color='#6ba23f'>\u0642\u064f</font>\u0640\u0628\u0644\u0629",
            "<font color='#6ba23f'>\u0643\u064f</font>\u0640\u0631\u0629",
            "<font color='#6ba23f'>\u0644\u0650</font>\u0640\u0633\u0627\u0646",
            "<font color='#6ba23f'>\u0645\u0650</font>\u0640\u0644\u0639\u0642\u0629",
            "<font color='#6ba23f'>\u0646\u0650</font>\u0640\u0641\u0640\u0637",
            "<font color='#6ba23f'>\u0647\u0650</font>\u0640\u0648\u0627\u064a\u0629",
            "<font color='#6ba23f'>\u0648\u0650</font>\u0644\u0627\u062f\u0629",
            "<font color='#6ba23f'>\u064a\u0650</font>\u0646"
    };
        // Sixth example word, mostly with mid-word highlights; entries 6, 7 and 16 are
        // word-initial. Some entries write the colour attribute without quotes.
        tashkeelWord6Translit = new String[]{"","ra<font color='#5681c5'>a</font>ss(Head)",
                    "ka<font color='#5681c5'>be</font>er(Big)",
            "mas<font color=#5681c5>to</font>or(Hidden)",
            "maw<font color=#5681c5>thoo</font>q<br/>(Trustworthy)",
            "mas<font color=#5681c5>ji</font>d(Mosque)",
            "<font color='#6ba23f'>Hi</font>zaam(Belt)",
            "<font color='#6ba23f'>Kho</font>bz(Bread)",
            "Men<font color=#5681c5>de</font>el(Tissue)",
            "O<font color=#5681c5>thu</font>n(Ear)",
            "Mab<font color=#5681c5>roo</font>k<br/>(Congratulations)",
            "Maa<font color=#5681c5>zo</font>ol(Isolated)",
            "Mak<font color=#5681c5>so</font>or(Broken)",
            "Mobaa<font color=#5681c5>she</font>r<br/>(Direct/Live)",
            "Maf<font color='#5681c5'>so</font>ol<br/>(Disconnected)",
            "Maw<font color='#5681c5'>do</font>o(Subject)",
            "<font color='#6ba23f'>To</font>ol(Length)",
            "Mah<font color='#5681c5'>tho</font>or(Banned)",
            "Ba<font color='#5681c5'>e</font>ed(Far)",
            "Ra<font color='#5681c5'>ghe</font>ef(Loaf)",
            "Mo<font color='#5681c5'>fe</font>ed(Useful)",
            "Maf<font color='#5681c5'>qo</font>od(Missing)",
            "So<font color='#5681c5'>ko</font>on(Stillness)",
            "Taa<font color='#5681c5'>le</font>em(Education)",
            "Qa<font color='#5681c5'>me</font>es(Shirt)",
            "Se<font color='#5681c5'>ne</font>en(Years)",
            "Mo<font color='#5681c5'>he</font>m(Important)",
            "Tass<font color='#5681c5'>we</font>et(Voting)",
            "Tagh<font color='#5681c5'>ye</font>er<br/>(Change(noun))"
    };
        // Arabic forms of word 6, aligned index for index with tashkeelWord6Translit, including
        // the word-initial '#6ba23f' spans at 6, 7 and 16.
        tashkeelWord6Arabic = new String[]{"", "\u0631<font color='#5681c5'>\u0623\u0652</font>\u0633",
            "\u0643<font color='#5681c5'>\u0628\u0650</font>\u0640\u0640\u064a\u0631",
            "\u0645\u0633\u0640<font color=#5681c5>\u062a\u064f\u0640</font>\u0648\u0631",
            "\u0645\u0648<font color=#5681c5>\u062b\u064f\u0640</font>\u0648\u0642",
            "\u0645\u0633\u0640<font color=#5681c5>\u062c\u0650</font>\u0640\u062f",
            "<font color='#6ba23f'>\u062d\u0650</font>\u0640\u0632\u0627\u0645",
            "<font color='#6ba23f'>\u062e\u064f</font>\u0640\u0628\u0632",
            "\u0645\u0646\u0640<font color='#5681c5'>\u062f\u0650</font>\u064a\u0644",
            "\u0623<font color='#5681c5'>\u0630\u064f</font>\u0646",
            "\u0645\u0640\u0628<font color='#5681c5'>\u0631\u064f</font>\u0648\u0643",
            "\u0645\u0639\u0640<font color=#5681c5>\u0632\u064f</font>\u0648\u0644",
            "\u0645\u0643\u0640<font color=#5681c5>\u0633\u064f</font>\u0640\u0648\u0631",
            "\u0645\u0628\u0627<font color=#5681c5>\u0634\u0650</font>\u0640\u0631",
            "\u0645\u0641\u0640<font color='#5681c5'>\u0635\u064f</font>\u0640\u0648\u0644",
            "\u0645\u0648<font color='#5681c5'>\u0636\u064f</font>\u0640\u0648\u0639",
            "<font color='#6ba23f'>\u0637\u064f</font>\u0640\u0648\u0644",
            "\u0645\u0640\u062d<font color='#5681c5'>\u0638\u064f</font>\u0640\u0648\u0631",
            "\u0628\u0640<font color='#5681c5'>\u0639\u0650</font>\u0640\u064a\u062f",
            "\u0631<font color='#5681c5'>\u063a\u0650</font>\u0640\u064a\u0641",
            "\u0645<font color='#5681c5'>\u0640\u0641\u0650</font>\u0640\u064a\u062f",
            "\u0645\u0641\u0640<font color='#5681c5'>\u0642\u064f</font>\u0640\u0648\u062f",
            "\u0633\u0640<font color='#5681c5'>\u0643\u064f</font>\u0640\u0648\u0646",
            "\u062a\u0639<font color='#5681c5'>\u0640\u0644\u0650</font>\u0640\u064a\u0645",
            "\u0642\u0640<font color='#5681c5'>\u0645\u0650</font>\u0640\u064a\u0635",
            "\u0633\u0640<font color='#5681c5'>\u0646\u0650</font>\u0640\u064a\u0646",
            "\u0645\u0640<font color='#5681c5'>\u0647\u0650</font>\u0640\u0645",
            "\u062a\u0635<font color='#5681c5'>\u0648\u0650</font>\u064a\u062a",
            "\u062a\u063a<font color='#5681c5'>\u064a\u0650</font>\u064a\u0631"
    };
        // Seventh example word. Entry 16 carries a mid-word span followed by a 'red' final letter.
        // Entry 15 contains a newline character where other entries use <br/>.
        tashkeelWord7Translit = new String[]{"","w<font color='#5681c5'>aa</font>dii(Valley)",
            "<font color='#6ba23f'>bo</font>rj(Tower)",
            "me<font color=#5681c5>t</font>r(Meter)",
            "Me<font color=#5681c5>th</font>l(Like/as)",
            "<font color='#6ba23f'>jo</font>nndi(Soldier)",
            "ra<font color='#5681c5'>he</font>em(Merciful)",
            "<font color='#6ba23f'>Kho</font>bz(Bread)",
            "<font color='#6ba23f'>Do</font>bb(Bear)",
            "Ta<font color=#5681c5>th</font>karah(Ticket)",
            "Ba<font color=#5681c5>r</font>namaj(Program)",
            "Ma<font color=#5681c5>z</font>raah(Farm)",
            "O<font color=#5681c5>ss</font>boo(Week)",
            "<font color='#6ba23f'>Sho</font>rtah(police)",
            "Mi<font color='#5681c5'>s</font>r(Egypt)",
            "mu<font color='#5681c5'>dd</font>moon\n(Guaranteed)",
            "Kho<font color='#5681c5'>to</font>o<font color='red'>t</font>(Lines)",
            "Ha<font color='#5681c5'>th</font>r(Banning)",
            "<font color='#6ba23f'>O</font>mr(Age)",
            "<font color='#6ba23f'>Gho</font>rfah(Room)",
            "<font color='#6ba23f'>Fo</font>stan(Dress)",
            "Tha<font color='#5681c5'>q</font>n(Chin)",
            "Fe<font color='#5681c5'>k</font>rah(Idea)",
            "<font color='#6ba23f'>Lo</font>ghah(Language)",
            "<font color='#6ba23f'>Mo</font>naseb(Suitable)",
            "<font color='#6ba23f'>No</font>qtah(Point)",
            "<font color='#6ba23f'>Ho</font>roob<br/>(Escape(noun))",
            "<font color='#6ba23f'>Wo</font>rood(Roses)",
            "<font color='#6ba23f'>Yu</font>lyoo(July)"
    };
        // Arabic forms of word 7; entry 16 mirrors the transliteration with a '#5681c5' span
        // followed by a 'red' one.
        tashkeelWord7Arabic = new String[]{"", "\u0648<font color=''>\u0627</font>\u062f\u064a",
            "<font color='#6ba23f'>\u0628\u064f\u0640</font>\u0631\u062c",
            "\u0645\u0640<font color=#5681c5>\u062a\u0652\u0640</font>\u0631",
            "\u0645\u0640<font color=#5681c5>\u062b\u0652</font>\u0640\u0644",
            "<font color='#6ba23f'>\u062c\u064f</font>\u0640\u0646\u062f\u064a",
            "\u0631<font color='#5681c5'>\u062d\u0650</font>\u0640\u064a\u0645",
            "<font color='#5681c5'>\u062e\u064f</font>\u0640\u0628\u0632",
            "<font color='#6ba23f'>\u062f\u064f</font>\u0628",
            "\u062a\u0640<font color=#5681c5>\u0630\u0652</font>\u0643\u0631\u0629",
            "\u0628\u0640<font color=#5681c5>\u0631\u0652</font>\u0646\u0627\u0645\u062c",
            "\u0645\u0640<font color=#5681c5>\u0632\u0652</font>\u0631\u0639\u0629",
            "\u0623<font color=#5681c5>\u0633\u0652</font>\u0640\u0628\u0648\u0639",
            "<font color='#6ba23f'>\u0634\u064f</font>\u0640\u0631\u0637\u0629",
            "\u0645\u0640<font color='#5681c5'>\u0635\u0652</font>\u0640\u0631",
            "\u0645\u0640<font color='#5681c5'>\u0636\u0652</font>\u0640\u0645\u0648\u0646",
            "\u062e<font color='#5681c5'>\u0637\u064f</font>\u0648<font color='red'>\u0637</font>",
            "\u062d\u0640<font color='#5681c5'>\u0638\u0652</font>\u0640\u0631",
            "<font color='#6ba23f'>\u0639\u064f</font>\u0640\u0645\u0631",
            "<font color='#6ba23f'>\u063a\u064f</font>\u0640\u0631\u0641\u0629",
            "<font color='#6ba23f'>\u0641\u064f</font>\u0640\u0633\u062a\u0627\u0646",
            "\u0630<font color='#5681c5'>\u0642\u0652</font>\u0640\u0646",
            "\u0641\u0640<font color='#5681c5'>\u0643\u0652</font>\u0640\u0631\u0629",
            "<font color='#6ba23f'>\u0644\u064f</font>\u0640\u063a\u0629",
            "<font color='#6ba23f'>\u0645\u064f</font>\u0640\u0646\u0627\u0633\u0628",
            "<font color='#6ba23f'>\u0646\u064f\u0640</font>\u0642\u0637\u0629",
            "<font color='#6ba23f'>\u0647\u064f</font>\u0640\u0631\u0648\u0628",
            "<font color='#6ba23f'>\u0648\u064f</font>\u0631\u0648\u062f",
            "<font color='#6ba23f'>\u064a\u064f</font>\u0640\u0648\u0644\u064a\u0648"
    };
        // Eighth example word. Many entries end with a 'red' final letter, at indices 3, 4, 10 to
        // 12, 14, 15, 17, 21 and 22. Entry 9 has both a mid-word span and a final one.
        tashkeelWord8Translit = new String[]{
            "","w<font color='#5681c5'>aa</font>deh(Clear)",
            "qob<font color='#5681c5'>bo</font>ol<br/>(Acceptance)",
            "ben<font color='red'>t</font>(Girl)",
            "Bah<font color='red'>th</font>(Research)",
            "mass<font color=#5681c5>jo</font>on<br/>(Imprisoned)",
            "<font color='#6ba23f'>Ho</font>rreyyah(Freedom)",
            "do<font color=#5681c5>kho</font>ol(Entrance)",
            "Ho<font color=#5681c5>do</font>od(Borders)",
            "La<font color=#5681c5>the</font>e<font color='red'>th</font>(Delicious)",
            "Kabee<font color='red'>r</font>(Big)",
            "Khob<font color='red'>z</font>(Bread)",
            "Khamee<font color='red'>s</font>(Thursday)",
            "Mun<font color=#5681c5>sho</font>or<br/>(Published)",
            "Meqa<font color='red'>ss</font>(Scissors)",
            "wamee<font color='red'>d</font>(Flash)",
            "E<font color='#5681c5'>tt</font>r(Perfume)",
            "Ha<font color='red'>th</font>(Luck)",
            "Sa<font color='#5681c5'>o</font>odi(Saudi)",
            "Do<font color='#5681c5'>gho</font>ot(Pressures)",
            "Na<font color='#5681c5'>fo</font>orah(Fountain)",
            "Faree<font color='red'>q</font>(Team)",
            "Bann<font color='red'>k</font>(Bank)",
            "Maa<font color='#5681c5'>lo</font>omah<br/>(Information)",
            "Lay<font color='#5681c5'>mo</font>on(Lamon)",
            "Jo<font color='#5681c5'>no</font>on(Madness)",
            "Sho<font color='#5681c5'>ho</font>od(Witnesses)",
            "Tassaw<font color='#5681c5'>wo</font>q(Shopping)",
            "Kho<font color='#5681c5'>yo</font>ot(Strings)"
    };
        // Arabic forms of word 8, with 'red' final-letter spans at the same indices as in the
        // transliteration, including the two-span entry 9.
        tashkeelWord8Arabic = new String[]{
            "", "\u0648<font color=#5681c5>\u0627</font>\u0636\u062d",
            "\u0642\u0640<font color='#5681c5'>\u0628\u064f</font>\u0640\u0648\u0644",
            "\u0628\u0646\u0640<font color='red'>\u062a\u0652</font>",
            "\u0628\u062d\u0640<font color='red'>\u062b\u0652</font>",
            "\u0645\u0633\u0640<font color=#5681c5>\u062c\u064f</font>\u0640\u0648\u0646",
            "<font color='#6ba23f'>\u062d\u064f</font>\u0640\u0631\u064a\u0629",
            "\u062f<font color=#5681c5>\u062e\u064f</font>\u0640\u0648\u0644",
            "\u062d\u0640<font color=#5681c5>\u062f\u064f</font>\u0648\u062f",
            "\u0644\u0640<font color=#5681c5>\u0630</font>\u064a<font color='red'>\u0630\u0652</font>",
            "\u0643\u0628\u064a\u0640<font color='red'>\u0631\u0652</font>",
            "\u062e\u0628\u0640<font color='red'>\u0632\u0652</font>",
            "\u062e\u0645\u064a\u0640<font color='red'>\u0633\u0652</font>",
            "\u0645\u0646\u0640<font color=#5681c5>\u0634\u064f</font>\u0640\u0648\u0631",
            "\u0645\u0642\u0640<font color='red'>\u0635\u0652</font>",
            "\u0648\u0645\u064a\u0640<font color='red'>\u0636\u0652</font>",
            "\u0639\u0640<font color='#5681c5'>\u0637\u0652</font>\u0640\u0631",
            "\u062d\u0640<font color='red'>\u0638\u0652</font>",
            "\u0633\u0640<font color='#5681c5'>\u0639\u064f</font>\u0640\u0648\u062f\u064a",
            "\u0636\u0640<font color='#5681c5'>\u063a\u064f</font>\u0640\u0648\u0637",
            "\u0646\u0627<font color='#5681c5'>\u0641\u064f</font>\u0640\u0648\u0631\u0629",
            "\u0641\u0631\u064a\u0640<font color='red'>\u0642\u0652</font>",
            "\u0628\u0646\u0640<font color='red'>\u0643\u0652</font>",
            "\u0645\u0639\u0640<font color='#5681c5'>\u0644\u064f</font>\u0640\u0648\u0645\u0629",
            "\u0644\u064a\u0640<font color='#5681c5'b>\u0645\u064f</font>\u0640\u0648\u0646",
            "\u062c\u0640<font color='#5681c5'>\u0646\u064f\u0640</font>\u0648\u0646",
            "\u0634\u0640<font color='#5681c5'>\u0647\u064f</font>\u0640\u0648\u062f",
            "\u062a\u0633\u0640<font color='#5681c5'>\u0648\u064f\u0651</font>\u0642",
            "\u062e\u0640<font color='#5681c5'>\u064a\u064f</font>\u0640\u0648\u0637"
    };
        // Ninth example word, left empty at indices 4, 9 to 12, 14, 15, 17 and 21. Entries 3, 16
        // and 22 mark their span in 'red', and the other filled entries use '#5681c5' inside the
        // word.
        tashkeelWord9Translit = new String[]{
            "","m<font color=#5681c5>aa</font>her(Clever)",
            "qa<font color='#5681c5'>b</font>l(Before)",
            "Sayyar<font color='red'>att</font>Ahmad\n(Ahmed’s Car)",
            "",
            "ma<font color='#5681c5'>j</font>noon(Crazy)",
            "so<font color='#5681c5'>ho</font>bb(Clouds)",
            "a<font color='#5681c5'>kh</font>baar(News)",
            "Ma<font color='#5681c5'>d</font>rasah(School)",
            "","","","",
            "Mo<font color='#5681c5'>sh</font>kelah(Problem)",
            "","",
            "Khalee<font color='red'>t</font>(Combination)",
            "",
            "Ba<font color='#5681c5'>a</font>d(After)",
            "O<font color='#5681c5'>gh</font>neyah(Song)",
            "E<font color='#5681c5'>f</font>tar(Breakfast)",
            "",
            "Mis<font color='red'>k</font>(Musk)",
            "Qa<font color='#5681c5'>l</font>b(Heart)",
            "Sha<font color='#5681c5'>m</font>s(Sun)",
            "Be<font color='#5681c5'>n</font>t(Girl)",
            "Sa<font color='#5681c5'>h</font>l(Easy)",
            "Ra<font color='#5681c5'>w</font>h(Soul)",
            "Ja<font color='#5681c5'>y</font>sh(Army)"
    };
        // Arabic forms of word 9. The empty strings sit at exactly the same indices as in
        // tashkeelWord9Translit, so each slot is either filled in both arrays or empty in both.
        tashkeelWord9Arabic = new String[]{
            "", "\u0645<font color='#5681c5'>\u0627</font>\u0642\u0640",
            "\u0642\u0640<font color='#5681c5'>\u0628\u0652</font>\u0640\u0644",
            "\u0633\u064a\u0627\u0631<font color='red'>\u0629</font>\u0623\u062d\u0645\u062f",
            "",
            "\u0645\u0640<font color=#5681c5>\u062c\u0652</font>\u0640\u0646\u0648\u0646",
            "\u0633\u0640<font color=#5681c5>\u062d\u064f</font>\u0640\u0628",
            "\u0623<font color='#5681c5'>\u062e\u0652</font>\u0640\u0628\u0627\u0631",
            "\u0645<font color='#5681c5'>\u0640\u062f\u0652</font>\u0631\u0633\u0629",
            "", "", "", "",
            "\u0645\u0640<font color=#5681c5>\u0634\u0652</font>\u0640\u0643\u0644\u0629",
            "", "",
            "\u062e\u0644\u064a\u0640<font color='red'>\u0637\u0652</font>",
            "",
            "\u0628\u0640<font color='#5681c5'>\u0639\u0652</font>\u0640\u062f",
            "\u0623<font color='#5681c5'>\u063a\u0652</font>\u0640\u0646\u064a\u0629",
            "\u0625<font color='#5681c5'>\u0641\u0652</font>\u0640\u0637\u0627\u0631",
            "",
            "\u0645\u0633<font color='red'>\u0643\u0652</font>",
            "\u0642\u0640<font color='#5681c5'>\u0644\u0652</font>\u0640\u0628",
            "\u0634\u0640<font color='#5681c5'>\u0645\u0652</font>\u0640\u0633",
            "\u0628\u0640<font color='#5681c5'>\u0646\u0652</font>\u0640\u062a",
            "\u0633\u0640<font color='#5681c5'>\u0647\u0652</font>\u0640\u0644",
            "\u0631<font color='#5681c5'>\u0648\u0652</font>\u062d",
            "\u062c\u0640<font color='#5681c5'>\u064a\u0652</font>\u0640\u0634"
    };
        // Tenth example word, empty at 4, 9 to 12, 14 to 17, 21 and 22. Most filled entries put
        // the target letter at the end in 'red'. Entries 1 and 6 use '#5681c5', and entry 2 uses
        // its own colour, '#ee2b41'.
        tashkeelWord10Translit = new String[]{
            "","m<font color=#5681c5>aa</font>dii",
            "ho<font color='#ee2b41'>bb</font>(Love)",
            "Qett<font color=''>att</font>al sayedah\n(The lady’s cat)",
            "",
            "bur<font color='red'>j</font>(Tower)",
            "na<font color=#5681c5>hh</font>lah(Bee)",
            "Mo<font color='red'>kh</font>(Brain)",
            "Ha<font color=#5681c5>de</font>e<font color='red'>d</font>(Steel)",
            "","","","",
            "Jay<font color='red'>sh</font>(Army)",
            "","",
            "","",
            "Joo<font color='red'>a</font>(Hunger)",
            "bale<font color='red'>gh</font>(Adult)",
            "Say<font color='red'>f</font>(Summer)",
            "","",
            "Ama<font color='red'>l</font>(Work)",
            "Qala<font color='red'>m</font>(Pen)",
            "Aay<font color='red'>n</font>(Eye)",
            "Tarfee<font color='red'>h</font><br/>(Entertainment)",
            "Qab<font color='red'>w</font>(Basement)",
            "Thake<font color='red'>yy</font>(Smart)"
    };
        // Arabic forms of word 10, with the same empty slots as tashkeelWord10Translit and the
        // same '#ee2b41' colour at entry 2.
        tashkeelWord10Arabic = new String[]{
            "", "\u0645<font color=#5681c5>\u0627</font>\u0636\u064a",
            "\u062d\u0640<font color='#ee2b41'>\u0628\u0652</font>",
            "\u0642\u0637<font color='red'>\u0629 </font>\u0627\u0644\u0633\u064a\u062f\u0647",
            "",
            "\u0628\u0631<font color='red'>\u062c\u0652</font>",
            "\u0646\u0640<font color=#5681c5>\u062d\u0652</font>\u0640\u0644\u0629",
            "\u0645\u0640<font color='red'>\u062e\u0652</font>",
            "\u062d<font color=#5681c5>\u062f</font>\u064a\u0640<font color='red'>\u062f\u0652</font>",
            "", "", "", "",
            "\u062c\u064a\u0640<font color='red'>\u0634\u0652</font>",
            "", "", "", "",
            "\u062c\u0640\u0648<font color='red'>\u0639\u0652</font>",
            "\u0628\u0627\u0644\u0640<font color='red'>\u063a\u0652</font>",
            "\u0635\u064a\u0640<font color='red'>\u0641\u0652</font>",
            "", "",
            "\u0639\u0645\u0640<font color='red'>\u0644\u0652</font>",
            "\u0642\u0644\u0640<font color='red'>\u0645\u0652</font>",
            "\u0639\u064a\u0640<font color='red'>\u0646\u0652</font>",
            "\u062a\u0631\u0641\u064a\u0640<font color='red'>\u0647\u0652</font>",
            "\u0642\u0628\u0640<font color='red'>\u0648\u0652</font>",
            "\u0630\u0643\u0640<font color='red'>\u064a\u0652</font>"
    };
        // Variant pronunciations in the same format as the sound hints: mostly '#6ba23f' for a
        // match at the start of an English word and '#5681c5' for one inside. Several entries give
        // more than one example, separated by <br/>.
        letterVariants = new String[]{
            "","U in <font color='#6ba23f'>U</font>nder.",
            "- Ba in <font color='#6ba23f'>Ba</font>th",
            "","",
            "- Ja in <font color='#6ba23f'>Ja</font>r<br/>- Ja in A<font color='#5681c5'>ja</font>r",
            "","",
            "- Da in <font color='#6ba23f'>Da</font>rk<br/>- Da in Abun<font color='#5681c5'>da</font>nt",
            "","","","",
            "Sha in <font color='#6ba23f'>Sh</font>ark or <font color='#6ba23f'>Sh</font>aft",
            "","","","","","",
            "- Fa in <font color='#6ba23f'>Fa</font>ther or <font color='#6ba23f'>Fa</font>r<br/>- Fu in <font color='#6ba23f'>Fu</font>n<br/>- pha in Al<font color='#5681c5'>pha</font>bet<br/>- fa in Buf<font color='#5681c5'>fa</font>lo",
            "","",
            "Lu in “<font color='#6ba23f'>Lu</font>ck” OR like lu in “Curricu<font color='#5681c5'>lu</font>m” or la in “A<font color='#5681c5'>la</font>rm”.",
            "- Ma in <font color='#6ba23f'>Ma</font>rs<br/>- Mo in <font color='#6ba23f'>Mo</font>nth<br/>- ma in De<font color='#5681c5'>ma</font>nd",
            "- Nu in <font color='#6ba23f'>Nu</font>mber<br/>- ne in Run<font color='#5681c5'>ne</font>r",
            "-Hu in <font color='#6ba23f'>Hu</font>sband or <font color='#5681c5'>Hu</font>ndred",
            "- Wa in <font color='#6ba23f'>Wa</font>llet<br/>- Wha in <font color='#6ba23f'>Wha</font>t<br/>- wa in S<font color='#5681c5'>wa</font>n",
            "- Yu in <font color='#6ba23f'>Yu</font>mmy<br/>- You in <font color='#6ba23f'>You</font>ng<br/>- ye in Law<font color='#5681c5'>ye</font>r"};
        // The notes page has no recordings, so this slot holds four empty names, keeping the same
        // four-slot shape as the letter arrays.
        alphaSounds = new String[]{"", "", "", ""};
        // Each letter array below uses the same four slots: 0 basic, 1 fatha, 2 kasra, 3 damma.
        // For example, audioBa[2] is "ba_kasra.mp3".
        alifAudio = new String[]{"alif_basic.mp3", "alif_fatha.mp3", "alif_kasra.mp3", "alif_damma.mp3"};
        audioBa = new String[]{"ba_basic.mp3", "ba_fatha.mp3", "ba_kasra.mp3", "ba_damma.mp3"};
        audioTa = new String[]{"ta_basic.mp3", "ta_fatha.mp3", "ta_kasra.mp3", "ta_damma.mp3"};
        audioTha = new String[]{"tha_basic.mp3", "tha_fatha.mp3", "tha_kasra.mp3", "tha_damma.mp3"};
        audioJeem = new String[]{"jeem_basic.mp3", "jeem_fatha.mp3", "jeem_kasra.mp3", "jeem_damma.mp3"};
        audioHha = new String[]{"hha_basic.mp3", "hha_fatha.mp3", "hha_kasra.mp3", "hha_damma.mp3"};
        audioKha = new String[]{"kha_basic.mp3", "kha_fatha.mp3", "kha_kasra.mp3", "kha_damma.mp3"};
        audioDal = new String[]{"dal_basic.mp3", "dal_fatha.mp3", "dal_kasra.mp3", "dal_damma.mp3"};
        audioThal = new String[]{"thal_basic.mp3", "thal_fatha.mp3", "thal_kasra.mp3", "thal_damma.mp3"};
        audioRa = new String[]{"ra_basic.mp3", "ra_fatha.mp3", "ra_kasra.mp3", "ra_damma.mp3"};
        audioZay = new String[]{"zay_basic.mp3", "zay_fatha.mp3", "zay_kasra.mp3", "zay_damma.mp3"};
        audioSeen = new String[]{"seen_basic.mp3", "seen_fatha.mp3", "seen_kasra.mp3", "seen_damma.mp3"};
        audioSheen = new String[]{"sheen_basic.mp3", "sheen_fatha.mp3", "sheen_kasra.mp3", "sheen_damma.mp3"};
        audioSaad = new String[]{"saad_basic.mp3", "saad_fatha.mp3", "saad_kasra.mp3", "saad_damma.mp3"};
        audioDaad = new String[]{"daad_basic.mp3", "daad_fatha.mp3", "daad_kasra.mp3", "daad_damma.mp3"};
        audioToh = new String[]{"toh_basic.mp3", "toh_fatha.mp3", "toh_kasra.mp3", "toh_damma.mp3"};
        audioThoh = new String[]{"thoh_basic.mp3", "thoh_fatha.mp3", "thoh_kasra.mp3", "thoh_damma.mp3"};
        audioAyn = new String[]{"ayn_basic.mp3", "ayn_fatha_aa.mp3", "ayn_kasra.mp3", "ayn_damma.mp3"};
        audioGhayn = new String[]{"ghyan_basic.mp3", "ghayn_fatha.mp3", "ghayn_kasra.mp3", "ghayn_damma.mp3"};
        audioFa = new String[]{"fa_basic.mp3", "fa_fatha.mp3", "fa_kasra.mp3", "fa_damma.mp3"};
        audioQaf = new String[]{"qaf_basic.mp3", "qaf_fatha.mp3", "qaf_kasra.mp3", "qaf_damma.mp3"};
        audioKaf = new String[]{"kaf_basic.mp3", "kaf_fatha.mp3", "kaf_kasra.mp3", "kaf_damma.mp3"};
        audioLam = new String[]{"lam_basic.mp3", "lam_fatha.mp3", "lam_kasra.mp3", "lam_damma.mp3"};
        audioMeem = new String[]{"meem.mp3", "meem_fatha.mp3", "meem_kasra.mp3", "meem_damma.mp3"};
        audioNoon = new String[]{"noon_basic.mp3", "noon_fatha.mp3", "noon_kasra.mp3", "noon_damma.mp3"};
        audioHa = new String[]{"ha_basic.mp3", "ha_fatha.mp3", "ha_kasra.mp3", "ha_damma.mp3"};
        audioWow = new String[]{"wow_basic.mp3", "wow_fatha.mp3", "wow_kasra.mp3", "wow_damma.mp3"};
        audioYa = new String[]{"ya_basic.mp3", "ya_fatha.mp3", "ya_kasra.mp3", "ya_damma.mp3"};
        // Entries 1 to 28 follow the same letter order as the audio arrays declared just above,
        // which is also the order in which onCreateView adds those arrays to audioArrays.
        alphabetNames = new String[]{"Important Notes", "Alif", "Ba", "Ta", "Tha", "Jeem", "Hha", "Kha", "Dal",
            "Thal", "Ra", "Zay", "Seen", "Sheen", "Saad", "Daad", "Toh", "Thoh",
            "Ayn", "Ghayn", "Fa", "Qaf", "Kaf", "Lam", "Meem", "Noon", "Ha", "Wow", "Ya", "Why Upgrade?"};
    }

    /**
     * Delegates to the no-argument constructor, so the arrays are built the same way whichever
     * constructor is used.
     */
    public AlphabetContent(int i) {
        // this() must be the first statement, and it runs the full array setup, so an instance
        // made through either constructor holds identical content.
        this();
    }

    /**
     * Runs each time the fragment needs a view. It reads the position, fills audioArrays, loads
     * the resource arrays and copies the arrays into the list fields, then builds the adapter and
     * configures the pager. The adapter is created only after every list it takes has been
     * assigned, which is why all copies come first. The method is declared final, so subclasses
     * cannot change this setup.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflates without attaching (false): the fragment manager adds the returned view to
        // container itself, and a view already attached here would already have a parent when it
        // is added there.
        rootView = inflater.inflate(com.root.moko.R.layout.essential1xml, container, false);
        // getArguments returns null for a fragment created without setArguments, and the getInt
        // call on the next line would then throw NullPointerException, so callers must supply a
        // Bundle.
        Bundle b = this.getArguments();
        // Example: a Bundle with position 3 opens the pager on page 3, whose name is
        // alphabetNames[3], "Ta", with startWordsTranslit[3] as its start word; a Bundle without
        // the key yields 0, the notes page.
        position = b.getInt("position");
        // The cast throws ClassCastException unless the hosting activity is a HomeActivity or a
        // subclass of it, so this fragment can only be hosted there.
        HomeActivity hostActivity = (HomeActivity) getActivity();

        // one sound array per letter, in alphabet order
        ArrayList<String[]> audioList = audioArrays;
        // alphaSounds goes first so that audioArrays.get(i) lines up with alphabetNames[i]; for
        // example, get(1) is alifAudio and get(2) is audioBa. Reordering these calls would pair
        // recordings with the wrong letter.
        audioList.add(alphaSounds);
        audioList.add(alifAudio);
        audioList.add(audioBa);
        audioList.add(audioTa);
        audioList.add(audioTha);
        audioList.add(audioJeem);
        audioList.add(audioHha);
        audioList.add(audioKha);
        audioList.add(audioDal);
        audioList.add(audioThal);
        audioList.add(audioRa);
        audioList.add(audioZay);
        audioList.add(audioSeen);
        audioList.add(audioSheen);
        audioList.add(audioSaad);
        audioList.add(audioDaad);
        audioList.add(audioToh);
        audioList.add(audioThoh);
        audioList.add(audioAyn);
        audioList.add(audioGhayn);
        audioList.add(audioFa);
        audioList.add(audioQaf);
        audioList.add(audioKaf);
        audioList.add(audioLam);
        audioList.add(audioMeem);
        audioList.add(audioNoon);
        audioList.add(audioHa);
        audioList.add(audioWow);
        audioList.add(audioYa);

        // getResources throws IllegalStateException when the fragment is not attached to a
        // context; during onCreateView it is attached, so the resource reads here are in a valid
        // state.
        screenTopTexts = getResources().getStringArray(com.root.moko.R.array.screen_top_text1);
        ArrayList<String> screenText = new ArrayList<>(Arrays.asList(screenTopTexts));

        looksLikeTexts = getResources().getStringArray(com.root.moko.R.array.looks_like_array);
        ArrayList<String> looksLikeTextList = new ArrayList<>(Arrays.asList(looksLikeTexts));

        mnemonicTexts = getResources().getStringArray(com.root.moko.R.array.mnemonic_array);
        ArrayList<String> mnemonicTextList = new ArrayList<>(Arrays.asList(mnemonicTexts));

        // Each onCreateView assigns fresh list objects, so an adapter built for an earlier view
        // keeps its own older lists instead of sharing these.
        startWordsArabicList = new ArrayList<>(Arrays.asList(startWordsArabic));
        startWordsTranslitList = new ArrayList<>(Arrays.asList(startWordsTranslit));
        middleWordsTranslitList = new ArrayList<>(Arrays.asList(middleWordsTranslit));
        middleWordsArabicList = new ArrayList<>(Arrays.asList(middleWordsArabic));
        fathaSoundHintsList = new ArrayList<>(Arrays.asList(fathaSoundHints));
        kasraSoundHintsList = new ArrayList<>(Arrays.asList(kasraSoundHints));
        dammaSoundHintsList = new ArrayList<>(Arrays.asList(dammaSoundHints));
        sukoonSoundHintsList = new ArrayList<>(Arrays.asList(sukoonSoundHints));

        // Unlike the hard-coded hint arrays, these vowel-mark texts come from resources, so their
        // lengths are set by the resource files rather than by the 29-slot layout.
        fathaTexts = getResources().getStringArray(com.root.moko.R.array.with_tashkeel_fatha);
        kasraTexts = getResources().getStringArray(com.root.moko.R.array._with_kasra);
        dammaTexts = getResources().getStringArray(com.root.moko.R.array.with_damma);
        sukoonTexts = getResources().getStringArray(com.root.moko.R.array.with_sukoon);

        // Lists built from the four resource arrays just read, in the same fatha, kasra, damma,
        // sukoon order in which they are later passed to the adapter.
        fathaList = new ArrayList<>(Arrays.asList(fathaTexts));
        kasraList = new ArrayList<>(Arrays.asList(kasraTexts));
        dammaList = new ArrayList<>(Arrays.asList(dammaTexts));
        sukoonList = new ArrayList<>(Arrays.asList(sukoonTexts));

        // End words and the first five numbered words become lists here; each list keeps its
        // array's empty strings, so every index still points at the same letter.
        endWordsTranslitList = new ArrayList<>(Arrays.asList(endWordsTranslit));
        endWordsArabicList = new ArrayList<>(Arrays.asList(endWordsArabic));
        tashkeelWord1TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord1Translit));
        tashkeelWord2TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord2Translit));
        tashkeelWord3TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord3Translit));
        tashkeelWord4TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord4Translit));
        tashkeelWord5TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord5Translit));

        tashkeelWord1ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord1Arabic));
        tashkeelWord2ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord2Arabic));
        tashkeelWord3ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord3Arabic));
        tashkeelWord4ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord4Arabic));
        tashkeelWord5ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord5Arabic));
        // tashkeelWord6TranslitList is assigned in the Arabic block. The order of these
        // assignments does not matter as long as all of them come before the adapter is built.
        tashkeelWord6TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord6Translit));

        tashkeelWord6ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord6Arabic));
        tashkeelWord7TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord7Translit));
        tashkeelWord7ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord7Arabic));
        tashkeelWord8TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord8Translit));
        tashkeelWord8ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord8Arabic));
        tashkeelWord9TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord9Translit));
        tashkeelWord9ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord9Arabic));
        tashkeelWord10TranslitList = new ArrayList<>(Arrays.asList(tashkeelWord10Translit));
        tashkeelWord10ArabicList = new ArrayList<>(Arrays.asList(tashkeelWord10Arabic));
        // letterVariants reaches the adapter as extraVariantList, and alphabetNames goes in as the
        // last argument with its 30 names.
        extraVariantList = new ArrayList<>(Arrays.asList(letterVariants));
        alphabetNameList = new ArrayList<>(Arrays.asList(alphabetNames));
        // Locate the ViewPager
        pager = (ViewPager) rootView.findViewById(com.root.moko.R.id.pager);
        // All arguments after the context are ArrayList<String> values, so exchanging two of them,
        // for example kasraList and dammaList, still type-checks but places one text set where
        // another is expected. The order must match the adapter's parameter list. getActivity
        // supplies the context, and groupedList goes in empty.
        LessonPagerAdapter adapter = new LessonPagerAdapter(
                getActivity(), startWordsTranslitList, startWordsArabicList,
                middleWordsTranslitList, middleWordsArabicList, groupedList,
                fathaSoundHintsList, kasraSoundHintsList, dammaSoundHintsList,
                sukoonSoundHintsList, fathaList, kasraList,
                dammaList, sukoonList, endWordsTranslitList,
                endWordsArabicList, tashkeelWord1TranslitList, tashkeelWord2TranslitList,
                tashkeelWord3TranslitList, tashkeelWord4TranslitList, tashkeelWord5TranslitList,
                tashkeelWord1ArabicList, tashkeelWord2ArabicList, tashkeelWord3ArabicList,
                tashkeelWord4ArabicList, tashkeelWord5ArabicList, tashkeelWord6TranslitList,
                tashkeelWord6ArabicList, tashkeelWord7TranslitList, tashkeelWord7ArabicList,
                tashkeelWord8TranslitList, tashkeelWord8ArabicList, tashkeelWord9TranslitList,
                tashkeelWord9ArabicList, tashkeelWord10TranslitList, tashkeelWord10ArabicList,
                extraVariantList, alphabetNameList);

        // The adapter must be set before setCurrentItem: ViewPager ignores a requested item while
        // it has no adapter or no pages, and it clamps a position past the last page to the last
        // page.
        pager.setAdapter(adapter);
        // Jumps to position before any listener is attached, so the PagerEventListener added next
        // is not notified of this initial move.
        pager.setCurrentItem(position);
        // Registers a new PagerEventListener built with 0 and this fragment, which gives it a
        // reference to this instance. The listener is added to the pager just inflated, so each
        // onCreateView registers on its own new pager.
        pager.addOnPageChangeListener(new PagerEventListener(0, this));
        // Returns the inflated layout for the fragment manager to attach to container.
        return rootView;
    }

}
