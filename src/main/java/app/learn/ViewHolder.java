/*
 * Plain holder for two DrMokouTextView references: a symbol view and an Arabic-text view.
 */
package app.learn;

import views.DrMokouTextView;

public final class ViewHolder {
    public DrMokouTextView symbolView;
    public DrMokouTextView arabicView;
}
