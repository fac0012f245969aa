package app.screens;

import android.webkit.WebView;

public class WebPageFragment extends BaseResultFragment {
	public String url;
	public WebView webView;

	public WebPageFragment() {
		super();
	}

	@Override
	public final String getResultText() {
		return null;
	}
}
