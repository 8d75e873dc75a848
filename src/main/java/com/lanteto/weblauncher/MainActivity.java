/*
 * Shows the page at BuildConfig.Lanteto_Web_Url in a WebView and gives that page an
 * AndroidJavascriptBridge under the name "Android". The activity passes itself to the bridge
 * twice. The bridge reports each print result back through onSuccess or onError, and the activity
 * shows that result as a short Toast.
 */
package com.lanteto.weblauncher;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MainActivity extends Activity implements IOnPrintCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        WebView webView = findViewById(R.id.customWebView);
        // The page can reach the bridge only through script, so JavaScript must be on.
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the portal's links in this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        // A Java object added this way is seen only by pages loaded afterwards, so it has to be
        // added before loadUrl.
        webView.addJavascriptInterface(new AndroidJavascriptBridge(this, this), "Android");
        webView.loadUrl(BuildConfig.Lanteto_Web_Url);
    }

    // PrintImage runs on the page's bridge thread, so the Toasts are shown on the UI thread.
    @Override
    public void onSuccess() {
        runOnUiThread(() -> Toast.makeText(this, "Print request sent", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onError() {
        runOnUiThread(() -> Toast.makeText(this, "Print failed", Toast.LENGTH_SHORT).show());
    }
}
