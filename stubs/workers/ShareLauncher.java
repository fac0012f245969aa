/* Stand-in: a task continuation SharedStateHolder's SDK branches create. */
package workers;

import java.util.concurrent.Callable;

public final class ShareLauncher {
    public ShareLauncher(Object owner, Callable callable, int kind) {
    }
}
