/* Stand-in: Material's date-picker YearGridAdapter (MultiClickListener mode 1). */
package com.google.android.material.datepicker;

public class YearGridAdapter {
    /** The calendar the year grid belongs to */
    public MaterialCalendar materialCalendar;
}
