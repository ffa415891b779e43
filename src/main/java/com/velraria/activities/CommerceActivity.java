/*
 * Hosts a web checkout in a WebView and connects it to Google Pay and to the app's order and
 * analytics managers. setupWebview loads the SDK URL for the current environment. On every page
 * start it injects a window.xprops script whose callbacks post JSON back through three bridge
 * objects. The order bridge records the purchase, the scroll bridge moves the view, and the pay
 * bridge starts a payment request. That request returns through onActivityResult, which resolves
 * the page's pending promise with a token or with undefined. Each bridge drops messages unless
 * currentPageUrl has the same scheme, host and port as the SDK URL.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.databinding.ActivityCommerceBinding;
import com.velraria.extras.FerrySDKSessionManager;
import com.velraria.extras.ReferralManager;
import com.velraria.models.OrderCompleteResponse;
import com.velraria.models.ScrollChange;
import com.velraria.models.Tour;
import com.velraria.networks.CompassApi;
import com.velraria.utils.AppUtils;
import com.velraria.utils.PaymentUtils;

import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class CommerceActivity extends BaseActivity {

    private Activity activity = this;
    private ActivityCommerceBinding binding;
    private PaymentsClient mPaymentsClient;
    /**
     * Passed to AutoResolveHelper.resolveTask and matched in onActivityResult, so the payment
     * result finds its way back to the web page.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    private Tour tour;
    /**
     * Set by the order bridge once the page reports a completed order. From then on, back finishes
     * the activity with RESULT_OK instead of walking the WebView history.
     */
    private boolean didPurchase;
    // The page the webview shows now; the bridges answer only pages of the store's own site.
    private volatile String currentPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_commerce);

        // A caller-supplied tour wins. Otherwise one is built from the app's property id and the
        // bookingTypeId string resource, which must parse as an integer or parseInt throws.
        if (getIntent().hasExtra("tour")) {
            tour = (Tour) getIntent().getSerializableExtra("tour");
        } else {
            tour = new Tour();
            tour.setPropertyId(app.getPropertyId());
            tour.setBookingTypeId(Integer.parseInt(getResources().getString(R.string.bookingTypeId)));
        }

        // Must exist before any Google Pay message reaches requestPayment, which uses it without a
        // null check.
        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);

        setupWebview(tour);
    }

    /**
     * The email is lowercased before the lookup, and the callback is empty, so this screen does
     * nothing with the returned order.
     */
    private void fetchOrder(String bookingId, String email) {
        app.getOrderManager().getOrderBy(bookingId, email.toLowerCase(), null, false, true, order -> {
        });
    }

    protected void setupWebview(Tour tour) {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Swaps the loading state shown in setupWebview for the page content once a page
                // has fully loaded.
                binding.stateful.showContent();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before the script runs so bridge calls from the new page are checked
                // against its own URL. The field is volatile because JavascriptInterface methods
                // run on a WebView background thread, not the UI thread.
                currentPageUrl = url;
                // Re-injected on each page start, so every navigation gets a fresh window.xprops
                // with the current tour and theme colours.
                String js = getJsString(tour.getPropertyId(), tour.getBookingTypeId(), AppUtils.getColorString(app, R.color.colorPrimary), AppUtils.getColorString(app, R.color.colorSecondary));
                binding.webview.evaluateJavascript(js, response -> { });
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loads every link in this same WebView and returns true, so no outside browser
                // takes over and isSdkPage still sees the new URL.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        CompassApi.Endpoint endpoint = CompassApi.Endpoint.getEndpoint(app.getSdkSessionManager().getEnvironment());
        // The loading state stays until onPageFinished calls showContent.
        binding.stateful.showLoading();
        binding.webview.loadUrl(endpoint.getSdkUrl());
        // These names must match window.appInterface, window.scrollListener and
        // window.googlePayListener in the injected script.
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");
        binding.webview.addJavascriptInterface(new ScrollListener(), "scrollListener");
        binding.webview.addJavascriptInterface(new GooglePayListener(), "googlePayListener");
    }

    private boolean isSdkPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri sdk = Uri.parse(CompassApi.Endpoint.getEndpoint(app.getSdkSessionManager().getEnvironment()).getSdkUrl());
        return sdk.getScheme() != null && sdk.getScheme().equalsIgnoreCase(page.getScheme())
                && sdk.getHost() != null && sdk.getHost().equalsIgnoreCase(page.getHost())
                && sdk.getPort() == page.getPort();
    }

    /**
     * Values are spliced into the JavaScript as text. UAT adds a fixed test billingInfo, and a
     * referral code appears only for a valid employee referral. googlePayAvailable always resolves
     * false. doGooglePay stores its resolve and reject under the single key 'token' and posts the
     * event. resolvePromise later settles that entry and deletes it, so only one payment can be
     * pending at a time.
     */
    private String getJsString(String propertyId, Integer bookingTypeId, String primaryColor, String secondaryColor) {
        ReferralManager referralManager = app.getReferralManager();
        return "window.xprops = { " +
                "propertyId : '" + propertyId + "', " +
                "locale: 'en', " +
                " bookingTypeId: " + bookingTypeId + "," +
                (app.getSdkSessionManager().getEnvironment() == FerrySDKSessionManager.Environment.UAT ? " billingInfo: { firstName: 'Test',  lastName: 'User',  city: 'Springfield',  phone: '5550100000',  state: 'VA',  address: '100 Example St',  email: 'test.user@mail.example',  postalCode: '00000',  country: 'US' }, " : "") +
                (referralManager.hasValidEmployeeReferral() ? "referralCode: '" + referralManager.getEmployeeReferral().getHbRefCode() + "', " : "") +
                "flags: { initialPage: '/checkout', disableApplePay: true }," +
                " source: 'android', " +
                "customStyles: { palette: { primary: { main: '" + primaryColor + "'}, secondary: { main: '" + secondaryColor + "'}}}," +
                " onStageChange: function(event) {" +
                " try {" +
                " if (event && event.payload && event.payload.position && event.payload.position.top) {" +
                " var json = JSON.stringify(event);" +
                "     window.scrollListener.postMessage(json); } } catch (err) { } " +
                " }," +
                " onOrderComplete: function(response) { var json = JSON.stringify(response); " +
                " window.appInterface.postMessage(json); }, " +
                " captureTrackingData: function(response) { window.webkit.messageHandlers.checkoutListener.postMessage(response); }," +
                " googlePayAvailable: function() { return new Promise(function(resolve, reject) { " +
                " resolve(" + false + "); })}," +
                " doGooglePay: function(event) { return new Promise(function(resolve, reject) { " +
                " this.promises['token'] = { resolve, reject }; " +
                " var json = JSON.stringify(event); window.googlePayListener.postMessage(json);" +
                " })}," +
                "};" +
                " var promises = {}; " +
                " function resolvePromise(token) { promises['token'].resolve(token); " +
                " delete promises['token'];};";
    }

    /**
     * Only request code 991 is handled. RESULT_OK goes to handlePaymentSuccess and RESULT_ERROR to
     * handleError. Anything else, such as the user closing the sheet, goes to handleCancel, so
     * each of these paths settles the page's promise.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE: {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError((status.getStatusCode()));
                        break;
                    default:
                        handleCancel();
                        break;
                }
            }
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the payment JSON. A null JSON string or
     * any missing key falls back to handleCancel.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        final String paymentInfo = paymentData.toJson();

        if (paymentInfo == null) {
            handleCancel();
            return;
        }

        try {
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");
            // The token text is inserted without quotes, so the page evaluates it as a JavaScript
            // expression rather than receiving a quoted string.
            String token = "resolvePromise(" + paymentMethodData.getJSONObject("tokenizationData").getString("token") + ")";

            binding.webview.evaluateJavascript(token, result -> { });

        } catch (JSONException e) {
            handleCancel();
        }
    }

    /**
     * The status code is not used. Errors reach the page exactly like a cancel.
     */
    private void handleError(int statusCode) {
        handleCancel();
    }

    /**
     * Turns the page's JSON event into a Google Pay request through PaymentUtils. If no request
     * can be built, or anything throws, the method returns without calling resolvePromise, so the
     * page's promise stays pending.
     */
    public void requestPayment(String requestJson) {
        try {
            JSONObject request = new JSONObject(requestJson);
            Optional<JSONObject> paymentDataRequestJson =
                    PaymentUtils.getPaymentDataRequest(request);
            if (!paymentDataRequestJson.isPresent()) {
                return;
            }

            PaymentDataRequest task = PaymentDataRequest
                    .fromJson(paymentDataRequestJson.get().toString());

            if (task != null) {
                Task<PaymentData> futurePaymentData = mPaymentsClient.loadPaymentData(task);
                // Shows the payment sheet, or resolves it directly, and delivers the outcome to
                // onActivityResult under code 991.
                AutoResolveHelper.resolveTask(futurePaymentData, this, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // After a purchase, the original intent is handed back with RESULT_OK. Otherwise back
        // steps through WebView history before leaving the screen.
        if (didPurchase) {
            setResult(Activity.RESULT_OK, getIntent());
            activity.finish();
        } else if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void handleCancel() {
        // Resolving with undefined lets the page's doGooglePay promise settle with no token.
        binding.webview.evaluateJavascript("resolvePromise(undefined)", result -> { });
    }

    /**
     * Receives onOrderComplete payloads. Parsing is done with Gson, so the booking id and email
     * come from payload.order.
     */
    class JsObject {

        @JavascriptInterface
        public void postMessage(String message) {
            if (!isSdkPage(currentPageUrl)) return;
            Gson gson = new Gson();
            OrderCompleteResponse orderComplete = gson.fromJson(message, OrderCompleteResponse.class);

            // Set before analytics and the order fetch, so a later failure in either still leaves
            // back returning RESULT_OK.
            didPurchase = true;

            app.getAnalyticsManager().logPurchase(orderComplete);

            fetchOrder(orderComplete.getPayload().getOrder().getBookingId(), orderComplete.getPayload().getOrder().getEmail());
        }

    }

    /**
     * The injected script posts here only when event.payload.position.top is truthy, so a top of 0
     * never arrives.
     */
    class ScrollListener {

        @JavascriptInterface
        public void postMessage(String message) {
            if (!isSdkPage(currentPageUrl)) return;
            Gson gson = new Gson();
            ScrollChange scroll = gson.fromJson(message, ScrollChange.class);

            if (scroll == null) {
                return;
            }

            // Scrolls 50 px past the reported top, truncated to an int. For example, a top of
            // 120.7 leads to scrollTo(0, 170).
            jumpToY((int) (scroll.getPayload().getPosition().getTop() + 50));
        }

        private void jumpToY(int y) {
            // Posting to the view runs the scroll on the UI thread after 300 ms, since this bridge
            // method is called on a background thread.
            binding.webview.postDelayed(() -> binding.webview.scrollTo(0, y), 300);
        }
    }

    class GooglePayListener {

        @JavascriptInterface
        public void postMessage(String message) {
            // Forwards the raw event JSON to requestPayment only for pages on the SDK host.
            if (!isSdkPage(currentPageUrl)) return;
            requestPayment(message);
        }

    }
}
