/* Stand-in: the Facebook SDK's fragment wrapper (FragmentWrapper): the fragment a dialog starts its activity from. */
package common;

public final class ShareLauncher {
    public final Object supportFragment;
    public final Object nativeFragment;

    public ShareLauncher(Object supportFragment, Object nativeFragment) {
        this.supportFragment = supportFragment;
        this.nativeFragment = nativeFragment;
    }
}
