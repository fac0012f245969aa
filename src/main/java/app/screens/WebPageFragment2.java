package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.root.moko.R;

import java.util.HashMap;

import o6.d_2;

import z9.a_2;
import z9.b_2;

public  final class WebPageFragment2 extends WebPageFragment implements a_2, b_2
{
    public View rootView;
    public final d_2 lifecycleHelper = new d_2(7);

    public static final int MODE_DEFAULT = 0;

    public WebPageFragment2() {
        new HashMap<>();
    }

    @Override
    public final void C(Bundle saved) {
        // swap in this fragment's notifier while it is being created
        d_2 old = d_2.q;
        d_2.q = lifecycleHelper;
        d_2.f(this);
        Bundle args = this.u;
        if (args != null && args.containsKey("url")) {
            this.url = args.getString("url");
        }
        super.C(saved);
        d_2.q = old;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.web_fragment, container, false);
        return this.rootView;
    }

    @Override
    public final void b(a_2 finder) {
        this.webView = (WebView) finder.e(R.id.web);
        this.webView.getSettings().setUserAgentString("silly_that_i_have_to_do_this");
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setDefaultTextEncodingName("utf-8");
        this.webView.loadUrl(this.url);
    }

    @Override
    public final void F() {
        S = true;
        this.rootView = null;
        this.webView = null;
    }

    @Override
    public final View e(int id) {
        View view = this.rootView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public final void N() {
        this.lifecycleHelper.d(this);
    }
}
