/*
 * Runs one of three click actions picked by mode: play a numbered sound from a NumberAdapter's
 * assets, move a Material calendar to the year given by position, or post a purchase event on the
 * default EventBus. The type of target must match the mode, because each branch casts it.
 */
package app.learn;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;
import java.util.Calendar;

import app.alphabet.ActionEvent;

import org.greenrobot.eventbus.EventBus;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    public MultiClickListener(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                try {
                    // Appends .mp3 to the soundFiles entry for this position; a missing asset
                    // throws IOException, which is ignored, so the click does nothing.
                    String name = (String) ((NumberAdapter) target).soundFiles.get(position) + ".mp3";
                    AssetFileDescriptor descriptor = ((NumberAdapter) target).context.getAssets().openFd(name);
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    // MediaPlayer no longer needs the descriptor once setDataSource returns.
                    descriptor.close();
                    // Each click gets its own player, which is released when its clip ends.
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException ignored) {
                }
                break;
            case 1:
                com.google.android.material.datepicker.YearGridAdapter yearAdapter = (com.google.android.material.datepicker.YearGridAdapter) target;
                // Position is used as the year, and the month is taken from the calendar's current
                // month.
                com.google.android.material.datepicker.Month month = com.google.android.material.datepicker.Month.create(position, yearAdapter.materialCalendar.current.month);
                com.google.android.material.datepicker.MaterialCalendar calendar = yearAdapter.materialCalendar;
                com.google.android.material.datepicker.CalendarConstraints constraints = calendar.calendarConstraints;
                com.google.android.material.datepicker.Month bound = constraints.start;
                Calendar firstDay = bound.firstOfMonth;
                // Clamps to the allowed range: a result earlier than the start bound's month
                // becomes the start month, one later than the end bound's month becomes the end
                // month, and anything in between is kept.
                if (month.firstOfMonth.compareTo(firstDay) < 0) {
                    month = bound;
                } else {
                    bound = constraints.end;
                    if (month.firstOfMonth.compareTo(bound.firstOfMonth) > 0) {
                        month = bound;
                    }
                }
                calendar.setCurrentMonth(month);
                calendar.setSelector(1);
                break;
            default:
                // Position 0 requests buy_hiragana and any other position requests buy_katakana;
                // the position is carried with the event.
                EventBus.getDefault().post(new ActionEvent((position == 0) ? "buy_hiragana" : "buy_katakana", position));
                break;
        }

    }
}
