/*
 * Turns a tap into one fixed audio name: the position given at construction selects a name in
 * onClick's switch, and that name goes to the host's playSound. Nothing here tracks playback; each
 * tap makes one playSound call.
 */
package app.learn;

import android.view.View;

public final class LamMeemSoundClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick reads nothing from the clicked view, so the sound depends on
     * this value alone.
     */
    public final int position;
    public final LessonPagerAdapter host;
    public LamMeemSoundClickListener(LessonPagerAdapter host, int position) {
        this.position = position;
        this.host = host;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Positions 0 to 28 each have their own case, and any other value, negative or above 28,
        // goes to the default. Example: position 9 plays the name beginning 29-, set between 291-
        // at 8 and 292- at 10, so the cases, not the numeric prefixes, fix the order.
        switch (this.position) {
            case 0:
                // Each case ends in break, so exactly one playSound call happens per tap.
                host.playSound("296-Lam_Noticed_Lahath.mp3");
                break;
            case 1:
                host.playSound("297-Lam_No-comment_Laa-Taaleeq.mp3");
                break;
            case 2:
                host.playSound("285-Lam_Meat_Lahm.mp3");
                break;
            case 3:
                host.playSound("286-Lam_Flag_Alam.mp3");
                break;
            case 4:
                host.playSound("287-Lam_Nice_Lateef.mp3");
                break;
            case 5:
                host.playSound("288-Lam_Salvation_Khalaas.mp3");
                break;
            case 6:
                host.playSound("289-Lam_Tongue_Lesan.mp3");
                break;
            case 7:
                host.playSound("290-Lam_Education_Taaleem.mp3");
                break;
            case 8:
                host.playSound("291-Lam_Language_Loghah.mp3");
                break;
            case 9:
                host.playSound("29-Alif_Antiquities_aathaar.mp3");
                break;
            case 10:
                host.playSound("292-Lam_Information_Maaloomah.mp3");
                break;
            case 11:
                host.playSound("293-Lam_Heart_Qalb.mp3");
                break;
            case 12:
                host.playSound("294-Lam_Work_Amal.mp3");
                break;
            case 13:
                host.playSound("298-Lam_The-book_al-kitab.mp3");
                break;
            case 14:
                host.playSound("299-Lam_The-moon_al-qamar.mp3");
                break;
            case 15:
                // From position 15 on, most names carry the Meem_ label rather than Lam_.
                host.playSound("300-Meem_water_Maa.mp3");
                break;
            case 16:
                host.playSound("301-Meem_shirt_Qamees.mp3");
                break;
            case 17:
                host.playSound("302-Meem_day_Yawm.mp3");
                break;
            case 18:
                host.playSound("303-Meem_School_Madrasah.mp3");
                break;
            case 19:
                host.playSound("304-Meem_Camel_Jamal.mp3");
                break;
            case 20:
                // Position 20 plays a name beginning 30-, set among the 304- and 305- names.
                host.playSound("30-Ba_swan_bajaah.mp3");
                break;
            case 21:
                host.playSound("305-Meem_Closed-Locked_Maqfool.mp3");
                break;
            case 22:
                host.playSound("306-Meem_Moon_Qamar.mp3");
                break;
            case 23:
                host.playSound("307-Meem_Spoon_Melaaqah.mp3");
                break;
            case 24:
                host.playSound("308-Meem_Shirt_Qamees.mp3");
                break;
            case 25:
                host.playSound("309-Meem_Suitable_Monaseb.mp3");
                break;
            case 26:
                host.playSound("310-Meem_Lemon_Laymoon.mp3");
                break;
            case 27:
                host.playSound("311-Meem_Sun_Shams.mp3");
                break;
            case 28:
                host.playSound("312-Meem_Pen_Qalam.mp3");
                break;
            // Reached for position 29 and for every value outside 0 to 28, which all play this one
            // file.
            default:
                host.playSound("313-Noon_ostrich_Naamah.mp3");
                break;
        }
    }
}
