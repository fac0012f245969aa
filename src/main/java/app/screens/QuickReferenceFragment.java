/*
 * Shows a chart menu. onCreateView inflates the layout, copies four fixed tables of sound file
 * names into lists, loads four alphabet string arrays from resources and gives each of the five
 * chart options a Fatha_ClickListener with its own index. The lists are public fields, and each
 * listener receives this fragment.
 */
package app.screens;

import com.root.moko.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

public class QuickReferenceFragment extends Fragment {


    /**
     * The platform recreates fragments through this public no-argument constructor; the int
     * overload does the same work.
     */
    public QuickReferenceFragment(){
        super();
    }


    public QuickReferenceFragment(int index){
        super();
    }


    /**
     * The view fields are assigned in onCreateView and stay null until it runs.
     */
    public View rootView;
    public RelativeLayout basicOption;
    public RelativeLayout fathaOption;
    public RelativeLayout kasraOption;
    public RelativeLayout dammaOption;
    public RelativeLayout chartNumberOption;

    /**
     * Raw lists filled from string array resources in onCreateView; only dammaAlphabet starts as
     * an empty list, so it is non-null before the view exists, while the other three are null
     * until then.
     */
    public ArrayList basicAlphabet;
    public ArrayList fathaAlphabet;
    public ArrayList dammaAlphabet = new ArrayList();
    public ArrayList kasraAlphabet;

    public Fragment nextFragment;
    public androidx.fragment.app.FragmentTransaction transaction;

    /**
     * Mutable copies of the four file-name tables below, rebuilt each time onCreateView runs.
     */
    public ArrayList basicSounds;
    public ArrayList fathaSounds;
    public ArrayList kasraSounds;
    public ArrayList dammaSounds;

    /**
     * 28 asset file names, one per letter. The fatha, kasra and damma tables list the letters in
     * the same order, so one index selects the same letter in each.
     */
    public final String[] basicSoundFiles = {
            "alif_basic.mp3",
            "ba_basic.mp3",
            "ta_basic.mp3",
            "tha_basic.mp3",
            "jeem_basic.mp3",
            "hha_basic.mp3",
            "kha_basic.mp3",
            "dal_basic.mp3",
            "thal_basic.mp3",
            "ra_basic.mp3",
            "zay_basic.mp3",
            "seen_basic.mp3",
            "sheen_basic.mp3",
            "saad_basic.mp3",
            "daad_basic.mp3",
            "toh_basic.mp3",
            "thoh_basic.mp3",
            "ayn_basic.mp3",
            "ghyan_basic.mp3",
            "fa_basic.mp3",
            "qaf_basic.mp3",
            "kaf_basic.mp3",
            "lam_basic.mp3",
            "meem.mp3",
            "noon_basic.mp3",
            "ha_basic.mp3",
            "wow_basic.mp3",
            "ya_basic.mp3"
    };

    /**
     * Entries are marked with their index from 0 to 27; keep this order aligned with the other
     * three tables when changing a letter.
     */
    public final String[] fathaSoundFiles = {
            "alif_fatha.mp3",//0
            "ba_fatha.mp3",  //1
            "ta_fatha.mp3",  //2
            "tha_fatha.mp3", //3
            "jeem_fatha.mp3",//4
            "hha_fatha.mp3", //5
            "kha_fatha.mp3", //6
            "dal_fatha.mp3", //7
            "thal_fatha.mp3",//8
            "ra_fatha.mp3",  //9
            "zay_fatha.mp3", //10
            "seen_fatha.mp3",//11
            "sheen_fatha.mp3",//12
            "saad_fatha.mp3",//13
            "daad_fatha.mp3",//14
            "toh_fatha.mp3",//15
            "thoh_fatha.mp3",//16
            "ayn_fatha_aa.mp3",//17
            "ghayn_fatha.mp3",//18
            "fa_fatha.mp3",  //19
            "qaf_fatha.mp3", //20
            "kaf_fatha.mp3", //21
            "lam_fatha.mp3", //22
            "meem_fatha.mp3",//23
            "noon_fatha.mp3", //24
            "ha_fatha.mp3",  //25
            "wow_fatha.mp3", //26
            "ya_fatha.mp3"
    };

    //28
    public final String[] kasraSoundFiles = {
            "alif_kasra.mp3",//0
            "ba_kasra.mp3",  //1
            "ta_kasra.mp3",  //2
            "tha_kasra.mp3", //3
            "jeem_kasra.mp3",//4
            "hha_kasra.mp3", //5
            "kha_kasra.mp3",//6
            "dal_kasra.mp3", //7

            "thal_kasra.mp3",//8
            "ra_kasra.mp3",  //9
            "zay_kasra.mp3", //10
            "seen_kasra.mp3", //11
            "sheen_kasra.mp3",//12
            "saad_kasra.mp3", //13
            "daad_kasra.mp3", //14
            "toh_kasra.mp3",//15

            "thoh_kasra.mp3",//16
            "ayn_kasra.mp3",//17
            "ghayn_kasra.mp3",//18
            "fa_kasra.mp3",//19
            "qaf_kasra.mp3",//20
            "kaf_kasra.mp3",//21
            "lam_kasra.mp3",//22
            "meem_kasra.mp3",//23

            "noon_kasra.mp3",//24
            "ha_kasra.mp3",//25
            "wow_kasra.mp3",//26
            "ya_kasra.mp3"//27
    };





    //28
    public final String[] dammaSoundFiles = {
            "alif_damma.mp3",//0
            "ba_damma.mp3",  //1
            "ta_damma.mp3",  //2
            "tha_damma.mp3", //3
            "jeem_damma.mp3",//4
            "hha_damma.mp3", //5
            "kha_damma.mp3", //6
            "dal_damma.mp3", //7

            "thal_damma.mp3",//8
            "ra_damma.mp3",  //9
            "zay_damma.mp3", //10
            "seen_damma.mp3",//11
            "sheen_damma.mp3",//12
            "saad_damma.mp3",//13
            "daad_damma.mp3",//14
            "toh_damma.mp3", //15
            "thoh_damma.mp3",//16

            "ayn_damma.mp3",//17
            "ghayn_damma.mp3",//18
            "fa_damma.mp3",//19
            "qaf_damma.mp3",//20
            "kaf_damma.mp3",//21
            "lam_damma.mp3",//22
            "meem_damma.mp3",//23
            "noon_damma.mp3",//24
            "ha_damma.mp3",//25
            "wow_damma.mp3",//26
            "ya_damma.mp3"//27
    };

    /**
     * Runs on every view creation, so the lists and the listeners are built fresh whenever the
     * view is recreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.quick_reference_content_layout, container, false);

        // Arrays.asList gives a fixed-size view backed by the array, so each one is copied into a
        // new ArrayList that can be changed without touching the final arrays.
        basicSounds = new ArrayList<>(Arrays.asList(basicSoundFiles));
        fathaSounds = new ArrayList<>(Arrays.asList(fathaSoundFiles));
        kasraSounds = new ArrayList<>(Arrays.asList(kasraSoundFiles));
        dammaSounds = new ArrayList<>(Arrays.asList(dammaSoundFiles));


        chartNumberOption = rootView.findViewById(R.id.chart_number_option);
        basicOption = rootView.findViewById(R.id.basic_chart_option);
        fathaOption = rootView.findViewById(R.id.fatha_chart_option);
        kasraOption = rootView.findViewById(R.id.kasra_chart_option);
        dammaOption = rootView.findViewById(R.id.damma_chart_option);

        // These sizes come from the resource files, not from the 28-entry tables above; keeping
        // them matched is up to those resources.
        basicAlphabet = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.chart_basic_alphbet)));
        fathaAlphabet = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.chart_fatha_alphbet)));
        dammaAlphabet = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.chart_damma_alpahbet)));
        kasraAlphabet = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.chart_kasra_alphabet)));
        ArrayList<String> chartNumber = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.chart_sound_file)));


        // Index mapping: 0 basic, 1 fatha, 2 kasra, 3 damma and 4 the chart number option, each
        // passed with this fragment.
        basicOption.setOnClickListener(new Fatha_ClickListener(this,0));
        fathaOption.setOnClickListener(new Fatha_ClickListener(this,1));
        kasraOption.setOnClickListener(new Fatha_ClickListener(this,2));
        dammaOption.setOnClickListener(new Fatha_ClickListener(this,3));
        chartNumberOption.setOnClickListener(new Fatha_ClickListener(this,4));

        return rootView;
    }


}
