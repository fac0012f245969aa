/* Stand-in: Material's date-picker Month under its obfuscated name (MultiClickListener mode 1). */
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class p_2 {
    /** The first day of the month */
    public final Calendar o;
    /** The month (Calendar.MONTH) */
    public final int p;

    private p_2(Calendar calendar) {
        o = calendar;
        p = calendar.get(Calendar.MONTH);
    }

    /** Month.create(year, month) */
    public static p_2 a(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return new p_2(calendar);
    }
}
