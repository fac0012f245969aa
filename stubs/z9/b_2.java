/* Stand-in: AndroidAnnotations' OnViewChangedListener under its obfuscated name. */
package z9;

public interface b_2 {
    void b(a_2 views);
}
