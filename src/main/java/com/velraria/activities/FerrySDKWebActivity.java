/*
 * Displays a web page whose URL comes from a WebModel in the launching intent, with JavaScript and
 * DOM storage enabled and a stylesheet from the app's assets injected into the page. The
 * WebViewClient keeps a loading state until the page finishes, sends PDF links to
 * FerryPdfViewerActivity and cancels links whose scheme is not http or https. injectCSS runs at
 * both page start and page finish. Each time it appends a style element and reveals the WebView
 * five seconds after the script returns.
 */
package com.velraria.activities;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdkwebBinding;
import com.velraria.models.WebModel;
import com.velraria.rlutils.RLUtils;

import java.io.InputStream;

public class FerrySDKWebActivity extends FerryBaseActivity {
    private ActivityFerrySdkwebBinding binding;
    private WebModel webModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkweb);
        // Without the web_key extra the WebView is never configured or loaded.
        if (getIntent().hasExtra("web_key")) {
            webModel = getIntent().getParcelableExtra("web_key");
            configureWebview();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebview() {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // Remote debugging of WebView contents is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Injection runs at both start and finish, so one page load can append the
                // stylesheet twice.
                injectCSS();
                binding.stateful.showContent();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                injectCSS();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // PDF links open in FerryPdfViewerActivity. Returning true stops the WebView
                // from carrying on with the same URL.
                if (url.toLowerCase().endsWith(".pdf")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url_key", url);
                    RLUtils.callActivityWithExtras(activity, FerryPdfViewerActivity.class, false, bundle);
                    return true;
                } else {
                    // Links with any other scheme, such as mailto, are cancelled by returning true
                    // and are not handed to anything else.
                    if (!request.getUrl().toString().startsWith("http:") && !request.getUrl().toString().startsWith("https:")) {
                        return true;
                    } else {
                        // http and https links load in this same WebView rather than in an
                        // external browser.
                        view.loadUrl(request.getUrl().toString());
                        return false;
                    }
                }
            }
        });
        binding.stateful.showLoading();
        binding.webview.loadUrl(webModel.getUrl());
    }

    private void injectCSS() {
        try {
            InputStream inputStream = getAssets().open("styles.css");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // NO_WRAP Base64 gives one line with no quotes or newlines, so the CSS fits inside the
            // single-quoted JavaScript string, and window.atob restores it in the page.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            Log.d("hbappDebug", "inject css styles content: " + encoded);
            String injectScript = "javascript:(function() { var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "document.head.appendChild(style) })()";

            binding.webview.evaluateJavascript(injectScript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    // The WebView is made visible and the content state shown 5000 ms after the
                    // script completes, whatever value it returned.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.webview.setVisibility(View.VISIBLE);
                            binding.stateful.showContent();
                        }
                    }, 5000);
                }
            });
        } catch (Exception e) {
            // A failure while reading the asset or building the script is printed and ignored; the
            // stylesheet is then not applied and the delayed reveal is not scheduled.
            e.printStackTrace();
        }
    }
}
