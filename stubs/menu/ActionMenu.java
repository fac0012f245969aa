/* Stand-in: androidx's SupportMenu under the name SharedStateHolder's SDK branches use. */
package menu;

import androidx.core.internal.view.SupportMenu;

public interface ActionMenu extends SupportMenu {
}
