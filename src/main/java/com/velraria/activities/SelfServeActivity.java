/*
 * Hosts the self-serve web app for one order in a WebView and reports a purchase made there back
 * to the app. The order passed in the "order" extra supplies the ID that getjs injects as
 * window.xprops whenever a page starts loading. The page's onOrderComplete hook calls
 * appInterface.postMessage, which parses the result, logs the purchase, refetches the order and
 * sets didPurchase. Once didPurchase is set, pressing back closes the screen with RESULT_OK.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.databinding.ActivitySelfServeBinding;
import com.velraria.models.OrderCompleteResponse;
import com.velraria.models.OrderModel;
import com.velraria.networks.CompassApi;

public class SelfServeActivity extends BaseActivity {
    private ActivitySelfServeBinding binding;
    private Activity activity = this;
    private OrderModel orderModel;
    private boolean didPurchase = false;
    private CommerceActivity.JsObject jsObject;
    private Uri sdkUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_self_serve);
        Bundle bundle = getIntent().getExtras();
        // The extras and the "order" parcel must be present, because getjs reads the order ID from
        // this model.
        orderModel = bundle.getParcelable("order");
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.stateful.showContent();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Injected as each page starts so the web app can read the order ID and completion
                // callback from window.xprops. The evaluation result is ignored.
                binding.webview.evaluateJavascript(getjs(), response -> {

                });
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //Handle internal url click event EX.- NextBtn etc.
                Uri target = request.getUrl();
                // Pages with the same scheme and host as the SDK URL stay in the WebView. Anything
                // else goes to an external app. Returning true in both cases stops the WebView
                // from loading the URL on its own.
                if (isSdkPage(target)) {
                    view.loadUrl(target.toString());
                } else {
                    // Links leaving the self-serve site open in the browser
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;  //if true overrides url
            }


        });

        // The SDK URL depends on the session's environment. sdkUri is kept so that isSdkPage can
        // compare navigation targets against it.
        CompassApi.Endpoint compassEndpoint = CompassApi.Endpoint.getEndpoint(app.getSdkSessionManager().getEnvironment());
        sdkUri = Uri.parse(compassEndpoint.getSdkUrl());
        binding.stateful.showLoading();
        binding.webview.loadUrl(compassEndpoint.getSdkUrl());
        // Registered as window.appInterface, the name the injected onOrderComplete callback calls.
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");
    }

    @Override
    public void onBackPressed() {
        // After a purchase, back returns RESULT_OK with the launching intent instead of stepping
        // back through web history.
        if (didPurchase) {
            setResult(RESULT_OK, getIntent());
            activity.finish();
        } else if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webview.removeJavascriptInterface("appInterface");
        super.onDestroy();
    }

    private boolean isSdkPage(Uri uri) {
        // A null target, SDK URI or SDK host makes the link count as external. Host and scheme are
        // compared ignoring case, so a host that differs only in letter case still matches, while
        // a different scheme on the same host does not.
        if (uri == null || sdkUri == null || sdkUri.getHost() == null) {
            return false;
        }
        return sdkUri.getHost().equalsIgnoreCase(uri.getHost())
                && sdkUri.getScheme() != null
                && sdkUri.getScheme().equalsIgnoreCase(uri.getScheme());
    }

    protected String getjs() {
        // The order ID is embedded in single quotes. onOrderComplete serialises the web response
        // to JSON before passing it to the native bridge.
        return "window.xprops = { flags: { initialPage: '/service', disableApplePay: true },  locale: 'en',  source: 'android',  customerInfo: { orderId: '" + orderModel.getOrderId() + "' }, onOrderComplete: function(response) { var json = JSON.stringify(response);  window.appInterface.postMessage(json); }}";
    }

    private void fetchOrder(String orderId, String email) {
        // The email is lowercased before the lookup, and the callback leaves the result unused.
        app.getOrderManager().getOrderBy(orderId, email.toLowerCase(), null, false, true, response -> {

        });
    }


    /**
     * Its postMessage is the native end of the bridge that getjs connects to the page's
     * onOrderComplete.
     */
    class JsObject {

        @JavascriptInterface
        public void postMessage(String json) {
            OrderCompleteResponse response = new Gson().fromJson(json, OrderCompleteResponse.class);
            // Set right after parsing, so back closes with RESULT_OK even if logging or refetching
            // the order throws afterwards.
            didPurchase = true;
            app.getAnalyticsManager().logPurchase(response);
            fetchOrder(response.getPayload().getOrder().getBookingId(), response.getPayload().getOrder().getEmail());
        }
    }
}
