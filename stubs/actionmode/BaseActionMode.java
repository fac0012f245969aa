/* Stand-in: appcompat's ActionMode under the name SharedStateHolder's SDK branches use. */
package actionmode;

public abstract class BaseActionMode extends androidx.appcompat.view.ActionMode {
}
