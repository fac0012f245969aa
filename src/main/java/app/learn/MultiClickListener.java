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
                    String name = (String) ((NumberAdapter) target).soundFiles.get(position) + ".mp3";
                    AssetFileDescriptor descriptor = ((NumberAdapter) target).context.getAssets().openFd(name);
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException ignored) {
                }
                break;
            case 1:
                com.google.android.material.datepicker.y_2 yearAdapter = (com.google.android.material.datepicker.y_2) target;
                com.google.android.material.datepicker.p_2 month = com.google.android.material.datepicker.p_2.a(position, yearAdapter.q.l0.p);
                com.google.android.material.datepicker.k_2 selector = yearAdapter.q;
                com.google.android.material.datepicker.c_2 constraints = selector.k0;
                com.google.android.material.datepicker.p_2 bound = constraints.o;
                Calendar firstDay = bound.o;
                if (month.o.compareTo(firstDay) < 0) {
                    month = bound;
                } else {
                    bound = constraints.p;
                    if (month.o.compareTo(bound.o) > 0) {
                        month = bound;
                    }
                }
                selector.c0(month);
                selector.d0(1);
                break;
            default:
                EventBus.getDefault().post(new ActionEvent((position == 0) ? "buy_hiragana" : "buy_katakana", position));
                break;
        }

    }
}
