/* Stand-in: Material's date-picker CalendarConstraints under its obfuscated name (MultiClickListener mode 1). */
package com.google.android.material.datepicker;

public final class c_2 {
    /** The first and last months that can be shown */
    public p_2 o, p;
}
