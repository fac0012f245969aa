/*
 * Chooses one audio file name from the position stored at construction and hands it to the host's
 * playSound when the view is clicked. The clicked view is not read, and each tap makes exactly one
 * playSound call.
 */
package app.learn;

import android.view.View;

public final class QafKafSoundClickListener implements View.OnClickListener {
    /**
     * Positions 0 to 28 have their own cases; anything else goes to the default.
     */
    public final int position;
    public final LessonPagerAdapter host;
    /**
     * Both arguments are stored in final fields, so a listener's sound cannot change after it is
     * built.
     */
    public QafKafSoundClickListener(LessonPagerAdapter host, int position) {
        this.position = position;
        this.host = host;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Example: position 6 plays the name beginning 26-Alif, set between the 266- and 267-
        // names, so the order follows the cases rather than the numeric prefixes.
        switch (this.position) {
            case 0:
                host.playSound("261-Qaf_papers_Waraq.mp3");
                break;
            case 1:
                host.playSound("262-Qaf_Qatar_Qatar.mp3");
                break;
            case 2:
                host.playSound("263-Qaf_Cow_baqarah.mp3");
                break;
            case 3:
                host.playSound("264-Qaf_Shark_Qersh.mp3");
                break;
            case 4:
                host.playSound("265-Qaf_Poor_Faqeer.mp3");
                break;
            case 5:
                host.playSound("266-Qaf_Kiss_Qobblah.mp3");
                break;
            case 6:
                host.playSound("26-Alif_To_elaa.mp3");
                break;
            case 7:
                host.playSound("267-Qaf_Missing_Mafqood.mp3");
                break;
            case 8:
                host.playSound("268-Qaf_Chin_Thaqn.mp3");
                break;
            case 9:
                host.playSound("269-Qaf_Team_Fareeq.mp3");
                break;
            case 10:
                // From position 10 most names carry the Kaf_ label, and from position 23 most
                // carry Lam_, so one listener spans several labelled groups.
                host.playSound("270-Kaf_book_Kitab.mp3");
                break;
            case 11:
                host.playSound("271-Kaf_fork_Shawkah.mp3");
                break;
            case 12:
                host.playSound("272-Kaf_cakes_kaak.mp3");
                break;
            case 13:
                host.playSound("273-Kaf_Dog_Kalb.mp3");
                break;
            case 14:
                host.playSound("274-Kaf_Place_Makan.mp3");
                break;
            case 15:
                host.playSound("275-Kaf_Book_kitab.mp3");
                break;
            case 16:
                host.playSound("276-Kaf_Fruits_Fakehah.mp3");
                break;
            case 17:
                host.playSound("27-Alif_Disobeyed_Aasaa.mp3");
                break;
            case 18:
                host.playSound("277-Kaf_Ball_Korah.mp3");
                break;
            case 19:
                host.playSound("278-Kaf_Stillness_Sokoon.mp3");
                break;
            case 20:
                host.playSound("279-Kaf_Idea_Fekrah.mp3");
                break;
            case 21:
                host.playSound("280-Kaf_Bank_Bannk.mp3");
                break;
            case 22:
                host.playSound("281-Kaf_Musk_Misk.mp3");
                break;
            case 23:
                // Positions 23 and 24 play the same two files that LamMeemSoundClickListener plays
                // for its positions 13 and 14.
                host.playSound("298-Lam_The-book_al-kitab.mp3");
                break;
            case 24:
                host.playSound("299-Lam_The-moon_al-qamar.mp3");
                break;
            case 25:
                host.playSound("282-Lam_lemon_Laymounah.mp3");
                break;
            case 26:
                host.playSound("283-Lam_skin_Jeld.mp3");
                break;
            case 27:
                host.playSound("284-Lam_palm-trees_Nakheel.mp3");
                break;
            case 28:
                host.playSound("28-Alif_Safe_aamenn.mp3");
                break;
            // Also reached for position 29 and for any negative or larger value, all of which play
            // this one file.
            default:
                host.playSound("295-Lam_Note_Mulahathah.mp3");
                break;
        }
    }
}
