/*
 * A WebPageFragment that shows the page named by the url argument in the WebView of the
 * web_fragment layout. onCreate copies the url argument and installs its own LifecycleTracker as
 * LifecycleTracker.instance around super.onCreate, registering itself as a listener; onViewCreated
 * has that tracker notify listeners. bind looks up the WebView through this fragment's
 * findViewById, configures scripting, DOM storage, wide viewport, zoom and text encoding, then
 * loads url.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.crashlytics.LifecycleTracker;
import app.views.ViewBinder;
import app.views.ViewFinder;

import com.root.moko.R;

import java.util.HashMap;

public  final class WebPageFragment2 extends WebPageFragment implements ViewFinder, ViewBinder
{
    public View rootView;
    public final LifecycleTracker lifecycleHelper = new LifecycleTracker(7);

    public static final int MODE_DEFAULT = 0;

    public WebPageFragment2() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle saved) {
        // swap in this fragment's notifier while it is being created
        LifecycleTracker old = LifecycleTracker.instance;
        // The swap lasts only through super.onCreate, after which the previous instance is
        // restored.
        LifecycleTracker.instance = lifecycleHelper;
        LifecycleTracker.addListener(this);
        Bundle args = this.getArguments();
        // url keeps its inherited value when the argument is absent, and bind loads whatever value
        // it holds.
        if (args != null && args.containsKey("url")) {
            this.url = args.getString("url");
        }
        super.onCreate(saved);
        LifecycleTracker.instance = old;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.web_fragment, container, false);
        return this.rootView;
    }

    @Override
    public final void bind(ViewFinder finder) {
        // Settings are applied before loadUrl so the first load already uses them.
        this.webView = (WebView) finder.findViewById(R.id.web);
        // Replaces the WebView's default user agent string for every request this view makes.
        this.webView.getSettings().setUserAgentString("silly_that_i_have_to_do_this");
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in controls while the on-screen zoom
        // buttons are hidden.
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setDefaultTextEncodingName("utf-8");
        this.webView.loadUrl(this.url);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        // Both references are dropped with the view, so findViewById returns null afterwards and
        // the old WebView is no longer held.
        this.webView = null;
    }

    @Override
    public final View findViewById(int id) {
        View view = this.rootView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.lifecycleHelper.notifyListeners(this);
    }
}
