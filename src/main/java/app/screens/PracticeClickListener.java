package app.screens;

import android.view.View;

import app.alphabet.ActionEvent;

import com.root.moko.R;

public final class PracticeClickListener implements View.OnClickListener {
    public final int action;
    public final WellDoneFragment host;

    public PracticeClickListener(WellDoneFragment practiceFragment2, int i) {
        this.action = i;
        this.host = practiceFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WellDoneFragment practiceFragment2 = this.host;
        switch (i) {
            case 0:
                aa.e_2 bus = aa.e_2.b();
                int practiceId = practiceFragment2.attempts;
                String eventName = practiceFragment2.w(R.string.practice).toLowerCase().replaceAll(" ", "_");
                bus.f(new ActionEvent(eventName, practiceId));
                return;
            default:
                aa.e_2.b().f(new ActionEvent("get_the_free_kanji_app", 2));
                return;
        }
    }
}
