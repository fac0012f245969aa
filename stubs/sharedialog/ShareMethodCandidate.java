/* Stand-in: a share method of the Facebook share dialog: 2 native app, 1 feed, 4 web share page,
 * 0 camera effect, 3 story. Only the web share page can show content here. */
package sharedialog;

import android.content.Intent;
import android.net.Uri;

import encoding.UrlEncoder;

import share.ShareCandidate;
import share.ShareResult;

import sharecontent.ShareContent;

public final class ShareMethodCandidate extends ShareCandidate {
    public final ShareDialogController controller;
    public final int type;

    public ShareMethodCandidate(ShareDialogController controller, int type, int unused) {
        this.controller = controller;
        this.type = type;
    }

    public boolean canShowContent(ShareContent content) {
        return type == 4;
    }

    public ShareResult createResult(ShareContent content) {
        Uri page = Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + UrlEncoder.encode(String.valueOf(content.contentUrl))
                + "&quote=" + UrlEncoder.encode(content.quote));
        return new ShareResult(new Intent(Intent.ACTION_VIEW, page), controller.requestCode);
    }
}
