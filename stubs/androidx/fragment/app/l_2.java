/* Stand-in: the Facebook SDK's callback entry (CallbackManagerImpl.Callback) under its obfuscated name. */
package androidx.fragment.app;

public final class l_2 {
    public final int requestCode;
    public final Object callback;

    public l_2(int requestCode, Object callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
