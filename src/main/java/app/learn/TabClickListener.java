package app.learn;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.root.moko.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import model.WordSet;
import views.DrMokouTextView;

public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final LessonPagerAdapter fragment;
    public final DrMokouTextView tab1, tab2, tab3, tab4;
    public final WordSet wordList;

    public TabClickListener(LessonPagerAdapter fragment, DrMokouTextView tab1, DrMokouTextView tab2, DrMokouTextView tab3, DrMokouTextView tab4, WordSet wordList, int index) {
        this.index = index;
        this.fragment = fragment;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.wordList = wordList;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                tab1.setBackgroundColor(fragment.activity.getResources().getColor(R.color.colorPrimaryDark));
                tab2.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab3.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab4.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab1.setTextColor(Color.parseColor("#ffffff"));
                tab3.setTextColor(Color.parseColor("#398DE3"));
                tab4.setTextColor(Color.parseColor("#398DE3"));
                tab2.setTextColor(Color.parseColor("#398DE3"));
                try {
                    String currentSoundName;
                    ArrayList<String> wordList = new ArrayList<>();
                    wordList.addAll(Arrays.asList(this.wordList.wordFiles));
                    currentSoundName = wordList.get(0);
                    tab1.setEnabled(false);
                    AssetFileDescriptor afd1 = fragment.activity.getAssets().openFd(currentSoundName);
                    if (fragment.tonePlayer != null) {
                        fragment.tonePlayer.release();
                    }
                    fragment.tonePlayer = new MediaPlayer();
                    fragment.tonePlayer.setDataSource(afd1.getFileDescriptor(),
                            afd1.getStartOffset(), afd1.getLength());
                    afd1.close();
                    fragment.tonePlayer.prepare();
                    fragment.tonePlayer.start();
                    fragment.choiceViewOne = v;
                    fragment.mainHandler.removeCallbacks(fragment.listenerOne);
                    fragment.mainHandler.postDelayed(fragment.listenerOne, 600);
                } catch (IOException e) {
                }
                break;
            case 1:
                tab1.setTextColor(Color.parseColor("#ffffff"));
                tab2.setTextColor(Color.parseColor("#398DE3"));
                tab3.setTextColor(Color.parseColor("#398DE3"));
                tab4.setTextColor(Color.parseColor("#398DE3"));
                tab4.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab1.setBackgroundColor(fragment.activity.getResources().getColor(R.color.colorPrimaryDark));
                tab2.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab3.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                try {
                    String currentSoundName;
                    ArrayList<String> wordList = new ArrayList<>();
                    wordList.addAll(Arrays.asList(this.wordList.wordFiles));

                    tab1.setEnabled(false);
                    currentSoundName = wordList.get(1);
                    AssetFileDescriptor afd1 = fragment.activity.getAssets().openFd(currentSoundName);
                    if (fragment.tonePlayer != null) {
                        fragment.tonePlayer.release();
                    }
                    fragment.tonePlayer = new MediaPlayer();
                    fragment.tonePlayer.setDataSource(afd1.getFileDescriptor(),
                            afd1.getStartOffset(), afd1.getLength());
                    afd1.close();
                    fragment.tonePlayer.prepare();
                    fragment.tonePlayer.start();
                    fragment.choiceViewTwo = v;
                    fragment.delayHandler.removeCallbacks(fragment.listenerTwo);
                    fragment.delayHandler.postDelayed(fragment.listenerTwo, 600);
                } catch (IOException e) {
                }
                break;

            case 2:
                tab1.setTextColor(Color.parseColor("#ffffff"));
                tab2.setTextColor(Color.parseColor("#398DE3"));
                tab3.setTextColor(Color.parseColor("#398DE3"));
                tab4.setTextColor(Color.parseColor("#398DE3"));
                tab4.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab2.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab1.setBackgroundColor(fragment.activity.getResources().getColor(R.color.colorPrimaryDark));
                tab3.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                try {
                    String currentSoundName;
                    ArrayList<String> wordList = new ArrayList<>();
                    wordList.addAll(Arrays.asList(this.wordList.wordFiles));

                    currentSoundName = wordList.get(2);
                    tab1.setEnabled(false);
                    AssetFileDescriptor afd1 = fragment.activity.getAssets().openFd(currentSoundName);
                    if (fragment.tonePlayer != null) {
                        fragment.tonePlayer.release();
                    }
                    fragment.tonePlayer = new MediaPlayer();
                    fragment.tonePlayer.setDataSource(afd1.getFileDescriptor(),
                            afd1.getStartOffset(), afd1.getLength());
                    afd1.close();
                    fragment.tonePlayer.prepare();
                    fragment.tonePlayer.start();
                    fragment.choiceViewThree = v;
                    fragment.hideHandler.removeCallbacks(fragment.listenerThree);
                    fragment.hideHandler.postDelayed(fragment.listenerThree, 600);
                } catch (IOException e) {
                }
                break;
            default:
                tab1.setTextColor(Color.parseColor("#ffffff"));
                tab2.setTextColor(Color.parseColor("#398DE3"));
                tab3.setTextColor(Color.parseColor("#398DE3"));
                tab4.setTextColor(Color.parseColor("#398DE3"));
                tab4.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab3.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab2.setBackgroundColor(fragment.activity.getResources().getColor(R.color.text_color_white));
                tab1.setBackgroundColor(fragment.activity.getResources().getColor(R.color.colorPrimaryDark));
                try {
                    String currentSoundName;
                    ArrayList<String> wordList = new ArrayList<>();
                    wordList.addAll(Arrays.asList(this.wordList.wordFiles));

                    currentSoundName = wordList.get(3);
                    tab1.setEnabled(false);
                    AssetFileDescriptor afd1 = fragment.activity.getAssets().openFd(currentSoundName);
                    if (fragment.tonePlayer != null) {
                        fragment.tonePlayer.release();
                    }
                    fragment.tonePlayer = new MediaPlayer();
                    fragment.tonePlayer.setDataSource(afd1.getFileDescriptor(),
                            afd1.getStartOffset(), afd1.getLength());
                    afd1.close();
                    fragment.tonePlayer.prepare();
                    fragment.tonePlayer.start();
                    fragment.choiceViewFour = v;
                    fragment.resetHandler.removeCallbacks(fragment.listenerFour);
                    fragment.resetHandler.postDelayed(fragment.listenerFour, 600);
                } catch (IOException e) {
                }
                break;
        }
    }
}
