/* Stand-in: the Facebook SDK's dialog error reporting (DialogPresenter.setupAppCallForValidationError); reports nothing. */
package errors;

import com.facebook.FacebookException;

import share.ShareResult;

public final class ShareErrorLogger {
    public static void log(ShareResult result, FacebookException exception) {
    }
}
