/*
 * Shows web pages inside the app with JavaScript and DOM storage on. A plain WebViewClient keeps
 * link navigation in this view instead of handing it to another app.
 */
package qncx.external.common.widget.rainbow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's page view for its agreement and policy pages: a WebView that keeps links inside itself.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attrs here, so both paths get the same
        // settings.
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
