/*
 * Hosts the self-serve web page from the environment's SDK URL in a WebView for the order passed
 * as the "order" extra. At every page start it injects a window.xprops script that carries the
 * order id and an onOrderComplete callback. That callback posts JSON back through the
 * "appInterface" bridge. JsObject accepts messages only while the current page shares the SDK
 * URL's host and scheme. It then marks the purchase and fetches the order by booking id and email.
 */
package com.velraria.activities;

import android.app.Activity;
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
import com.velraria.databinding.ActivityFerrySdkhbselfServeBinding;
import com.velraria.models.OrderCompleteResponse;
import com.velraria.models.OrderModel;

public class FerrySDKHBSelfServeActivity extends FerryBaseActivity {

    private ActivityFerrySdkhbselfServeBinding binding;
    private Activity activity = this;
    private OrderModel orderModel;
    private JsObject jsObject;
    /**
     * Set by the bridge; once it is true, Back closes the screen with RESULT_OK instead of
     * navigating.
     */
    private boolean didPurchase = false;
    /**
     * Volatile because onPageStarted writes it on the UI thread while postMessage reads it on the
     * WebView's JavaScript bridge thread.
     */
    private volatile String currentPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkhbself_serve);
        orderModel = getIntent().getExtras().getParcelable("order");
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentPageUrl = url;
                // Injected at each page start so xprops is in place early in every load; the
                // script's return value is ignored.
                binding.webview.evaluateJavascript(getjs(), s -> {

                });

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link loads in this same WebView, so the page stays within the app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        binding.webview.loadUrl(app.getEnv().getSdkUrl());
        // Exposed to pages as window.appInterface, the name the injected onOrderComplete callback
        // calls.
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");
    }

    @Override
    public void onBackPressed() {
        if (didPurchase) {
            setResult(RESULT_OK, getIntent());
            activity.finish();
            return;
        }
        // Without a purchase, Back steps through WebView history first and leaves the activity
        // only when there is none.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();

            return;
        } else {
            super.onBackPressed();

        }
    }

    @Override
    protected void onDestroy() {
        // Removing the bridge before destruction stops pages from calling into this activity
        // afterwards.
        binding.webview.removeJavascriptInterface("appInterface");
        super.onDestroy();
    }

    protected String getjs() {
        return "window.xprops = { flags: { initialPage: '/service', disableApplePay: true, hideHeader: true },  locale: 'en',  source: 'android',  customerInfo: { orderId: '" + orderModel.getOrderId() + "' }, onOrderComplete: function(response) { var json = JSON.stringify(response);  window.appInterface.postMessage(json); }}";
    }

    class JsObject {

        @JavascriptInterface
        public void postMessage(String response) {
            // Only the host and scheme are compared, ignoring case and path, so any page on the
            // SDK host over the same scheme is accepted.
            if (!isSdkPage(currentPageUrl))
                return;
            OrderCompleteResponse orderComplete = new Gson().fromJson(response, OrderCompleteResponse.class);
            didPurchase = true;
            fetchOrder(orderComplete.getPayload().getOrder().getBookingId(), orderComplete.getPayload().getOrder().getEmail());
        }
    }

    private boolean isSdkPage(String url) {
        if (url == null)
            return false;
        Uri page = Uri.parse(url);
        Uri sdk = Uri.parse(app.getEnv().getSdkUrl());
        return sdk.getHost() != null && sdk.getHost().equalsIgnoreCase(page.getHost())
                && sdk.getScheme() != null && sdk.getScheme().equalsIgnoreCase(page.getScheme());
    }

    private void fetchOrder(String bookingId, String email) {
        // The email is lowercased before the lookup, and the returned model is not used here.
        app.getSdkOrderManager().getOrderBy(bookingId, email.toLowerCase(), null, false, true, model -> {

        });
    }
}
