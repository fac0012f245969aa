/* Stand-in: AndroidAnnotations' HasViews under its obfuscated name. */
package z9;

import android.view.View;

public interface a_2 {
    View e(int id);
}
