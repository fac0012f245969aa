/* Stand-in: Material's MaterialCalendar (MultiClickListener mode 1). */
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public CalendarConstraints calendarConstraints;
    /** The month shown */
    public Month current;
    /** The selector shown: 0 year grid, 1 days */
    public int selector;

    public void setCurrentMonth(Month month) {
        current = month;
    }

    public void setSelector(int selector) {
        this.selector = selector;
    }
}
