/* Stand-in: the Facebook SDK's link content builder (ShareLinkContent.Builder). */
package sharecontent;

import android.net.Uri;

public final class ShareContentBuilder {
    public Uri contentUrl;
    public String quote;
}
