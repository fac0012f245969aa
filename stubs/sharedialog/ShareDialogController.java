/* Stand-in: the Facebook share dialog (ShareDialog). No Facebook app is installed: of its share
 * methods only the web share page can show a link, and it opens that page in the browser. */
package sharedialog;

import common.ShareLauncher;

import config.RequestCodes;

import java.util.List;

import share.ShareResult;

public class ShareDialogController {
    public final int requestCode;
    public final ShareLauncher launcher;
    /** The share methods, in the order the dialog tries them */
    public List candidates;

    public ShareDialogController(androidx.fragment.app.Fragment fragment) {
        this.requestCode = RequestCodes.offset + 1;
        this.launcher = new ShareLauncher(fragment, null);
    }

    /** The web share page shows any link */
    public static boolean isAvailable(Class contentType) {
        return true;
    }

    /** There is no Facebook app */
    public static boolean isAvailableInApp(Class contentType) {
        return false;
    }

    /** The result of a share no method could show: nothing to open */
    public ShareResult createResult() {
        return new ShareResult(null, requestCode);
    }
}
