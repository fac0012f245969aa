/* Stand-in: the Facebook dialog's call (AppCall): the intent to start and its request code. */
package share;

public final class ShareResult {
    public final Object intent;
    public final int requestCode;

    public ShareResult(Object intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
