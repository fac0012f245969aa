/* Stand-in: the Facebook dialog's share-method base (FacebookDialogBase.ModeHandler). */
package share;

public abstract class ShareCandidate {
}
