/* Stand-in: the Facebook SDK's link content (ShareLinkContent). */
package sharecontent;

import android.net.Uri;

public final class ShareContent {
    public final Uri contentUrl;
    public final String quote;

    public ShareContent(ShareContentBuilder builder) {
        this.contentUrl = builder.contentUrl;
        this.quote = builder.quote;
    }
}
