/* Stand-in: androidx's CancellationSignal.OnCancelListener under the name SharedStateHolder's SDK branches use. */
package cancel;

import androidx.core.os.CancellationSignal;

public interface CancelListener extends CancellationSignal.OnCancelListener {
}
