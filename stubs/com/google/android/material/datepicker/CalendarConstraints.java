/* Stand-in: Material's date-picker CalendarConstraints (MultiClickListener mode 1). */
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    /** The first and last months that can be shown */
    public Month start, end;
}
