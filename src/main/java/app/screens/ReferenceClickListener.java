/*
 * One listener class serves every button of a quick reference card, chosen by mode, and works
 * through the card's public fields. Any mode above 3 looks up the story group of the card's letter
 * and posts it as an ActionEvent, which HomeActivity opens as a story.
 */
package app.screens;

import android.view.View;

import app.alphabet.ActionEvent;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * The buttons of a quick reference card: 0 sound, 1 replay the GIF, 2 and 3 show or hide the writing GIF,
 * 4 the letter's story
 */
public final class ReferenceClickListener implements View.OnClickListener {
    /** The story groups of the letters that have a story */
    public static final String[] STORIES = {"u_fu_ra_wa", "ku_ke_ta", "su_nu", "shi_so_tsu_no_n", "chi_na", "ro_ko", "ru_re", "mi_ni"};

    public final QuickReferenceCardFragment card;
    public final int mode;

    public ReferenceClickListener(QuickReferenceCardFragment card, int mode) {
        this.card = card;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                card.playSound();
                break;
            case 1:
                card.gifView.playing = true;
                card.gifView.currentTime = 0;
                break;
            case 2:
            case 3:
                // Modes 2 and 3 run the same code, so both buttons flip writingShown rather than
                // set it.
                card.writingShown = !card.writingShown;
                int shown = card.writingShown ? View.VISIBLE : View.INVISIBLE;
                card.progressView.setVisibility(shown);
                card.stopImage.setVisibility(shown);
                if (card.writingShown) {
                    card.playImage.setVisibility(View.INVISIBLE);
                    card.gifView.playing = true;
                    card.gifView.currentTime = 0;
                } else if (card.soundDonePending) {
                    card.postSoundDone();
                }
                break;
            default:
                for (String group : STORIES) {
                    // The lowercased letter must equal a whole part of a group: "Ku" matches
                    // "ku_ke_ta", but "k" matches none. The first matching group wins, and a
                    // letter with no group posts nothing.
                    if (Arrays.asList(group.split("_")).contains(card.soundInfo.letter.toLowerCase())) {
                        EventBus.getDefault().post(new ActionEvent(group, 1));
                        return;
                    }
                }
        }
    }
}
