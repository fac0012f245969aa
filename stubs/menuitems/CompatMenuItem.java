/* Stand-in: androidx's SupportMenuItem under the name SharedStateHolder's SDK branches use. */
package menuitems;

import androidx.core.internal.view.SupportMenuItem;

public interface CompatMenuItem extends SupportMenuItem {
}
