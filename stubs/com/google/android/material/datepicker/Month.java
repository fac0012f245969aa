/* Stand-in: Material's date-picker Month (MultiClickListener mode 1). */
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class Month {
    /** The first day of the month */
    public final Calendar firstOfMonth;
    /** The month (Calendar.MONTH) */
    public final int month;

    private Month(Calendar calendar) {
        firstOfMonth = calendar;
        month = calendar.get(Calendar.MONTH);
    }

    public static Month create(int year, int month) {
        // This stub uses the default time zone, unlike Material's Month, which builds it in UTC.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return new Month(calendar);
    }
}
