/*
 * Holds six public, reassignable text view references together; the class has no behavior of its
 * own.
 */
package app.learn;

import views.DrMokouTextView;

public final class TextViewHolder{
    /**
     * Every field starts null until callers assign it.
     */
    public DrMokouTextView firstView;
    public DrMokouTextView secondView;
    public DrMokouTextView thirdView;
    public DrMokouTextView fourthView;
    public DrMokouTextView fifthView;
    public DrMokouTextView sixthView;
}
