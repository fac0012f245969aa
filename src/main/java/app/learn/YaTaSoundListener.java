/*
 * Click listener that maps its stored index to one mp3 file name and passes it to the host
 * LessonPagerAdapter's playSound. It has the same shape as WowYaSoundListener but its own table.
 * Each view gets its own instance, so the switch below fixes which file each view requests.
 */
package app.learn;

import android.view.View;

public final class YaTaSoundListener implements View.OnClickListener {
   /**
    * Receives every file name; this listener keeps no player or playback state of its own.
    */
   public final LessonPagerAdapter host;
   /**
    * Fixed at construction. Cases 0 through 28 are explicit, and any other value reaches the
    * default.
    */
   public final int index;

   public YaTaSoundListener(LessonPagerAdapter host, int index) {
      this.index = index;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      // Each case makes one playSound call and returns, so a click never requests two files. For
      // example, index 17 requests 43-Ta_dates_tamr.mp3, and index 29 or above requests the
      // default file.
      switch(this.index){
         case 0:
            this.host.playSound("368-Ya_July_Yulyoo.mp3");
            return;
         case 1:
            this.host.playSound("369-Ya_Strings_Khoyoot.mp3");
            return;
         case 2:
            this.host.playSound("370-Ya_Army_Jaysh.mp3");
            return;
         case 3:
            this.host.playSound("371-Ya_Smart_Thakeyy.mp3");
            return;
         case 4:
            this.host.playSound("372-Ya_Feast_Eed.mp3");
            return;
         case 5:
            this.host.playSound("373-Ya_New_Jadeed.mp3");
            return;
         case 6:
            this.host.playSound("374-Ya_Judge_QaaDii.mp3");
            return;
         case 7:
            this.host.playSound("37-Ba_Countries_belad.mp3");
            return;
         case 8:
            this.host.playSound("375-Ya_Normal_Aadii.mp3");
            return;
         case 9:
            this.host.playSound("376-Ya_Valley_Wadii.mp3");
            return;
         case 10:
            this.host.playSound("377-Ya_My-book_kitabii.mp3");
            return;
         case 11:
            this.host.playSound("378-Ya_My-pen_Qalamii.mp3");
            return;
         case 12:
            this.host.playSound("38-Ba_Big_kabeer.mp3");
            return;
         case 13:
            this.host.playSound("39-Ba_Tower_borj.mp3");
            return;
         case 14:
            this.host.playSound("40-Ba_Acceptance_qobool.mp3");
            return;
         case 15:
            this.host.playSound("41-Ba_Before_qabl.mp3");
            return;
         case 16:
            // Same field as this.host; only the spelling differs.
            host.playSound("42-Ba_Love_hobb.mp3");
            return;
         case 17:
            this.host.playSound("43-Ta_dates_tamr.mp3");
            return;
         case 18:
            this.host.playSound("44-Ta_thyme_zaatar.mp3");
            return;
         case 19:
            this.host.playSound("45-Ta_berry_toot.mp3");
            return;
         case 20:
            this.host.playSound("46-Ta_Liberation_tahreer.mp3");
            return;
         case 21:
            this.host.playSound("47-Ta_Maze_mataahah.mp3");
            return;
         case 22:
            this.host.playSound("48-Ta_Student_telmeeth.mp3");
            return;
         case 23:
            this.host.playSound("49-Ta_Revenge_entiqaam.mp3");
            return;
         case 24:
            this.host.playSound("50-Ta_Dust_turaab.mp3");
            return;
         case 25:
            this.host.playSound("51-Ta_Hidden_mastoor.mp3");
            return;
         case 26:
            this.host.playSound("52-Ta_Meter_metr.mp3");
            return;
         case 27:
            this.host.playSound("53-Ta_Girl_bent.mp3");
            return;
         case 28:
            this.host.playSound("sayyarat_ahmad.mp3");
            return;
         // Every index outside 0 to 28, negatives included, plays this file.
         default:
            this.host.playSound("qettatt_al_sayedah.mp3");
            return;
      }
   }
}
