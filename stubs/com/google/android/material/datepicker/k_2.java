/* Stand-in: Material's MaterialCalendar under its obfuscated name (MultiClickListener mode 1). */
package com.google.android.material.datepicker;

public class k_2 {
    public c_2 k0;
    /** The month shown */
    public p_2 l0;
    /** The selector shown: 0 year grid, 1 days */
    public int selector;

    /** setCurrentMonth */
    public void c0(p_2 month) {
        l0 = month;
    }

    /** setSelector */
    public void d0(int selector) {
        this.selector = selector;
    }
}
