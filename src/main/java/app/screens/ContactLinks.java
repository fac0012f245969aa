package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.root.moko.R;

/**
 * Where "contact us" leads: the support email, and the pages of the contact list's other rows
 */
public final class ContactLinks {
    /** The contact list rows after Email: Website, Facebook, Twitter */
    public static final int[] PAGES = {R.string.contact_website_url, R.string.contact_facebook_url, R.string.contact_twitter_url};

    public static Intent email(Context context) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.contact_email)));
    }

    /** The intent of a contact list row: 0 the email, then the pages */
    public static Intent row(Context context, int position) {
        if (position == 0) {
            return email(context);
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(PAGES[position - 1])));
    }
}
