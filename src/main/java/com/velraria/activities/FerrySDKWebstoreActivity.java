/*
 * Hosts the web store in a WebView and bridges it to native login, payment and order handling.
 * onCreate picks the booking type and property from the intent extras and checks Google Pay
 * support. When configured, it also waits for the user session and customer profile before
 * setupWebView loads the store URL. On each page start a script assigns window.xprops, whose
 * callbacks post to the JavaScript bridge objects; most bridges answer only while currentPageUrl
 * has the store's origin. Payments go through either the Stripe Google Pay launcher or
 * PaymentsClient with onActivityResult, and results and cancellations return to the page through
 * resolvePromise.
 */
package com.velraria.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.velraria.CustomerProfileQuery;
import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdkwebstoreBinding;
import com.velraria.models.AppTourConfig;
import com.velraria.models.OrderCompleteResponse;
import com.velraria.models.ScrollChange;
import com.velraria.models.Tour;
import com.velraria.models.configs.Stop;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.PaymentUtils;
import com.velraria.utils.TourUtils;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app and activity references used throughout come from FerryBaseActivity.
 */
public class FerrySDKWebstoreActivity extends FerryBaseActivity {
    /**
     * Set only by the appInterface bridge; once true, Back closes the activity with RESULT_OK
     * instead of walking the WebView history.
     */
    private boolean didPurchase;
    /**
     * Main-thread handler that moves work from the JavaScript bridge threads back onto the UI
     * thread, where the views may be touched.
     */
    private Handler handler;
    /**
     * Starts from the configured default and is then overridden by a tour, a stop and a coupon
     * extra in that order, so the last extra present wins.
     */
    private String bookingTypeId = null;
    private Tour tour;
    private Stop stop;
    private String couponCode = null;
    /**
     * When true, couponCode is written into the page flags by getjs.
     */
    private boolean isCouponForRedeem = false;
    private ActivityFerrySdkwebstoreBinding binding;
    private PaymentsClient mPaymentsClient;
    private GooglePayPaymentMethodLauncher googlePayPaymentMethodLauncher;
    /**
     * Request code handed to AutoResolveHelper; onActivityResult only handles results that carry
     * it.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    /**
     * Comes from the local config unless a tour or stop supplies one; the coupon extra leaves it
     * unchanged.
     */
    private String propertyId = null;
    // The page the webview shows now; the bridges answer only pages of the store's own origin.
    private volatile String currentPageUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkwebstore);
        didPurchase = false;

        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);

        bookingTypeId = app.getFerryConfig().getDefaultBookingTypeId();
        propertyId = app.getFerryConfig().getFerryConfigLocal().getPropertyId();

        if (getIntent().hasExtra("tour")) {
            Tour t = getIntent().getParcelableExtra("tour");
            tour = t;
            bookingTypeId = t.getBookingTypeId().toString();
            propertyId = tour.getPropertyId();
        }

        // Read after the tour, so when both extras are present the stop's booking type and
        // property win.
        if (getIntent().hasExtra("stop")) {
            Stop s = getIntent().getParcelableExtra("stop");
            stop = s;
            bookingTypeId = s.getBookingTypeId();
            propertyId = stop.getPropertyId();
        }

        // Replaces bookingTypeId with the extra's value, which is null if that extra is absent,
        // but keeps propertyId from the earlier steps.
        if (getIntent().hasExtra("coupon_redeem")) {
            isCouponForRedeem = true;
            bookingTypeId = getIntent().getStringExtra("booking_type_id");
            couponCode = getIntent().getStringExtra("coupon_code");
        }

        handler = new Handler(Looper.getMainLooper());
        binding.webview.getSettings().setJavaScriptEnabled(true);

        // Pop-up support is needed for the page's window.open calls to reach onCreateWindow.
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webview.getSettings().setSupportMultipleWindows(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setDatabaseEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true);

        // Runs once Google Pay support is known. When login is required it first waits for the
        // session and, if configured, the profile, so setupWebView starts only after those arrive.
        RLUtilsCallback<Boolean> callback = b -> {
            if (app.getFerryConfig().isLoginRequired()) {
                app.getUserSessionCallback(model -> {
                    if (app.getFerryConfig().shouldFetchProfileForBillingInfo()) {
                        fetchCustomerProfile(profile -> setupWebView(b, profile, model));
                    } else {
                        setupWebView(b,null, model);
                    }
                });
            } else {
                setupWebView(b, null, null);
            }
        };

        // Creates the Stripe launcher, when enabled, before the page is loaded and can ask for a
        // payment.
        configureGooglePay();
        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, b -> callback.callbackCall(b));
    }

    private void setupWebView(Boolean supportGooglePay, CustomerProfileQuery.CustomerProfile profile, UserSessionModel userSessionModel) {
        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Each pop-up gets a child WebView that is returned to the page through the
                // WebViewTransport carried by resultMsg and sent back with sendToTarget.
                WebView newWebView = new WebView(view.getContext());
                newWebView.getSettings().setJavaScriptEnabled(true);

                newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                newWebView.getSettings().setSupportZoom(true);
                newWebView.getSettings().setBuiltInZoomControls(true);
                newWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                newWebView.getSettings().setSupportMultipleWindows(true);
                CookieManager.getInstance().setAcceptThirdPartyCookies(newWebView, true);

                view.addView(newWebView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Keeps every navigation inside the pop-up view.
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The pop-up view is destroyed once it finishes loading a URL that
                        // contains this checkout path.
                        if (url.contains("/prodv3/checkout/")) {
                            view.destroy();
                        }
                    }
                });
                return true;
            }
        });

        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Stored before the script runs so the bridges check the origin of the page that
                // is now loading.
                currentPageUrl = url;
                AppTourConfig appTourConfig = TourUtils.getAppTourConfig(app.getPropertyConfigManager().getAppTourConfig(), tour);
                // The tour's custom flags text, or an empty string when there is no tour config or
                // no flags.
                String customFlag = (appTourConfig != null && appTourConfig.getCustomFlagsConfig() != null) ? appTourConfig.getCustomFlagsConfig() : "";
                // Only pages of the store origin get the session token and profile; other pages
                // get the script without billing or customer info.
                UserSessionModel pageSession = isSdkOrigin(url) ? userSessionModel : null;
                CustomerProfileQuery.CustomerProfile pageProfile = isSdkOrigin(url) ? profile : null;
                // Injected on every page start because each new document begins with a fresh
                // window without xprops.
                binding.webview.evaluateJavascript(getjs(Boolean.TRUE.equals(supportGooglePay), pageProfile, pageSession, customFlag), value -> {
                });
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d("skagit", "shouldOverrideUrlLoading url is " + request.getUrl().toString());
                // Every link is loaded in this WebView rather than handed to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        binding.webview.loadUrl(app.getEnv().getSdkUrl());

        // Each name becomes a global object whose postMessage the injected script calls; onDestroy
        // removes the same six names.
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");
        binding.webview.addJavascriptInterface(new ScrollListener(), "scrollListener");
        binding.webview.addJavascriptInterface(new GooglePayListener(), "googlePayListener");
        binding.webview.addJavascriptInterface(new UserTokenListener(), "userTokenListener");
        binding.webview.addJavascriptInterface(new UserLogoutListener(), "userLogoutListener");
        binding.webview.addJavascriptInterface(new OnOrderCompleteListener(), "onOrderCompleteListener");
    }

    @Override
    public void onBackPressed() {
        // After a purchase, Back returns the launching intent with RESULT_OK instead of going back
        // in the web history.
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
        // The bridges are removed before super.onDestroy so the page cannot call into this
        // activity during teardown.
        binding.webview.removeJavascriptInterface("appInterface");
        binding.webview.removeJavascriptInterface("scrollListener");
        binding.webview.removeJavascriptInterface("googlePayListener");
        binding.webview.removeJavascriptInterface("userTokenListener");
        binding.webview.removeJavascriptInterface("userLogoutListener");
        binding.webview.removeJavascriptInterface("onOrderCompleteListener");
        super.onDestroy();
    }

    private boolean isSdkOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri sdk = Uri.parse(app.getEnv().getSdkUrl());
        return sdk.getScheme() != null && sdk.getScheme().equalsIgnoreCase(page.getScheme())
                && sdk.getHost() != null && sdk.getHost().equalsIgnoreCase(page.getHost())
                && sdk.getPort() == page.getPort();
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // Null is returned as is, and string concatenation then writes the text null into the
        // script.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Builds the script that assigns window.xprops, the store's configuration object with flags,
     * optional billing and customer blocks, booking identifiers, colours and callbacks. It also
     * defines the global promises map and the two resolver functions that native code calls later.
     */
    protected String getjs(boolean googlePaySupported, CustomerProfileQuery.CustomerProfile profile, UserSessionModel userSessionModel, String customFlag) {
        String billingInfo = "";

        if (profile != null) {
            // A missing first or last name is sent as an empty string.
            String FirstName = profile != null && !profile.getFirstName().isEmpty() ? profile.getFirstName() : "";
            String LastName = profile != null && !profile.getLastName().isEmpty() ? profile.getLastName() : "";
            String Email = profile.getEmail();
            // The billing block is added only when there is an email; names alone are not sent.
            if(!TextUtils.isEmpty(Email)) {
                billingInfo = " billingInfo: { "
                        + "firstName: '" + escapeJs(FirstName) + "', "
                        + " lastName: '" + escapeJs(LastName) + "', "
                        + " email: '" + escapeJs(Email) + "', "
                        + " }, ";
            }
        }

        String customerInfo = "";
        // The customer block is added only when a session token exists.
        if(userSessionModel != null && userSessionModel.getToken() != null) {
            customerInfo = " customerInfo: { "
                    + "token: '" + escapeJs(userSessionModel.getToken()) + "' },"
                    + " ";
        }

        // bookingTypeId is written unquoted, so it becomes a JavaScript number or identifier,
        // while propertyId is quoted; for example, 12 and abc give bookingTypeId: 12 , propertyId:
        // 'abc' ,.
        String bType = " bookingTypeId: " + bookingTypeId + " , propertyId: '" + propertyId + "' ,";

        // The raw customFlag text follows a comma inside flags, so it must be comma-separated
        // object members; an empty string leaves a trailing comma, which object literals accept.
        String js = ""
                + "window.xprops = { flags: { "
                + "enableCustomerLoginForSpecialRate: true, "
                + "useOtpLogin: true, "
                + "disableApplePay: true, "
                + "disableGooglePay: false "
                + ", initialPage: '/checkout', " + (isCouponForRedeem ? "couponCode: '" + couponCode + "'," : "")
                + "hideHeader: true"
                + "," + (customFlag == null ? "" : customFlag)
                + " }, "
                + " locale: 'en', ";

        // onOrderComplete appears twice in this literal; JavaScript keeps the later entry, so
        // completion reaches onOrderCompleteListener. doGooglePay, getAccessToken and nativeLogin
        // park their resolve functions under 'token' or 'refreshToken'. Native code then settles
        // them through resolvePromise or resolvePromiseUserToken, which also delete the key.
        js += billingInfo +
                customerInfo +
                " source: 'android', " +
                bType +
                " onOrderComplete: function(response) { "
                + "var json = JSON.stringify(response); "
                + " window.appInterface.postMessage(json);"
                + " }, "
                + " customStyles: { "
                + "palette: { "
                + "primary: { "
                + "main: '" + app.getFerryConfig().getPrimaryColorString(app) + "'"
                + "}, "
                + "secondary: { "
                + "main: '" + app.getFerryConfig().getSecondaryColorString() +"'"
                + "}"
                + "}"
                + "}, "
                + "onStageChange: function(event) { "
                + "try { "
                + "if (event && event.payload && event.payload.position && event.payload.position.top) { "
                + "var json = JSON.stringify(event); "
                + "    window.scrollListener.postMessage(json); "
                + "} "
                + "} catch (err) { " +
                "} "
                + " }, "
                + "googlePayAvailable: function() { "
                + "return new Promise(function(resolve, reject) { "
                + " resolve(" + googlePaySupported + "); "
                + "})}, "
                + "onOrderComplete: function(event) { "
                + "return new Promise(function(resolve, reject) { "
                + " var json = JSON.stringify(event); window.onOrderCompleteListener.postMessage(json); "
                + "})}, "
                + "doGooglePay: function(event) { "
                + "return new Promise(function(resolve, reject) { "
                + " this.promises['token'] = { resolve, reject }; "
                + " var json = JSON.stringify(event); window.googlePayListener.postMessage(json); "
                + "})}, "
                + "getAccessToken: function() { "
                + "return new Promise(function(resolve, reject) { "
                + " this.promises['refreshToken'] = { resolve, reject}; "
                + " window.userTokenListener.postMessage(''); "
                + "})}, "
                + "nativeLogin: function() { "
                + "return new Promise(function(resolve, reject) { "
                + " this.promises['refreshToken'] = { resolve, reject}; "
                + " window.userTokenListener.postMessage(''); "
                + "})}, "
                + "logout: function() { "
                + "return new Promise(function(resolve, reject) { "
                + " this.promises['logout'] = { resolve, reject}; "
                + " window.userLogoutListener.postMessage(''); "
                + " promises['logout'].resolve(); delete promises['logout'];"
                + "})},"
                + "}; "
                + "var promises = {}; "
                + " function resolvePromiseUserToken(token) { "
                + "promises['refreshToken'].resolve(token); "
                + " delete promises['refreshToken'];"
                + "}; "
                + "function resolvePromise(token) { "
                + "promises['token'].resolve(token); "
                + " delete promises['token'];"
                + "};";
        // The session token is left out of the logged script
        String loggedJs = customerInfo.isEmpty() ? js : js.replace(customerInfo, " customerInfo: { token: '***' }, ");
        app.getLogsManager().logVerbose("getInitialJS", loggedJs);
        app.getLogsManager().logVerbose("sdk-url", app.getEnv().getSdkUrl());
        return js;
    }

    /**
     * The email is lowercased before the lookup. The returned orders are not read; their arrival
     * opens the wallet screen with CLEAR_TOP and SINGLE_TOP, reusing a wallet already on the
     * stack, and this activity finishes.
     */
    private void fetchOrder(String bookingId, String email) {
        app.getSdkOrderManager().getOrderBy(bookingId, email.toLowerCase(), null, false, true, (allOrders) -> {
            Intent intent = new Intent(FerrySDKWebstoreActivity.this, CsdkUtils.getWalletActivity(app));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Not cancelable, so the only way out is OK, which leads to goToMyTickets.
     */
    private void showOrderSuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Order Successful")
                .setMessage("Your order has been completed successfully.")
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    goToMyTickets();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Starts home and wallet as one back stack with the wallet on top, so Back from the wallet
     * lands on home; CLEAR_TOP on the home intent drops screens above an existing home.
     */
    private void goToMyTickets() {
        Intent mainIntent = new Intent(FerrySDKWebstoreActivity.this, FerrySDKHomeActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Intent myTickets = new Intent(FerrySDKWebstoreActivity.this, CsdkUtils.getWalletActivity(app));

        Intent[] intents = new Intent[]{
                mainIntent,
                myTickets
        };

        startActivities(intents);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Google Pay request code is handled here.
        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;
                    case RESULT_CANCELED:
                        handleCancel();
                        break;
                    // Errors and unknown result codes are treated as a cancel, so the page's
                    // pending payment promise is still settled with undefined.
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError(status.getStatusCode());
                        break;
                    default:
                        handleCancel();
                }
                break;
        }
    }

    /**
     * Receives order JSON posted to appInterface; it marks the purchase so Back returns RESULT_OK,
     * then looks up the order and moves to the wallet.
     */
    class JsObject {
        @JavascriptInterface
        public void postMessage(String message) {
            if (!isSdkOrigin(currentPageUrl)) return;
            OrderCompleteResponse completeResponse = new Gson().fromJson(message, OrderCompleteResponse.class);
            didPurchase = true;
            fetchOrder(completeResponse.getPayload().getOrder().getBookingId(),
                    completeResponse.getPayload().getOrder().getEmail());
        }
    }

    /**
     * Fires only when the page's onStageChange event has a truthy position top, which is added to
     * the current scroll; for example, scrollY 300 and top 120 scroll to 420.
     */
    class ScrollListener {
        @JavascriptInterface
        public void postMessage(String message) {
            if (!isSdkOrigin(currentPageUrl)) return;
            ScrollChange scrollChange = new Gson().fromJson(message, ScrollChange.class);
            if(scrollChange == null) {return;}
            // JavascriptInterface methods run off the main thread, so the view is read and
            // scrolled through the main-thread handler.
            handler.post(() -> {
                int scrollOffset = (int) (binding.webview.getScrollY() + scrollChange.getPayload().getPosition().getTop());
                binding.webview.scrollTo(0, scrollOffset);
            });
        }
    }

    class GooglePayListener {
        @JavascriptInterface
        public void postMessage(String message) {
            if (!isSdkOrigin(currentPageUrl)) return;
            requestPayment(message);
        }
    }

    /**
     * Answers getAccessToken and nativeLogin. The origin is checked against the WebView's URL only
     * once the session callback runs, and then the escaped token is passed to
     * resolvePromiseUserToken.
     */
    class UserTokenListener {
        @JavascriptInterface
        public void postMessage(String message) {
            app.getUserSessionCallback(model -> {
                if (!isSdkOrigin(binding.webview.getUrl())) {
                    return;
                }
                String js = "resolvePromiseUserToken('" + escapeJs(model.getToken()) + "')";
                binding.webview.evaluateJavascript(js, value -> {});
            });
        }
    }

    class UserLogoutListener {
        @JavascriptInterface
        public void postMessage(String message) {
            if (!isSdkOrigin(currentPageUrl)) return;
            // Runs the app's logout action if one is set; the page's logout promise is resolved by
            // the script itself.
            if (app.getLogoutRunnable() != null) {
                app.getLogoutRunnable().run(FerrySDKWebstoreActivity.this);
            }
        }
    }

    class OnOrderCompleteListener {
        @JavascriptInterface
        public void postMessage(String message) {
            if (!isSdkOrigin(currentPageUrl)) return;
            // Messages that arrive while the activity is not resumed are ignored. Otherwise the
            // cart id is cleared, the order is fetched and the success dialog is shown on the main
            // thread.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                FerrySDKCartWebstoreActivity.cartIdStatic = null;
                OrderCompleteResponse completeResponse = new Gson().fromJson(message, OrderCompleteResponse.class);
                app.getSdkOrderManager().getOrderBy(completeResponse.getPayload().getOrder().getBookingId(),
                        completeResponse.getPayload().getOrder().getEmail().toLowerCase(), null, false, true, orders -> handler.post(() -> showOrderSuccessDialog()));
            }
        }
    }


    /**
     * Turns the page's doGooglePay event JSON into a payment request and returns silently when
     * PaymentUtils yields none. The request is parsed before the Stripe check, so a parse failure
     * ends in the catch on both paths. Without Stripe, PaymentsClient shows the sheet and the
     * result returns through onActivityResult.
     */
    public void requestPayment(String jsonString) {
        try {
            final JSONObject requestJSON = new JSONObject(jsonString);
            Optional<JSONObject> parsedRequest = PaymentUtils.getPaymentDataRequest(requestJSON);

            if (!parsedRequest.isPresent()) {
                return;
            }

            PaymentDataRequest request = PaymentDataRequest.fromJson(parsedRequest.get().toString());

            if (app.getPropertyConfigManager().stripeGooglePayEnabled()) {
                // The Stripe path reads the total from the raw event, not from the parsed request.
                requestStripeGooglePay(requestJSON);
                return;
            }

            if(request != null) {
                Task<PaymentData> task = mPaymentsClient.loadPaymentData(request);
                AutoResolveHelper.resolveTask(task, this, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePaymentSuccess(PaymentData paymentData) {
        String paymentInformation = paymentData.toJson();
        // A payment without JSON is reported to the page as a cancel.
        if (paymentInformation == null) {
            handleCancel();
            return;
        }

        try {
            JSONObject paymentData1 = new JSONObject(paymentInformation);
            // The token is read from paymentMethodData.tokenizationData.token; if any key is
            // missing, the JSONException becomes a cancel.
            String token = paymentData1.getJSONObject("paymentMethodData")
                        .getJSONObject("tokenizationData")
                        .getString("token");

            // The token text is spliced in unquoted and evaluated as JavaScript, so a token that
            // is JSON text reaches the page as an object.
            String js = "resolvePromise(" + token + ")";
            binding.webview.evaluateJavascript(js, value -> {
            });


        } catch (JSONException e) {
            handleCancel();
        }
    }

    /**
     * The status code is not used; any error behaves like a cancel.
     */
    private void handleError(int statusCode) {
        handleCancel();
    }

    /**
     * Resolves, rather than rejects, the pending payment promise with undefined, so the page sees
     * a missing token instead of an error.
     */
    private void handleCancel() {
        binding.webview.evaluateJavascript("resolvePromise(undefined)", value -> {
        });
    }

    /**
     * whenCompleteAsync runs off the main thread. When the activity is resumed at completion, the
     * callback runs on the WebView's queue, with null plus a toast if no profile came back. When
     * it is not resumed, the callback is skipped and setupWebView is not reached from this path.
     */
    private void fetchCustomerProfile(RLUtilsCallback<CustomerProfileQuery.CustomerProfile> callback) {
        app.getGraphqlRepository().fetchCustomerProfileAsyncForJava().whenCompleteAsync((t, u) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    if (t != null) {
                        binding.webview.post(() -> {
                            callback.callbackCall(t);
                        });
                    } else {
                        Toast.makeText(activity, "Data fetching error. Please try again later", Toast.LENGTH_SHORT).show();
                        binding.webview.post(() -> {
                            callback.callbackCall(null);
                        });
                    }
                });
            }
        });
    }

    private void onGooglePaymentMethodResult(
            GooglePayPaymentMethodLauncher.Result result) {
        // A completed result passes the Stripe payment method id; canceled and failed results
        // settle the page's promise with undefined.
        if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
            String paymentMethod = ((GooglePayPaymentMethodLauncher.Result.Completed) result).getPaymentMethod().id;
            completeGooglePayStripeTransaction(paymentMethod);
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Canceled) {
            handleCancel();
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Failed) {
            handleCancel();
        }
    }

    private void completeGooglePayStripeTransaction(String paymentMethod) {
        try {
            JSONObject response = new JSONObject();
            response.put("stripePaymentMethod", paymentMethod);

            // JSONObject.toString yields an object literal such as {"stripePaymentMethod":"id"},
            // which resolvePromise receives as an object.
            String js = "resolvePromise(" + response + ")";
            binding.webview.evaluateJavascript(js, value -> {
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void onGooglePayReady(boolean isReady) {

    }

    private void requestStripeGooglePay(JSONObject data) {
        try {
            // The total is in major units; multiplying by 100 and truncating to int gives minor
            // units, so 25.5 becomes 2550. Any exception is swallowed and nothing is sent to the
            // page.
            float amount = (float) data.getDouble("total") * 100;
            googlePayPaymentMethodLauncher.present(app.getPropertyConfigManager().getMerchantCurrency(), (int) amount);
        } catch (Exception exception)  {
        }
    }

    private void configureGooglePay() {
        // When Stripe Google Pay is disabled the launcher stays null; requestPayment uses it only
        // under the same check.
        if(!app.getPropertyConfigManager().stripeGooglePayEnabled()) return;

        PaymentConfiguration.init(this, app.getPropertyConfigManager().getStripePublishableKey());

        // The local Google Pay development flag selects Stripe's test environment; otherwise
        // production is used.
        GooglePayEnvironment environment = app.getFerryConfig().getFerryConfigLocal().getGooglePayDevelopmentMode() ?
                GooglePayEnvironment.Test : GooglePayEnvironment.Production;
        googlePayPaymentMethodLauncher = new GooglePayPaymentMethodLauncher(
                this,
                new GooglePayPaymentMethodLauncher.Config(
                        environment,
                        app.getPropertyConfigManager().getMerchantCountryCode(),
                        app.getPropertyConfigManager().getMerchantName()
                ),
                this::onGooglePayReady,
                this::onGooglePaymentMethodResult
        );
    }
}
