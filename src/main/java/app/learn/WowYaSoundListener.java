/*
 * Click listener that plays one fixed sound per view. The index given at construction picks a file
 * name in onClick, which passes it to the host LessonPagerAdapter's playSound. Each clickable view
 * gets its own instance holding its own index, so the index-to-file table below decides what every
 * view plays.
 */
package app.learn;

import android.view.View;

public final class WowYaSoundListener implements View.OnClickListener {
   /**
    * Receives the file name on every click; this listener keeps no player of its own.
    */
   public final LessonPagerAdapter host;
   /**
    * Fixed at construction. Explicit cases cover 0 through 28, and anything else plays the default
    * file.
    */
   public final int index;

   public WowYaSoundListener(LessonPagerAdapter host, int index) {
      this.index = index;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      // Each case returns right after one playSound call, so exactly one file is requested per
      // click. For example, index 3 requests 344-Wow_Marriage_Zawaj.mp3, and index 40 or -1 falls
      // to the default.
      switch(this.index){
         case 0:
          this.host.playSound("341-Wow_mango_Mango.mp3");
          return;
         case 1:
             this.host.playSound("342-Wow_Puppy_Jarw.mp3");
             return;
         case 2:
             this.host.playSound("343-Wow_One_Wahed.mp3");
             return;
         case 3:
             this.host.playSound("344-Wow_Marriage_Zawaj.mp3");
             return;
         case 4:
             this.host.playSound("34-Ba_Mountain_jabal.mp3");
             return;
         case 5:
             this.host.playSound("345-Wow_Time_Waqt.mp3");
             return;
         case 6:
             this.host.playSound("346-Wow_Diver_Ghawwas.mp3");
             return;
         case 7:
             this.host.playSound("347-Wow_Giving-birth-Delivery_Weladah.mp3");
             return;
         case 8:
             this.host.playSound("348-Wow_Voting_Tassweet.mp3");
             return;
         case 9:
             this.host.playSound("349-Wow_Roses_Worood.mp3");
             return;
         case 10:
             this.host.playSound("350-Wow_Shopping_Tassawwoq.mp3");
             return;
         case 11:
             this.host.playSound("351-Wow_Soul_Rawh.mp3");
             return;
         case 12:
             this.host.playSound("352-Wow_Basement_Qabw.mp3");
             return;
         case 13:
             this.host.playSound("353-Wow_Week_Ossbooa.mp3");
             return;
         case 14:
             this.host.playSound("354-Wow_Roses_Worood.mp3");
             return;
         case 15:
             this.host.playSound("35-Ba_Cow_baqarah.mp3");
             return;
         case 16:
             this.host.playSound("355-Wow_Mango_Mango.mp3");
             return;
         case 17:
             this.host.playSound("356-Wow_They-said_Qaaloo.mp3");
             return;
         case 18:
             this.host.playSound("357-Wow_They-play_Yalaaboo.mp3");
             return;
         case 19:
             this.host.playSound("358-Ya_hand_Yadd.mp3");
             return;
         case 20:
             this.host.playSound("359-Ya_feast-rejoicing_Eid.mp3");
             return;
         case 21:
             this.host.playSound("360-Ya_House_Bayt.mp3");
             return;
         case 22:
             this.host.playSound("361-Ya_chair_Kursey.mp3");
             return;
         case 23:
             this.host.playSound("362-Ya_Right_Yameen.mp3");
             return;
         case 24:
             this.host.playSound("363-Ya_Clinic_Eyadah.mp3");
             return;
         case 25:
             this.host.playSound("364-Ya_Left_Yasaar.mp3");
             return;
         case 26:
             this.host.playSound("36-Ba_Frustration_ehbat.mp3");
             return;
         case 27:
             this.host.playSound("365-Ya_Sewing_Kheyatah.mp3");
             return;
         case 28:
             this.host.playSound("366-Ya_Yen_Yenn.mp3");
             return;
         // Reached for every index outside 0 to 28, including negatives.
         default:
             this.host.playSound("367-Ya_Change-noun_Taghyeer.mp3");
             return;
      }
   }
}
