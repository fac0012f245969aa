package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import app.learn.LetterLessonActivity;

public class AlphabetContent extends androidx.fragment.app.Fragment {

    public static ViewPager pager;
    public static int position;

    public String[] screenTopTexts;
    public String[] fathaTexts;
    public String[] kasraTexts;
    public String[] dammaTexts;
    public String[] sukoonTexts;
    public String[] looksLikeTexts;
    public String[] mnemonicTexts;

    public View rootView;

    public final String[] isolatedForms;
    public final String[] initialForms;
    public final String[] medialForms;
    public final String[] finalForms;
    public final String[] fathaVariantsA;
    public final String[] fathaVariantsB;
    public final String[] kasraVariantsA;
    public final String[] kasraVariantsB;
    public final String[] dammaVariantsA;
    public final String[] dammaVariantsB;
    public final String[] kasraExamplesA;
    public final String[] kasraExamplesB;
    public final String[] hamzaVariantsA;
    public final String[] hamzaVariantsB;
    public final String[] transliterationsA;
    public final String[] transliterationsB;
    public final String[] dalVariantsA;
    public final String[] dalVariantsB;
    public final String[] alifVariantsA;
    public final String[] alifVariantsB;
    public final String[] qafWordsA;
    public final String[] qafWordsB;
    public final String[] kafWordsA;
    public final String[] kafWordsB;
    public final String[] lamWordsA;
    public final String[] lamWordsB;
    public final String[] meemWordsA;
    public final String[] meemWordsB;
    public final String[] noonWordsA;
    public final String[] noonWordsB;
    public final String[] letterVariants;

    public ArrayList<String> alphabetNameList;
    public ArrayList<String> isolatedList;
    public ArrayList<String> initialList;
    public ArrayList<String> medialList;
    public ArrayList<String> finalList;
    public final ArrayList<String> groupedList;
    public ArrayList<String> kasraVariantListA;
    public ArrayList<String> kasraVariantListB;
    public ArrayList<String> dammaVariantListA;
    public ArrayList<String> dammaVariantListB;
    public ArrayList<String> fathaList;
    public ArrayList<String> kasraList;
    public ArrayList<String> dammaList;
    public ArrayList<String> sukoonList;
    public ArrayList<String> fathaVariantListA;
    public ArrayList<String> fathaVariantListB;
    public ArrayList<String> kasraExampleListA;
    public ArrayList<String> kasraExampleListB;
    public ArrayList<String> hamzaVariantListA;
    public ArrayList<String> hamzaVariantListB;
    public ArrayList<String> transliterationListA;
    public ArrayList<String> transliterationListB;
    public ArrayList<String> dalVariantListA;
    public ArrayList<String> dalVariantListB;
    public ArrayList<String> alifVariantListA;
    public ArrayList<String> alifVariantListB;
    public ArrayList<String> qafWordListA;
    public ArrayList<String> qafWordListB;
    public ArrayList<String> kafWordListA;
    public ArrayList<String> kafWordListB;
    public ArrayList<String> lamWordListA;
    public ArrayList<String> lamWordListB;
    public ArrayList<String> meemWordListA;
    public ArrayList<String> meemWordListB;
    public ArrayList<String> noonWordListA;
    public ArrayList<String> noonWordListB;
    public ArrayList<String> extraVariantList;
    public final ArrayList<String[]> audioArrays;

    public final String[] alphaSounds;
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
    public final String[] alphabetNames;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        rootView = inflater.inflate(com.root.moko.R.layout.essential1xml, container, false);
        Bundle b = this.getArguments();
        position = b.getInt("position");
        HostActivity hostActivity = (HostActivity) getActivity();

        // one sound array per letter, in alphabet order
        ArrayList<String[]> audioList = audioArrays;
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

        screenTopTexts = getResources().getStringArray(com.root.moko.R.array.screen_top_text1);
        ArrayList<String> screenText = new ArrayList<>(Arrays.asList(screenTopTexts));

        looksLikeTexts = getResources().getStringArray(com.root.moko.R.array.looks_like_array);
        ArrayList<String> looksLikeTextList = new ArrayList<>(Arrays.asList(looksLikeTexts));

        mnemonicTexts = getResources().getStringArray(com.root.moko.R.array.mnemonic_array);
        ArrayList<String> mnemonicTextList = new ArrayList<>(Arrays.asList(mnemonicTexts));

        initialList = new ArrayList<>(Arrays.asList(initialForms));
        isolatedList = new ArrayList<>(Arrays.asList(isolatedForms));
        medialList = new ArrayList<>(Arrays.asList(medialForms));
        finalList = new ArrayList<>(Arrays.asList(finalForms));
        kasraVariantListA = new ArrayList<>(Arrays.asList(kasraVariantsA));
        kasraVariantListB = new ArrayList<>(Arrays.asList(kasraVariantsB));
        dammaVariantListA = new ArrayList<>(Arrays.asList(dammaVariantsA));
        dammaVariantListB = new ArrayList<>(Arrays.asList(dammaVariantsB));

        fathaTexts = getResources().getStringArray(com.root.moko.R.array.with_tashkeel_fatha);
        kasraTexts = getResources().getStringArray(com.root.moko.R.array._with_kasra);
        dammaTexts = getResources().getStringArray(com.root.moko.R.array.with_damma);
        sukoonTexts = getResources().getStringArray(com.root.moko.R.array.with_sukoon);

        fathaList = new ArrayList<>(Arrays.asList(fathaTexts));
        kasraList = new ArrayList<>(Arrays.asList(kasraTexts));
        dammaList = new ArrayList<>(Arrays.asList(dammaTexts));
        sukoonList = new ArrayList<>(Arrays.asList(sukoonTexts));

        fathaVariantListA = new ArrayList<>(Arrays.asList(fathaVariantsA));
        fathaVariantListB = new ArrayList<>(Arrays.asList(fathaVariantsB));
        kasraExampleListA = new ArrayList<>(Arrays.asList(kasraExamplesA));
        kasraExampleListB = new ArrayList<>(Arrays.asList(kasraExamplesB));
        hamzaVariantListA = new ArrayList<>(Arrays.asList(hamzaVariantsA));
        hamzaVariantListB = new ArrayList<>(Arrays.asList(hamzaVariantsB));
        transliterationListA = new ArrayList<>(Arrays.asList(transliterationsA));

        transliterationListB = new ArrayList<>(Arrays.asList(transliterationsB));
        dalVariantListA = new ArrayList<>(Arrays.asList(dalVariantsA));
        dalVariantListB = new ArrayList<>(Arrays.asList(dalVariantsB));
        alifVariantListA = new ArrayList<>(Arrays.asList(alifVariantsA));
        alifVariantListB = new ArrayList<>(Arrays.asList(alifVariantsB));
        qafWordListA = new ArrayList<>(Arrays.asList(qafWordsA));

        qafWordListB = new ArrayList<>(Arrays.asList(qafWordsB));
        kafWordListA = new ArrayList<>(Arrays.asList(kafWordsA));
        kafWordListB = new ArrayList<>(Arrays.asList(kafWordsB));
        lamWordListA = new ArrayList<>(Arrays.asList(lamWordsA));
        lamWordListB = new ArrayList<>(Arrays.asList(lamWordsB));
        meemWordListA = new ArrayList<>(Arrays.asList(meemWordsA));
        meemWordListB = new ArrayList<>(Arrays.asList(meemWordsB));
        noonWordListA = new ArrayList<>(Arrays.asList(noonWordsA));
        noonWordListB = new ArrayList<>(Arrays.asList(noonWordsB));
        extraVariantList = new ArrayList<>(Arrays.asList(letterVariants));
        alphabetNameList = new ArrayList<>(Arrays.asList(alphabetNames));
        // Locate the ViewPager
        pager = (ViewPager) rootView.findViewById(com.root.moko.R.id.pager);
        LetterLessonActivity adapter = new LetterLessonActivity(
                getActivity(), isolatedList, initialList,
                medialList, finalList, groupedList,
                kasraVariantListA, kasraVariantListB, dammaVariantListA,
                dammaVariantListB, fathaList, kasraList,
                dammaList, sukoonList, fathaVariantListA,
                fathaVariantListB, kasraExampleListA, kasraExampleListB,
                hamzaVariantListA, hamzaVariantListB, transliterationListA,
                transliterationListB, dalVariantListA, dalVariantListB,
                alifVariantListA, alifVariantListB, qafWordListA,
                qafWordListB, kafWordListA, kafWordListB,
                lamWordListA, lamWordListB, meemWordListA,
                meemWordListB, noonWordListA, noonWordListB,
                extraVariantList, alphabetNameList);

        pager.setAdapter(adapter);
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new PagerEventListener(0, this));
        return rootView;
    }

}
