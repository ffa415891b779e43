/*
 * Hosts a web payment page in a WebView so the customer can add a stored payment method. When a
 * page from the same origin as the configured SDK URL starts loading, it injects window.xprops
 * carrying the session token, the property id and callbacks that talk back through the
 * "appInterface" JavaScript bridge. The page posts "onStoredPaymentComplete" to end the activity
 * with RESULT_OK after two seconds, or "retrieveToken" to receive a fresh token through
 * resolvePromise. Origin checks gate both the injection and the bridge replies.
 */
package com.velraria.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdkaddPaymentBinding;
import com.velraria.rlutils.UserSessionModel;

public class FerrySDKAddPaymentActivity extends FerryBaseActivity {

    ActivityFerrySdkaddPaymentBinding binding;
    /**
     * Volatile because onPageStarted writes it on the UI thread and the bridge reads it from the
     * thread that runs JavascriptInterface calls.
     */
    private volatile String currentPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkadd_payment);
        binding.layoutToolbar.tvTitle.setText(app.getResources().getString(R.string.fsdk_add_payment));
        // JavaScript is needed both by the page and by the injected xprops script.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.clearCache(true);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                binding.stateful.showContent();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentPageUrl = url;
                // Only pages from the SDK origin receive the token and property id.
                if (isSdkOrigin(url)) {
                    app.getUserSessionCallback((UserSessionModel model) -> {
                        if (model == null) {
                            binding.stateful.showContent();
                            onUserSessionError();
                            return;
                        }
                        binding.webview.evaluateJavascript(getXprops(model.getToken(), model.getPropertyId()), value -> {
                            // The value parameter contains the JavaScript return value
                            // For methods that return void, value will be 'null'
                            // For other types, it contains the JSON string of the returned value
                        });
                    });
                }

                // Loading stays visible until onPageFinished shows the content again.
                binding.stateful.showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Load the URL within the WebView
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        binding.webview.loadUrl(app.getEnv().getSdkUrl());
        // The bridge name matches window.appInterface used in the injected script.
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");

    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history before leaving the activity.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the script by inserting the token and property id into single-quoted JavaScript
     * literals. getAccessToken returns a Promise whose resolve and reject are kept under
     * 'refreshToken' while the app is asked with 'retrieveToken'; resolvePromise settles that
     * entry with the token and then deletes it.
     */
    protected String getXprops(String userToken, String propertyId) {

        Log.d("hbappDebug", "property id is :" + propertyId);

        String xprops = "window.xprops = { source: 'android',  propertyId: '" + propertyId + "' , customerInfo: { token: '" + userToken + "' }, flags: " +
                "{ initialPage: '/my-wallet', hideHeader: true }, " +
                " onStoredPaymentComplete: function(event) {     window.appInterface.postMessage('onStoredPaymentComplete');  }, " +
                "getAccessToken: function() { " +
                "return new Promise(function(resolve, reject) {  this.promises['refreshToken'] = { resolve, reject};  window.appInterface.postMessage('retrieveToken'); })}};" +
                " var promises = {}; function resolvePromise(token) { promises['refreshToken'].resolve(token);  " +
                "delete promises['refreshToken'];  }";
        return xprops;
    }

    private boolean isSdkOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(app.getEnv().getSdkUrl());
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    private void redirectToManagePayment() {

        // Waits two seconds, then returns RESULT_OK with the launching intent and finishes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }, 2000);
    }


    /**
     * Exposed to the page as appInterface; it acts only on the two known messages and ignores any
     * other.
     */
    class JsObject {
        @JavascriptInterface
        public void postMessage(String message) {
            // Completion counts only when the last page that started loading is from the SDK
            // origin.
            if (message.compareTo("onStoredPaymentComplete") == 0 && isSdkOrigin(currentPageUrl)) {
                redirectToManagePayment();
            } else if (message.compareTo("retrieveToken") == 0) {
                app.getUserSessionCallback(model -> {
                    if (model == null) {
                        onUserSessionError();
                        return;
                    }
                    // The current URL is checked again at reply time, because the page may have
                    // navigated away while the session was being fetched.
                    if (!isSdkOrigin(binding.webview.getUrl())) {
                        return;
                    }
                    // Settles the pending getAccessToken promise in the page with the session
                    // token.
                    String xprops = "resolvePromise('" + model.getToken() + "')";
                    binding.webview.evaluateJavascript(xprops, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // The value parameter contains the JavaScript return value
                            // For methods that return void, value will be 'null'
                            // For other types, it contains the JSON string of the returned value
                        }
                    });
                });

            }

        }
    }


}
