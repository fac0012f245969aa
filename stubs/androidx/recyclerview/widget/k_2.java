/* Stand-in: the obfuscated name under which the decompiled code sees androidx's DefaultItemAnimator; it is the real one. */
package androidx.recyclerview.widget;

public class k_2 extends DefaultItemAnimator {
}
