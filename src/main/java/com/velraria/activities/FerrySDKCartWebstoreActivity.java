/*
 * Runs a web booking store as a cart checkout inside a WebView and joins it to the app's session,
 * payments and navigation. onCreate checks the ferry config, picks the booking type and property,
 * asks whether Google Pay is supported, then waits for the user session and customer profile
 * before loadJS loads the page. loadJS installs the JavaScript bridge objects and a WebViewClient
 * that injects the script from getInitialJS, defining window.xprops, each time an SDK page starts.
 * The page then calls back through the bridges to report cart changes, finished orders, scroll
 * positions, token requests, logout and Google Pay requests, and native code answers by evaluating
 * resolvePromise or resolvePromiseUserToken. The cart id and item count live in static fields, so
 * a later instance of this activity picks up the same cart.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.velraria.CustomerProfileQuery;
import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdkCartWebstoreBinding;
import com.velraria.models.CartChangeResponseModel;
import com.velraria.models.CartResponseModel;
import com.velraria.models.AppTourConfigKT;
import com.velraria.models.OrderCompleteResponse;
import com.velraria.models.ScrollChange;
import com.velraria.models.Tour;
import com.velraria.models.configs.Stop;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.PaymentUtils;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class FerrySDKCartWebstoreActivity extends FerryBaseActivity {

    /**
     * Starts as the remote default and is then overwritten by a "tour" extra and after that by a
     * "stop" extra. It is spliced into the script unquoted.
     */
    private String bookingTypeId = null;
    private String propertyId = null;
    /**
     * Holds the last script built by getInitialJS, so onPageFinished can log it with the token
     * masked.
     */
    private String js = null;
    /**
     * Holds the parameter part of the last script, kept only for logging.
     */
    private String jsParams = null;
    /**
     * Set together with userSessionModel and supportGooglePay just before the first loadJS. It
     * stays null when the session has no token or the profile fetch fails.
     */
    private CustomerProfileQuery.CustomerProfile profile;
    private UserSessionModel userSessionModel;
    private ActivityFerrySdkCartWebstoreBinding binding;
    /**
     * Set when the page reports a finished order through appInterface. After that, back returns
     * RESULT_OK instead of navigating the web history.
     */
    private boolean didPurchase;
    /**
     * Created only in configureGooglePay when Stripe Google Pay is enabled. requestStripeGooglePay
     * is reached only under the same setting.
     */
    private GooglePayPaymentMethodLauncher googlePayPaymentMethodLauncher;
    private PaymentsClient mPaymentsClient;
    /**
     * Result of the Google Pay support check, written as the value that the page's
     * googlePayAvailable promise resolves to.
     */
    private boolean supportGooglePay;

    /**
     * Request code given to AutoResolveHelper and matched in onActivityResult to route the Google
     * Pay result back.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    private final String LogTag = "FerrySDKCartWebstoreActivity";

    private Tour tour;
    private Stop stop;
    private RelativeLayout cartView;
    private TextView badgeView;
    private Handler handler;
    /**
     * Static so the badge count survives across instances. It changes only from the cart callbacks
     * and is never reset in this class.
     */
    public static int cartItemCount;
    /**
     * Static cart id written into each injected script as cartId, so a new instance resumes the
     * same cart. Checkout completion clears it back to null.
     */
    public static String cartIdStatic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any early finish, since later code reads
        // binding.webview.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdk_cart_webstore);

        didPurchase = false;

        // Both remote and local config are read below, for the default booking type and the
        // property id. Without them the activity finishes before any WebView work.
        if (app.getFerryConfig() == null || app.getFerryConfig().getFerryConfigRemote() == null) {
            Toast.makeText(this, "Couldn't load App config! Please re-launch the app.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        cartView = findViewById(R.id.cartView);
        badgeView = findViewById(R.id.badgeView);
        // Shows the count left by an earlier instance straight away; a count of 0 hides the badge.
        updateCartBadge();
        // Tapping the cart icon reinstalls the client with the cart-page flags, so the script
        // injected on the next SDK page start opens '/cart-checkout'. The reload script then
        // forces the page to load again.
        cartView.setOnClickListener(v -> {
            loadJS(getCartPageFlags());
            binding.webview.loadUrl("javascript:window.location.reload( true )");
        });
        // Bridge methods run off the main thread, so they post view and navigation work through
        // this main-looper handler.
        handler = new Handler(Looper.getMainLooper());

        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);

        // Sources take precedence in order: the stop extra over the tour extra, and the tour extra
        // over the config. For example, a stop with booking type "7" wins over a tour with "3".
        bookingTypeId = app.getFerryConfig().getFerryConfigRemote().getDefaultBookingTypeId();
        propertyId = app.getFerryConfig().getFerryConfigLocal().getPropertyId();

        if (getIntent().hasExtra("tour")) {
            tour = getIntent().getParcelableExtra("tour");
            bookingTypeId = tour.getBookingTypeId().toString();
            propertyId = tour.getPropertyId();
        }

        if (getIntent().hasExtra("stop")) {
            stop = getIntent().getParcelableExtra("stop");
            bookingTypeId = stop.getBookingTypeId();
            propertyId = stop.getPropertyId();
        }
        Log.e(LogTag, "bookingTypeId:" + bookingTypeId);
        Log.e(LogTag, "propertyId:" + propertyId);

        // The page is loaded only at the end of a chain: Google Pay support check, then user
        // session, then customer profile, then loadJS with the initial flags. If the session is
        // null, or the activity is not resumed when the profile arrives, fetchCustomerProfile
        // never calls back and nothing loads.
        RLUtilsCallback<Boolean> callback = (Boolean b) -> {
            app.getUserSessionCallback(userSessionModelObj -> fetchCustomerProfile(userSessionModelObj, customerProfileObj -> {
                profile = customerProfileObj;
                userSessionModel = userSessionModelObj;
                supportGooglePay = b;
                loadJS(getInitialPageFlags());
            }));
        };

        // Builds the Stripe launcher here in onCreate, so it already exists before the page can
        // ask for a payment.
        configureGooglePay();
        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, b -> callback.callbackCall(b));
    }

    /**
     * Touches views, so it runs on the main thread; the bridge callbacks post it through the
     * handler.
     */
    private void updateCartBadge() {
        badgeView.setText(String.valueOf(cartItemCount));
        badgeView.setVisibility(cartItemCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The parameter carries flag text, not a URL; the new WebViewClient captures it for every
     * later page start. Each call adds the bridges again under the same names, which replaces the
     * earlier objects, and then loads the SDK URL.
     */
    private void loadJS(String fetchUrl) {
        WebSettings webSettings = binding.webview.getSettings();
        // The store page needs JavaScript for the injected xprops script and the bridges, and
        // needs DOM storage for its own state.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // These names must match the window.<name>.postMessage calls in getInitialJS and the
        // removal list in onDestroy.
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");
        binding.webview.addJavascriptInterface(new ScrollListener(), "scrollListener");
        binding.webview.addJavascriptInterface(new GooglePayListener(), "googlePayListener");
        binding.webview.addJavascriptInterface(new UserTokenListener(), "userTokenListener");
        binding.webview.addJavascriptInterface(new UserLogoutListener(), "userLogoutListener");
        binding.webview.addJavascriptInterface(new ViewCartListener(), "onViewCartListener");
        binding.webview.addJavascriptInterface(new OnCartChangeListener(), "onCartChangeListener");
        binding.webview.addJavascriptInterface(new OnCartCheckoutCompleteListener(), "onCartCheckoutCompleteListener");

        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only the search page triggers logging. The script and params are logged with the
                // customer token masked by withoutToken.
                if (url.contains("https://my.webstore.example/sdk/search")) {
                    app.getLogsManager().logVerbose("getInitialJS", withoutToken(js));
                    app.getLogsManager().logVerbose("getInitialJSParams", withoutToken(jsParams) + "}");
                    app.getLogsManager().logVerbose("sdk-url", app.getEnv().getSdkUrl());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The script is injected at page start, so window.xprops exists when the store
                // reads it. It is rebuilt each time, so the current cartIdStatic, profile and
                // session are used. Pages from other hosts get no script.
                if (url != null && isSdkPage(Uri.parse(url))) {
                    binding.webview.evaluateJavascript(getInitialJS(fetchUrl, supportGooglePay, profile, userSessionModel), value -> {
                    });
                }
                Log.e(LogTag, "onPageStarted" + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e(LogTag, "onReceivedError: " + error.getDescription());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base implementation cancels the request, so an SSL error stops that load;
                // here it is also logged.
                super.onReceivedSslError(view, handler, error);
                Log.e(LogTag, "onReceivedSslError: " + error.toString());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.e(LogTag, "onReceivedHttpError: " + errorResponse.getData());
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                Log.e("onLoadResource", url);
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (isSdkPage(uri)) {
                    view.loadUrl(uri.toString());
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        Log.e(LogTag, "No activity to open: " + uri);
                    }
                }
                return true;
            }
        });

        Log.e(LogTag, "url:" + app.getEnv().getSdkUrl());
        // The current time in milliseconds is added as a query value, so each load asks for a
        // distinct URL.
        binding.webview.loadUrl(app.getEnv().getSdkUrl() + "?time=" + System.currentTimeMillis());
    }

    // Pages served from the same scheme and host as the SDK URL stay inside the WebView.
    private boolean isSdkPage(Uri uri) {
        // Both the host and the scheme must match, ignoring case. A page on the same host but
        // served over http, when the SDK URL is https, is treated as external. A URI with no host
        // never matches.
        Uri sdkUri = Uri.parse(app.getEnv().getSdkUrl());
        return uri != null && sdkUri.getHost() != null
                && sdkUri.getHost().equalsIgnoreCase(uri.getHost())
                && sdkUri.getScheme() != null
                && sdkUri.getScheme().equalsIgnoreCase(uri.getScheme());
    }

    // Masks the customer token before the generated script is written to the logs.
    private String withoutToken(String text) {
        // Returns the text unchanged when there is no token to mask. An empty token is skipped,
        // because replacing "" would insert the mask between every character.
        if (text == null || userSessionModel == null || userSessionModel.getToken() == null
                || userSessionModel.getToken().isEmpty()) {
            return text;
        }
        return text.replace(userSessionModel.getToken(), "***");
    }

    /**
     * Spliced inside "flags: { ... }", so the text must be bare object-literal members without
     * braces. These flags open '/checkout' in cart mode with the header hidden.
     */
    private String getInitialPageFlags() {
        return  "enableCustomerLoginForSpecialRate: true, " +
                "useOtpLogin: true, " +
                "disableApplePay: true, " +
                "preselectionMode: false, " +
                "cartMode: true, " +
                "preselectionAndEnhancementMode: false, " +
                "initialPage: '/checkout', " +
                "hideHeader: true";
    }

    /**
     * Same splicing rule as the initial flags. These open '/cart-checkout' and include a nested
     * cartCheckout object.
     */
    private String getCartPageFlags() {
        return  "initialPage: '/cart-checkout',    " +
                "showTextMyTickets: false,    " +
                "showSummaryBar: false,    " +
                "hideSelectedTourInfo: false,    " +
                "populateBillingInfoFromOrder: true,    " +
                "allowStoredPaymentInCart: true,    " +
                "showAddToAppleWallet: false,    " +
                "disableCityExperiencesRewards: true,    " +
                "singleFormCheckout: false,    " +
                "disableExpressCheckout: false,    " +
                "cartCheckout: {        hideBookWithConfidence: false,        hideJoinTable: true    },    " +
                "useOtpLogin: true,    " +
                "enableCustomerLoginForSpecialRate: true,    " +
                "singleItemCheckoutEnabled: false,    " +
                "enablePcmForCartCheckoutFlag: true,    " +
                "floatingMobileSummary: false,    " +
                "controlledScroll: false";
    }
    @Override
    public void onBackPressed() {
        if (didPurchase) {
            setResult(Activity.RESULT_OK, getIntent());
            activity.finish();
        } else if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the same eight bridge names that loadJS adds.
        binding.webview.removeJavascriptInterface("appInterface");
        binding.webview.removeJavascriptInterface("scrollListener");
        binding.webview.removeJavascriptInterface("googlePayListener");
        binding.webview.removeJavascriptInterface("onViewCartListener");
        binding.webview.removeJavascriptInterface("userTokenListener");
        binding.webview.removeJavascriptInterface("userLogoutListener");
        binding.webview.removeJavascriptInterface("onCartChangeListener");
        binding.webview.removeJavascriptInterface("onCartCheckoutCompleteListener");
        super.onDestroy();
    }

    /**
     * Receives the onOrderComplete JSON on the bridge thread, with no lifecycle check. It marks
     * the purchase and looks up the order by payload.order bookingId and email.
     */
    class JsObject {
        @JavascriptInterface
        public void postMessage(String message) {
            OrderCompleteResponse data = new Gson().fromJson(message, OrderCompleteResponse.class);
            didPurchase = true;
            fetchOrder(data.getPayload().getOrder().getBookingId(), data.getPayload().getOrder().getEmail());
        }
    }

    class OnCartCheckoutCompleteListener {

        @JavascriptInterface
        public void postMessage(String message) {
            // Callbacks that arrive while the activity isn't resumed are dropped. The completed
            // order (payload.order, as onOrderComplete gives it) is kept on the device before the
            // wallet opens. Navigation is posted to the main thread because this runs on the
            // bridge thread.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                // Clearing the id makes the next injected script start with cartId null.
                cartIdStatic = null;
                OrderCompleteResponse data = new Gson().fromJson(message, OrderCompleteResponse.class);
                app.getSdkOrderManager().getOrderBy(data.getPayload().getOrder().getBookingId(),
                        data.getPayload().getOrder().getEmail().toLowerCase(), null, false, true, orders -> handler.post(() -> goToMyTickets()));
            }
        }

    }

    class OnCartChangeListener {

        @JavascriptInterface
        public void postMessage(String message) {
            CartChangeResponseModel model = new Gson().fromJson(message, CartChangeResponseModel.class);
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                if(model!= null && model.getPayload()!=null) {
                    cartIdStatic = model.getPayload().getCartId();
                    if (model.getPayload().getCartItems() != null) {
                        cartItemCount = model.getPayload().getCartItems().size();
                        handler.post(() -> updateCartBadge());
                    }
                    // Boolean.TRUE.equals treats a missing continueShopping as false.
                    if (Boolean.TRUE.equals(model.getPayload().getContinueShopping())) {
                        handler.post(() -> goToBuyTickets());
                    }
                }
            }
        }

    }


    class ViewCartListener {

        @JavascriptInterface
        public void postMessage(String message) {
            CartResponseModel response = new Gson().fromJson(message, CartResponseModel.class);
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                handler.post(() -> {
                    cartIdStatic = response.getPayload().getCartId();
                    if (response.getPayload().getCartItems() != null) {
                        cartItemCount = response.getPayload().getCartItems().size();
                        handler.post(() -> updateCartBadge());
                    }
                    loadJS(getCartPageFlags());
                    binding.webview.loadUrl("javascript:window.location.reload( true )");
                });
            }
        }

    }

    class ScrollListener {

        @JavascriptInterface
        public void postMessage(String message) {
            ScrollChange scrollChange = new Gson().fromJson(message, ScrollChange.class);
            if (scrollChange == null) {
                return;
            }
            handler.post(() -> {
                int topPosition = ((int) (binding.webview.getScrollY() + scrollChange.getPayload().getPosition().getTop()));
                binding.webview.scrollTo(0, topPosition);
            });
        }
    }

    class GooglePayListener {

        @JavascriptInterface
        public void postMessage(String message) {
            requestPayment(message);
        }
    }

    class UserTokenListener {

        @JavascriptInterface
        public void postMessage(String message) {
            Log.e(LogTag, "postMessage: " + message);
            app.getUserSessionCallback(model -> {
                String js = "resolvePromiseUserToken('" + model.getToken() + "')";
                binding.webview.evaluateJavascript(js, value -> {
                });
            });
        }
    }

    class UserLogoutListener {

        @JavascriptInterface
        public void postMessage(String message) {
            if (app.getLogoutRunnable() != null) {
                app.getLogoutRunnable().run(FerrySDKCartWebstoreActivity.this);
            }
        }
    }


    /**
     * Has side effects: the jsParams and js fields are updated, and onPageFinished later logs
     * them. Names and email are quoted with JSONObject.quote, so quotes inside them are escaped.
     * The token and cart id are only wrapped in single quotes.
     */
    protected String getInitialJS(String flags, boolean isGooglePaySupported, CustomerProfileQuery.CustomerProfile profileObj, UserSessionModel userSessionModel) {

        // With no profile, or an empty name, the field becomes "" instead of the profile value.
        String firstName = profileObj != null && !profileObj.getFirstName().isEmpty() ? profileObj.getFirstName() : "";
        String lastName = profileObj != null && !profileObj.getLastName().isEmpty() ? profileObj.getLastName() : "";
        String email = profileObj == null ? "" : profileObj.getEmail();

        String jsBillingInfo = " billingInfo: {" +
                " firstName: " + JSONObject.quote(firstName) + ", " +
                " lastName: " + JSONObject.quote(lastName) + ", " +
                " email: " + JSONObject.quote(email) + ", " +
                " }, ";

        // Billing info is sent only when there is an email. For example, a null profile gives an
        // empty email, so no billingInfo key appears.
        if (email.isEmpty()) {
            jsBillingInfo = "";
        }

        String userTokenJS = "";
        // A session without a token adds no customerInfo key, so the page treats the user as
        // logged out.
        if(userSessionModel!=null && userSessionModel.getToken() !=null){
            userTokenJS = " customerInfo: { token: '" + userSessionModel.getToken() + "' }, ";
        }

        // For example, bookingTypeId "12" and propertyId "abc" produce " bookingTypeId: 12 ,
        // propertyId: 'abc' ,".
        String bookingIdJS = " bookingTypeId: " + bookingTypeId + " , propertyId: '" + propertyId + "' ,";

        Log.e(LogTag, "CartID:" + cartIdStatic);
        // A null cartIdStatic is written into the script as a JS null. bookingTypeId is
        // spliced in unquoted, so it must be numeric text, while propertyId is quoted.
        jsParams = " flags: { " + flags + " }, " +
                " locale: 'en', " +
                " cartId: " + (cartIdStatic == null ? "null" : "'" + cartIdStatic + "'") + ", " +
                jsBillingInfo +
                userTokenJS +
                " source: 'android', " +
                bookingIdJS;

        // The script defines window.xprops with the params, theme colours from the app-builder
        // config, and callbacks that stringify each event and post it to the matching bridge. It
        // then declares a global promises map plus resolvePromiseUserToken for the 'refreshToken'
        // key and resolvePromise for the 'token' key, so only one pending request per key can be
        // answered.
        js = "window.xprops = {" + jsParams

                +
                " onOrderComplete: function(response) { " +
                "   var json = JSON.stringify(response); " +
                "    window.appInterface.postMessage(json); " +
                "}, " +

                " customStyles: { " +
                "  palette: { " +
                "      primary: {" +
                "          main: '" + app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColorString() + "'" +
                "      }, " +
                "       secondary: {" +
                "          main: '" + app.getFerryConfig().getFerryConfigAppBuilder().getSecondaryColorString() + "'" +
                "       }" +
                "  }" +
                " }, " +

                " onStageChange: function(event) { " +
                " try {" +
                "if(event) { " +
                "   if(event.payload){ " +
                "      if(event.payload.position){" +
                "         if(event.payload.position.top){" +
                "   var json = JSON.stringify(event);" +
                "   window.scrollListener.postMessage(json); " +
                "     " +
                "         } " +
                "      }" +
                "                                                                           " +
                "                                  " +
                "   }" +
                "" +
                "    }" +
                "   } catch (err) {" +
                "}" +
                " }, " +

                " googlePayAvailable: function() { " +
                "return new Promise(function(resolve, reject) { " +
                " resolve(" + isGooglePaySupported + ");" +
                "}) " +
                "}, " +

                " onViewCart: function(event) { " +
                "return new Promise(function(resolve, reject) { " +
                " var json = JSON.stringify(event); " +
                " window.onViewCartListener.postMessage(json); " +
                "}) " +
                "}, " +

                " onCartChange: function(event) { " +
                "return new Promise(function(resolve, reject) { " +
                " var json = JSON.stringify(event); " +
                " window.onCartChangeListener.postMessage(json); " +
                "}) " +
                "}, " +

                " onCartCheckoutComplete: function(event) { " +
                "return new Promise(function(resolve, reject) { " +
                " var json = JSON.stringify(event); " +
                " window.onCartCheckoutCompleteListener.postMessage(json); " +
                "}) " +
                "}, " +

                " doGooglePay: function(event) { " +
                "   return new Promise(function(resolve, reject) { " +
                "        this.promises['token'] = { resolve, reject}; " +
                "        var json = JSON.stringify(event); " +
                "        window.googlePayListener.postMessage(json); " +
                "   }) " +
                "}, " +
                " getAccessToken: function() { " +
                "   return new Promise(function(resolve, reject) { " +
                "        this.promises['refreshToken'] = { resolve, reject}; " +
                "        window.userTokenListener.postMessage(''); " +
                "}) " +
                "}, " +
                " nativeLogin: function() { " +
                "   return new Promise(function(resolve, reject) { " +
                "        this.promises['refreshToken'] = { resolve, reject}; " +
                "        window.userTokenListener.postMessage(''); " +
                "}) " +
                "}, " +
                " logout: function() { " +
                "   return new Promise(function(resolve, reject) { " +
                "        this.promises['logout'] = { resolve, reject}; " +
                "        window.userLogoutListener.postMessage(''); " +
                "        promises['logout'].resolve(); delete promises['logout']; " +
                "}) " +
                "}, " +
                "}; " +
                " var promises = {};  " +
                " function resolvePromiseUserToken(token) { " +
                "    " +
                "    promises['refreshToken'].resolve(token); " +
                "    delete promises['refreshToken']; }; " +
                " function resolvePromise(token) { " +
                "    promises['token'].resolve(token); " +
                "    delete promises['token']; " +
                "};";

        return js;

    }

    /**
     * The order lookup result itself is unused; its arrival only triggers opening the wallet. The
     * email is lowercased before the lookup.
     */
    private void fetchOrder(String bookingId, String email) {
        app.getSdkOrderManager().getOrderBy(
                bookingId,
                email.toLowerCase(),
                null,
                false,
                true,
                order -> {
                    // CLEAR_TOP with SINGLE_TOP reuses a wallet activity already in the back stack
                    // and clears everything above it; this activity then finishes.
                    Intent mIntent = new Intent(this, CsdkUtils.getWalletActivity(app));
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(mIntent);
                    finish();
                }
        );
    }

    /**
     * Home is started with CLEAR_TOP and NEW_TASK. When the config hides the map, home alone is
     * shown; otherwise the ticket store is stacked above it, since startActivities puts the last
     * intent on top.
     */
    private void goToBuyTickets() {
        Intent actHomeActivity = new Intent(this, FerrySDKHomeActivity.class);
        actHomeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Boolean.TRUE.equals(AppTourConfigKT.Companion.hideMapAndShowBookingItemsAsHome(app))) {
            startActivity(actHomeActivity);
        } else {
            Intent actTicketStoreActivity = new Intent(this, CsdkUtils.getTicketStoreActivity(app));
            startActivities(new Intent[]{actHomeActivity, actTicketStoreActivity});
        }
        finish();
    }


    private void goToMyTickets() {
        // Rebuilds the stack as home with the wallet on top, then finishes this activity.
        Intent actHomeActivity = new Intent(this, FerrySDKHomeActivity.class);
        actHomeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent actWalletActivity = new Intent(this, CsdkUtils.getWalletActivity(app));
        startActivities(new Intent[]{actHomeActivity, actWalletActivity});
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // value passed in AutoResolveHelper
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;
                    case Activity.RESULT_CANCELED:
                        handleCancel();
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError(status.getStatusCode());
                        break;
                    default:
                        handleCancel();
                }
                break;
            default:
                break;
        }
    }

    private void handlePaymentSuccess(PaymentData paymentData) {
        // Reads paymentMethodData.tokenizationData.token. A null JSON or a missing key falls back
        // to a cancel. The token text is spliced into resolvePromise without quotes, so the page
        // receives it as script.
        final String paymentInfo = paymentData.toJson();
        if (paymentInfo == null) {
            handleCancel();
            return;
        }
        try {
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");
            String token = paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token");
            String js = "resolvePromise(" + token + ")";
            binding.webview.evaluateJavascript(js, value -> {
            });

        } catch (JSONException e) {
            handleCancel();
        }
    }

    /**
     * Treats a Google Pay error as a cancelled payment.
     *
     * @param statusCode status code reported by Google Pay
     */
    private void handleError(int statusCode) {
        handleCancel();
    }


    public void requestPayment(String message) {
        // Parses the page's request and converts it with PaymentUtils; an empty result returns
        // without answering the page. With Stripe enabled, the original message, including its
        // "total", goes to the Stripe launcher. Otherwise the Google Pay sheet is shown, and
        // onActivityResult receives the outcome.
        try {
            JSONObject paymentDataRequest = new JSONObject(message);

            Optional<JSONObject> option = PaymentUtils.getPaymentDataRequest(paymentDataRequest);
            if (!option.isPresent()) {
                return;
            }

            PaymentDataRequest request = PaymentDataRequest.fromJson(option.get().toString());

            boolean stripe = app.getPropertyConfigManager().stripeGooglePayEnabled();
            if (stripe) {
                requestStripeGooglePay(paymentDataRequest);
                return;
            }

            // Since loadPaymentData may show the UI asking the user to select a payment method, we use
            // AutoResolveHelper to wait for the user interacting with it. Once completed,
            // onActivityResult will be called with the result.
            if (request != null) {
                AutoResolveHelper.resolveTask(mPaymentsClient.loadPaymentData(request), this, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void handleCancel() {
        // Resolves the page's 'token' promise with undefined, which signals that no payment was
        // made.
        binding.webview.evaluateJavascript("resolvePromise(undefined)", value -> {
        });
    }

    /**
     * Three outcomes are possible. A null session goes to onUserSessionError with no callback. A
     * session without a token calls back with null at once. Otherwise the profile is fetched
     * asynchronously, and the callback runs on the main thread, via runOnUiThread and then the
     * WebView's queue, with the profile or with null after an error toast.
     */
    private void fetchCustomerProfile(UserSessionModel userSessionModel, RLUtilsCallback<CustomerProfileQuery.CustomerProfile> callback) {
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }
        if (userSessionModel.getToken() == null) {
            callback.callbackCall(null);
            return;
        }
        app.getGraphqlRepository().fetchCustomerProfileAsyncForJava()
                .whenCompleteAsync((profileObj, e) -> {
                    // A result that arrives while the activity is not resumed is dropped, so the
                    // callback never runs.
                    if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        runOnUiThread(() -> {
                            if (profileObj != null) {
                                binding.webview.post(() -> callback.callbackCall(profileObj));
                            } else {
                                Toast.makeText(activity,
                                        "Data fetching error. Please try again later",
                                        Toast.LENGTH_SHORT).show();
                                binding.webview.post(() -> callback.callbackCall(null));
                            }
                        });
                    }
                });
    }

    private void onGooglePaymentMethodResult(GooglePayPaymentMethodLauncher.Result result) {
        // A completed result passes the Stripe payment method id on to the page. A cancelled or
        // failed result resolves the page's promise with undefined.
        if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
            String stripePaymentMethod = ((GooglePayPaymentMethodLauncher.Result.Completed) result).getPaymentMethod().id;
            completeGooglePayStripeTransaction(stripePaymentMethod);
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Canceled) {
            handleCancel();
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Failed) {
            handleCancel();
        }
    }

    private void completeGooglePayStripeTransaction(String stripePaymentMethod) {
        // Wraps the id in a JSON object spliced in as a JS object literal. For example, id "pm_1"
        // gives resolvePromise({"stripePaymentMethod":"pm_1"}).
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("stripePaymentMethod", stripePaymentMethod);
            String js = "resolvePromise(" + jsonObject + ")";
            binding.webview.evaluateJavascript(js, value -> {
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void requestStripeGooglePay(JSONObject paymentRequest) {
        try {
            // Converts the total from major currency units to minor units for the launcher. For
            // example, 12.5 becomes 1250. intValue drops any fraction left over.
            Float total = ((float) paymentRequest.getDouble("total")) * 100.0F;
            googlePayPaymentMethodLauncher.present(
                    app.getPropertyConfigManager().getMerchantCurrency(),
                    total.intValue());
        } catch (Exception ex) {
        }
    }

    private void configureGooglePay() {
        // Runs only when Stripe Google Pay is enabled. It initialises Stripe with the property's
        // publishable key and picks the Test environment when Google Pay development mode is set,
        // otherwise Production. Merchant country and name come from the property config.
        boolean stripe = app.getPropertyConfigManager().stripeGooglePayEnabled();
        if (stripe == false) {
            return;
        }
        PaymentConfiguration.init(this, app.getPropertyConfigManager().getStripePublishableKey());
        GooglePayEnvironment gpEnvironment = app.getFerryConfig().getFerryConfigLocal().getGooglePayDevelopmentMode() ? GooglePayEnvironment.Test : GooglePayEnvironment.Production;
        googlePayPaymentMethodLauncher = new GooglePayPaymentMethodLauncher(
                this,
                new GooglePayPaymentMethodLauncher.Config(
                        gpEnvironment,
                        app.getPropertyConfigManager().getMerchantCountryCode(),
                        app.getPropertyConfigManager().getMerchantName()),
                this::onGooglePayReady,
                this::onGooglePaymentMethodResult
        );
    }

    /**
     * Readiness is not used; the page learns about Google Pay only through supportGooglePay.
     */
    private void onGooglePayReady(boolean aBoolean) {
    }
}
