/*
 * Holds four public text view references that callers assign and read directly; it has no behavior
 * of its own.
 */
package app.learn;

import views.DrMokouTextView;

public final class ChartViewHolder {
    public DrMokouTextView text2;
    public DrMokouTextView text1;
    public DrMokouTextView text0;
    public DrMokouTextView text3;

    public ChartViewHolder() {
    }
}
