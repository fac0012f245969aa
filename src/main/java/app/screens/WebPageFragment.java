/*
 * A titled fragment holding a URL and a WebView field; getTitle always returns null.
 */
package app.screens;

import android.webkit.WebView;

public class WebPageFragment extends TitledFragment {
	public String url;
	public WebView webView;

	public WebPageFragment() {
		super();
	}

	@Override
	public final String getTitle() {
		return null;
	}
}
