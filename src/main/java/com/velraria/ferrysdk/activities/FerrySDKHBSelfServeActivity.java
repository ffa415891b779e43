/*
 * Hosts the web self-serve page in a WebView and turns the page's order-complete callback into a
 * local order lookup. On each page start the URL is recorded and a window.xprops object is
 * injected with flags, the order id and an onOrderComplete function that calls back through the
 * "appInterface" JavaScript bridge. JsObject.postMessage checks the recorded URL with isSdkPage,
 * parses the JSON into OrderCompleteResponse, sets didPurchase and asks the order manager to fetch
 * the booking. Once didPurchase is set, back press finishes with RESULT_OK instead of walking the
 * WebView history.
 */
package com.velraria.ferrysdk.activities;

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
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkhbselfServeBinding;
import com.velraria.ferrysdk.models.OrderCompleteResponse;
import com.velraria.ferrysdk.models.OrderModel;

public class FerrySDKHBSelfServeActivity extends FerryBaseActivity {

    private Activity activity = this;
    private ActivityFerrySdkhbselfServeBinding binding;
    private OrderModel orderModel;
    private JsObject jsObject;
    /**
     * Set by postMessage and read by onBackPressed to choose between closing with RESULT_OK and
     * normal back navigation.
     */
    private boolean didPurchase = false;
    /**
     * Written in onPageStarted on the UI thread and read in postMessage, which the WebView calls
     * on its own background thread, hence volatile.
     */
    private volatile String currentPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkhbself_serve);
        // The "order" parcelable must be present, because getjs reads its order id on every page
        // start.
        orderModel = (OrderModel) getIntent().getExtras().getParcelable("order");

        binding.webview.getSettings().setJavaScriptEnabled(true);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // This runs on every page start, including navigations kept in the WebView below,
                // so each page gets window.xprops. The URL is kept for postMessage's origin check.
                currentPageUrl = url;
                // The evaluation callback is empty, so the script's result and any script error
                // are ignored.
                binding.webview.evaluateJavascript(getjs(), value -> {
                });
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link is loaded in this WebView rather than handed to another app, so
                // onPageStarted also runs for it and re-injects xprops.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        binding.webview.loadUrl(app.getEnv().getSdkUrl());
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");
    }


    @Override
    public void onBackPressed() {
        // After a completed order, back closes the screen with RESULT_OK and the original intent,
        // skipping any web history.
        if (didPurchase) {
            setResult(RESULT_OK, getIntent());
            activity.finish();
            return;
        }
        if (binding.webview.canGoBack()) binding.webview.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removing the bridge before destruction stops pages from reaching postMessage once the
        // activity is gone.
        binding.webview.removeJavascriptInterface("appInterface");
        super.onDestroy();
    }

    /**
     * The order id is inserted between single quotes as it is, and onOrderComplete serialises its
     * argument with JSON.stringify before passing the string to the bridge.
     */
    protected String getjs() {
        String html = "window.xprops = { " +
                "flags: { " +
                "initialPage: '/service', " +
                "disableApplePay: true" +
                " }, " +
                " locale: 'en', " +
                " source: 'android', " +
                " customerInfo: { " +
                "orderId: '" + orderModel.getOrderId() + "'" +
                " }, " +
                "onOrderComplete: function(response) { " +
                "var json = JSON.stringify(response);" +
                "  window.appInterface.postMessage(json); " +
                "}" +
                "}";
        return html;
    }

    /**
     * Only pages with the SDK URL's scheme and host may report an order. A null URL never passes.
     */
    private boolean isSdkPage(String url) {
        if (url == null)
            return false;
        Uri page = Uri.parse(url);
        Uri sdk = Uri.parse(app.getEnv().getSdkUrl());
        // A page on the SDK URL's host with another path passes, and case differences in host or
        // scheme are ignored; the same host over a different scheme fails, as does any page when
        // the SDK URL has no host.
        return sdk.getHost() != null && sdk.getHost().equalsIgnoreCase(page.getHost())
                && sdk.getScheme() != null && sdk.getScheme().equalsIgnoreCase(page.getScheme());
    }

    private void fetchOrder(String bookingId, String email) {

        // The email is lowercased before the lookup, and the result callback is empty, so any
        // effect comes from the order manager itself.
        app.getSdkOrderManager().getOrderBy(bookingId, email.toLowerCase(), null, false, true, orders -> {
        });
    }

    class JsObject {
        @JavascriptInterface
        public void postMessage(String jsonData) {
            // Messages from pages outside the SDK origin are dropped silently.
            if (!isSdkPage(currentPageUrl))
                return;
            OrderCompleteResponse orderCompleteResponse = new Gson().fromJson(jsonData, OrderCompleteResponse.class);
            // didPurchase is set before the lookup, so back press reports RESULT_OK even if no
            // order is found.
            didPurchase = true;
            fetchOrder(orderCompleteResponse.getPayload().getOrder().getBookingId(), orderCompleteResponse.getPayload().getOrder().getEmail());
        }
    }


}
