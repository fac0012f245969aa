/* Stand-in: Material's date-picker YearGridAdapter under its obfuscated name (MultiClickListener mode 1). */
package com.google.android.material.datepicker;

public class y_2 {
    /** The calendar the year grid belongs to */
    public k_2 q;
}
