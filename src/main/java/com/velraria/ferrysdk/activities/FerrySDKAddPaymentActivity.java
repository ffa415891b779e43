/*
 * Hosts the SDK's payment page in a WebView with JavaScript enabled. Each time a page starts
 * loading from the same scheme, host and port as the environment's SDK URL, a window.xprops script
 * is injected with the session token, property id and callbacks. Those callbacks post messages
 * back through the appInterface bridge. JsObject answers two of them: it returns a token on
 * request, and it finishes the activity with RESULT_OK two seconds after a stored payment
 * completes. Back moves through the WebView history first.
 */
package com.velraria.ferrysdk.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkaddPaymentBinding;

public class FerrySDKAddPaymentActivity extends FerryBaseActivity {
    ActivityFerrySdkaddPaymentBinding binding;
    /**
     * This is written in onPageStarted on the UI thread and read in postMessage, which WebView
     * calls on its own background thread, so it is volatile.
     */
    private volatile String currentPageUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkadd_payment);
        binding.layoutToolbar.tvTitle.setText("Add Payment");
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // The cache is cleared on each launch, so the SDK page and its scripts are fetched fresh.
        binding.webview.clearCache(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.stateful.showContent();
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentPageUrl = url;
                // Only pages from the SDK origin receive xprops, which holds the token.
                if (isSdkOrigin(url)) {
                    app.getUserSessionCallback(model -> {
                        if (model == null) {
                            binding.stateful.showContent();
                            onUserSessionError();
                            return;
                        }
                        // The session callback can return after the page has progressed, so the
                        // script runs whenever the model arrives.
                        binding.webview.evaluateJavascript(getXprops(model.getToken(), model.getPropertyId()), result -> {
                        });
                    });
                }
                // Every page start, SDK origin or not, shows loading until onPageFinished returns
                // to content.
                binding.stateful.showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of an external browser.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        binding.webview.loadUrl(this.app.getEnv().getSdkUrl());
        // The name must match window.appInterface, which the xprops script calls.
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    class JsObject {
        @JavascriptInterface
        public void postMessage(String msg) {
            // Only these two exact strings are handled, the completion only from an SDK-origin page.
            if (msg.compareTo("onStoredPaymentComplete") == 0 && isSdkOrigin(currentPageUrl)) {
                redirectToManagePayment();
            } else if (msg.compareTo("retrieveToken") == 0) {
                app.getUserSessionCallback(model -> {
                    if (model == null) {
                        onUserSessionError();
                        return;
                    }
                    // The URL is checked again because the page may have navigated away while the
                    // session was being fetched.
                    if (!isSdkOrigin(binding.webview.getUrl())) {
                        return;
                    }
                    // resolvePromise is defined by the xprops script and settles the promise that
                    // getAccessToken left pending.
                    String js = "resolvePromise('" + model.getToken() + "')";
                    binding.webview.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                });
            }
        }
    }

    /**
     * The script's flow runs like this: getAccessToken stores resolve and reject under
     * 'refreshToken' and posts 'retrieveToken'. The native side then evaluates
     * resolvePromise(token), which resolves that entry and deletes it. onStoredPaymentComplete
     * posts its own name.
     */
    protected String getXprops(String token, String propertyId) {
        String js = "window.xprops = { source: 'android', "
                + " propertyId: '" + propertyId + "' ,"
                + " customerInfo: { token: '" + token + "' },"
                + " flags: { initialPage: '/my-wallet', hideHeader: true }, "
                + " onStoredPaymentComplete: function(event) { "
                + "    window.appInterface.postMessage('onStoredPaymentComplete'); "
                + " },"
                + " getAccessToken: function() { return new Promise(function(resolve, reject) { "
                + " this.promises['refreshToken'] = { resolve, reject}; "
                + " window.appInterface.postMessage('retrieveToken'); })}}; "
                + "var promises = {}; "
                + "function resolvePromise(token) { promises['refreshToken'].resolve(token); "
                + " delete promises['refreshToken'];  }";

        return js;
    }

    private boolean isSdkOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(app.getEnv().getSdkUrl());
        // Scheme and host are compared without regard to case, the port exactly, and the path is
        // ignored. An explicit 443 therefore fails to match an omitted port, which reads as -1.
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    private void redirectToManagePayment() {
        // The two-second delay lets the page finish before the activity returns RESULT_OK with its
        // launching intent as the result data.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FerrySDKAddPaymentActivity.this.setResult(RESULT_OK, getIntent());
                FerrySDKAddPaymentActivity.this.finish();
            }
        }, 2000);
    }
}
