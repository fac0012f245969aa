/*
 * Maps the position fixed at construction to a single audio file name and passes it to the host's
 * playSound. onClick ignores the clicked view, so the stored position alone decides the sound, and
 * each tap makes one playSound call.
 */
package app.learn;

import android.view.View;

public final class NoonHaSoundClickListener implements View.OnClickListener {
    /**
     * Read only in onClick; a value outside 0 to 28 is not rejected here and ends up in the
     * default case.
     */
    public final int position;
    public final LessonPagerAdapter host;
    public NoonHaSoundClickListener(LessonPagerAdapter host, int position) {
        this.position = position;
        this.host = host;
    }
    @Override
    public final void onClick(android.view.View v) {
        // Cases 0 through 28 each name their own file, and each ends in break. Example: position
        // 12 plays the name starting 32-, set between 324- at 11 and 325- at 13, so the cases, not
        // the numeric prefixes, set the order.
        switch (this.position) {
            case 0:
                host.playSound("314-Noon_nightingale_Andaleeb.mp3");
                break;
            case 1:
                host.playSound("31-Ba_toy_lubah.mp3");
                break;
            case 2:
                host.playSound("315-Noon_address_Onwan.mp3");
                break;
            case 3:
                host.playSound("316-Noon_Ant_Namlah.mp3");
                break;
            case 4:
                host.playSound("317-Noon_Suitable_Monaaseb.mp3");
                break;
            case 5:
                host.playSound("318-Noon_River_Nahr.mp3");
                break;
            case 6:
                host.playSound("319-Noon_Areas_Manateq.mp3");
                break;
            case 7:
                host.playSound("320-Noon_Petrol_Neft.mp3");
                break;
            case 8:
                host.playSound("321-Noon_Years_Seneen.mp3");
                break;
            case 9:
                host.playSound("322-Noon_Point_Noqtah.mp3");
                break;
            case 10:
                host.playSound("323-Noon_Madness_Jonoon.mp3");
                break;
            case 11:
                host.playSound("324-Noon_Girl_Bent.mp3");
                break;
            case 12:
                host.playSound("32-Ba_grapes_enab.mp3");
                break;
            case 13:
                host.playSound("325-Noon_Eye_Aayn.mp3");
                break;
            case 14:
                // From position 14 on, most names carry the Ha_ label rather than Noon_.
                host.playSound("326-Ha_cat_Herrah.mp3");
                break;
            case 15:
                host.playSound("327-Ha_river_Nahr.mp3");
                break;
            case 16:
                host.playSound("328-Ha_god_ALLAH.mp3");
                break;
            case 17:
                host.playSound("329-Ha_Goal_Hadaf.mp3");
                break;
            case 18:
                host.playSound("330-Ha_End_Nihayah.mp3");
                break;
            case 19:
                host.playSound("331-Ha_Pyramid_Haram.mp3");
                break;
            case 20:
                host.playSound("332-Ha_Morning_Nahar.mp3");
                break;
            case 21:
                host.playSound("333-Ha_Hobby_Hiwayah.mp3");
                break;
            case 22:
                host.playSound("334-Ha_Important_Mohem.mp3");
                break;
            case 23:
                host.playSound("33-Ba_After_baad.mp3");
                break;
            case 24:
                host.playSound("335-Ha_Escape-noun_Horoob.mp3");
                break;
            case 25:
                host.playSound("336-Ha_Witnesses_Shohood.mp3");
                break;
            case 26:
                host.playSound("337-Ha_Easy_Sahl.mp3");
                break;
            case 27:
                host.playSound("338-Ha_Entertainment_Tarfeeh.mp3");
                break;
            case 28:
                // Position 28 moves on to a name with the Wow_ label, which the default case also
                // uses.
                host.playSound("339-Wow_rose_Wardah.mp3");
                break;
            // Covers position 29 and every value outside 0 to 28, negatives included.
            default:
                host.playSound("340-Wow_light_Daw.mp3");
                break;
        }
    }
}
