/*
 * Titled fragment whose getTitle returns null, so it supplies no title.
 */
package app.screens;

public class EmptyTitleFragment extends TitledFragment {
    @Override
    public final String getTitle() {
        return null;
    }
}
