/*
 * Shows the cart summary with its total and the customer's default stored card, and places a
 * ticket order paid either by that card or by a Google Pay token. Cart items come from the
 * launching intent, and the default card is fetched once a user session is available. A purchase
 * runs in order: checkout, a profile fetch, fetchCostRate, finalizeCheckout, then the checkout
 * mutation. Then it opens the wallet directly for cloud pass storage, or first locks and
 * re-downloads the passes. The Google Pay path fetches gateway info, shows the payment sheet and
 * returns through onActivityResult into the same checkout with a token. Every async reply is
 * dropped unless the activity is at least RESUMED.
 */
package com.velraria.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.velraria.CustomerCheckoutMutation;
import com.velraria.CustomerPassQuery;
import com.velraria.PaymentGatewayInfoQuery;
import com.velraria.PaymentMethodQuery;
import com.velraria.R;
import com.velraria.adapters.FerryShoppingCartAdapter;
import com.velraria.databinding.ActivityCsdkCheckoutSummaryBinding;
import com.velraria.extras.FerrySDKPassesStoragePreference;
import com.velraria.models.FerryProductModel;
import com.velraria.models.FerrySDKPassModel;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.type.PassLock;
import com.velraria.type.Payment;
import com.velraria.type.TicketReservationInput;
import com.velraria.utils.AssetUtils;
import com.velraria.utils.PaymentUtils;
import com.velraria.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CsdkCheckoutSummaryActivity extends FerryBaseActivity {
    private ActivityCsdkCheckoutSummaryBinding binding;
    /**
     * Replaced in onCreate before init runs, so the adapter and total are built on the intent's
     * list; without the extra it stays empty and the total shows $0.00.
     */
    private List<FerryProductModel> ticketModelList = new ArrayList<>();
    private FerryShoppingCartAdapter shoppingCartAdapter;
    /**
     * Set only by updatePaymentMethod; null means no default card is known, so checkout then needs
     * a Google Pay token.
     */
    private PaymentMethodQuery.StoredPayment storedPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because initToolbar and init both reach views through binding.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_csdk_checkout_summary);

        if (getIntent().hasExtra("cart_items"))
            ticketModelList = getIntent().getParcelableArrayListExtra("cart_items");

        initToolbar();
        init();
        // On first open the session may still be loading, so the default card is fetched from the
        // session callback rather than directly.
        app.getUserSessionCallback(this::fetchDefaultPayment);
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_summary);
    }

    private PaymentsClient mPaymentsClient;
    /**
     * Matches the Google Pay result in onActivityResult; the manage-payments screen uses request
     * code 1 instead.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;

    /**
     * Shows the spinner while the gateway info loads; a null reply shows no sheet, and a reply
     * arriving when not resumed leaves the spinner visible.
     */
    private void requestGooglePay(UserSessionModel model) {
        binding.progressBar.setVisibility(View.VISIBLE);
        app.getGraphqlRepository().requestGooglePayAsyncForJava().whenCompleteAsync((paymentGatewayInfo, throwable) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                if (paymentGatewayInfo != null) {
                    promptGooglePay(paymentGatewayInfo);
                }
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the Google Pay request JSON from the cart and gateway info. An empty Optional, a null
     * request or any exception ends here without any message. A successful launch reports back
     * through onActivityResult with code 991.
     */
    private void promptGooglePay(PaymentGatewayInfoQuery.PaymentGatewayInfo data) {
        try {
            Optional<JSONObject> paymentDataRequestJson = PaymentUtils.getPaymentDataRequest(ticketModelList, data);
            if (!paymentDataRequestJson.isPresent()) {
                return;
            }

            PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());
            if (request == null) {
                return;
            }

            AutoResolveHelper.resolveTask(mPaymentsClient.loadPaymentData(request), this, LOAD_PAYMENT_DATA_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // Created before the Google Pay support check and the button handlers below, which both
        // use mPaymentsClient.
        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);

        binding.layoutShoppingCart.rvShoppingCart.setNestedScrollingEnabled(false);
        // The adapter is kept in a field because updateShoppingCart calls notifyDataSetChanged on
        // it, so this must run before updateShoppingCart.
        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter = new FerryShoppingCartAdapter(activity, ticketModelList));

        binding.llSelectPayment.setOnClickListener(v -> manageDefaultpayment());
        binding.llDefaultPayment.setOnClickListener(v -> manageDefaultpayment());

        binding.btnPurchaseTicket.setOnClickListener(v -> {
            // The button shows a spinner from here on; every failing branch of checkout and
            // finalizeCheckout re-enables it and restores the purchase label.
            AssetUtils.showProgressCenter(binding.btnPurchaseTicket);
            // A null second argument means no Google Pay token, so checkout requires a stored
            // card.
            app.getUserSessionCallback(model -> checkout(model, null));
        });
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnPurchaseTicket);

        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, supported -> {
            // The Google Pay row is shown only when the support check reports true.
            binding.llGooglePay.setVisibility(supported ? View.VISIBLE : View.GONE);
        });
        binding.rlGoogle.setOnClickListener(view -> {
            app.getUserSessionCallback(this::requestGooglePay);
        });

        updateShoppingCart();

        binding.btnPurchaseTicket.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
    }

    public void manageDefaultpayment() {
        Intent intent = new Intent(activity, FerrySDKManagePaymentsActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Sums price times items added times the quantity multiple for each cart line, then shows two
     * decimals. Example: price 2.5, 2 added, multiple 2 gives 10.0, shown as $10.00.
     */
    public void updateShoppingCart() {
        float total = 0;

        if (ticketModelList.size() > 0) {
            for (int i = 0; i < ticketModelList.size(); i++) {
                FerryProductModel product = ticketModelList.get(i);
                total += product.getTicketPrice() * product.getTicketAddedToCart() * product.getQtyMultipleOf();
            }
        }

        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", total));
        shoppingCartAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Drops pending subscriptions held by the base class before the activity is torn down.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Needs a session; a null model reports a session error and fetches nothing. Only the first
     * property's stored payments are searched, and the first one flagged default is shown. No
     * profile, no properties or no default all fall back to the select-payment row.
     */
    public void fetchDefaultPayment(UserSessionModel model) {
        if (model == null) {
            onUserSessionError();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);

        // The reply arrives off the main thread; the views are updated on the UI thread.
        app.getGraphqlRepository().fetchDefaultPaymentProfileAsyncForJava().whenCompleteAsync((paymentMethodQueryCustomerProfile, throwable) -> runOnUiThread(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                binding.progressBar.setVisibility(View.GONE);
                if (paymentMethodQueryCustomerProfile != null) { // check success
                    List<PaymentMethodQuery.Property> properties = paymentMethodQueryCustomerProfile.getProperties();

                    // check empty properties
                    if (properties == null || properties.isEmpty()) {
                        updatePaymentMethod(null);
                        return;
                    }

                    // choose default payment
                    List<PaymentMethodQuery.StoredPayment> storedPayments = properties.get(0).getStoredPayments();

                    // Keeps only stored payments flagged as default; if several are, the first in
                    // server order wins at the next step.
                    Collection<PaymentMethodQuery.StoredPayment> collect = Collections2.filter(storedPayments, input -> input.isDefault());
                    List<PaymentMethodQuery.StoredPayment> filter = Lists.newArrayList(collect);

                    if (filter == null || filter.isEmpty()) {
                        updatePaymentMethod(null);
                        return;
                    }

                    updatePaymentMethod(filter.get(0));

                } else {
                    updatePaymentMethod(null);
                }
            }
        }));
    }

    /**
     * Exactly one of the two rows is visible: the select row for null, the card row with number
     * and logo otherwise.
     */
    public void updatePaymentMethod(@Nullable PaymentMethodQuery.StoredPayment obj) {
        this.storedPayment = obj;

        if (obj == null) {
            binding.llDefaultPayment.setVisibility(View.GONE);
            binding.llSelectPayment.setVisibility(View.VISIBLE);
        } else {
            binding.llDefaultPayment.setVisibility(View.VISIBLE);
            binding.llSelectPayment.setVisibility(View.GONE);

            binding.tvCardData.setText(obj.getCardNumber());
            // Lower-cased so the names in setImageIcon match, e.g. "VISA" becomes "visa".
            setImageIcon(obj.getCardType().toLowerCase());
        }
    }

    /**
     * Matches exact lower-case names; any other type keeps whatever image the view already has.
     */
    private void setImageIcon(String cardType) {
        if (cardType.equals("visa")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_visa_logo_black);
        } else if (cardType.equals("mastercard")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_mastercard);
        } else if (cardType.equals("discover")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_discover_black);
        } else if (cardType.equals("jcb")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_jcb_black);
        } else if (cardType.equals("american express")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_amex_black);
        } else if (cardType.equals("diners club")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_diners_club_black);
        }
    }

    /**
     * Proceeds only with a session and either a stored card with an id or a non-empty Google Pay
     * token; each early exit re-enables the button and restores its label. The profile is fetched
     * again for the name and email that the order needs.
     */
    private void checkout(UserSessionModel model, String googlePayToken) {
        if (model == null) {
            onUserSessionError();
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        if (this.storedPayment == null || this.storedPayment.getId() == null) {
            if (googlePayToken == null || googlePayToken.isEmpty()) {
                Toast.makeText(this, R.string.fsdk_please_select_payment_method, Toast.LENGTH_SHORT).show();
                binding.btnPurchaseTicket.setEnabled(true);
                DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                return;
            }
        }

        binding.progressBar.setVisibility(View.VISIBLE);

        // Obtain customer profile
        app.getGraphqlRepository().fetchDefaultPaymentProfileAsyncForJava().whenCompleteAsync((paymentMethodQueryCustomerProfile, throwable) -> runOnUiThread(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                binding.progressBar.setVisibility(View.GONE);
                if (paymentMethodQueryCustomerProfile != null) { // check success
                    // Order matters: the profile supplies name and email, then the cost rate is
                    // fetched, and only then is the order finalized with both.
                    fetchCostRate(model, rate -> finalizeCheckout(model,
                            paymentMethodQueryCustomerProfile.getFirstName(),
                            paymentMethodQueryCustomerProfile.getLastName(),
                            paymentMethodQueryCustomerProfile.getEmail(),
                            googlePayToken, rate));
                } else {
                    // A failed profile fetch only restores the button; no message is shown.
                    binding.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                }
            }
        }));
    }

    /**
     * Sends the pass locks; on success the passes are re-downloaded and only then is the callback
     * run. On failure the spinner is hidden and the callback never runs, so the user stays on this
     * screen.
     */
    private void lockPasses(UserSessionModel model, List<PassLock> locks, RLUtilsCallback<Object> callback) {
        app.getGraphqlRepository().lockPassesAsyncForJava(locks).whenCompleteAsync((passLocks, throwable) -> runOnUiThread(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                if (passLocks != null) {
                    updateLockPasses(model, callback);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * Re-downloads the customer's passes and stores them locally before the callback runs; a null
     * reply never calls the callback.
     */
    private void updateLockPasses(UserSessionModel model, RLUtilsCallback<Object> callback) {
        binding.progressBar.setVisibility(View.VISIBLE);

        app.getGraphqlRepository().customerPassQueryAsyncForJava().whenCompleteAsync((passes, throwable) -> runOnUiThread(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                binding.progressBar.setVisibility(View.GONE);
                if (passes != null) {
                    ArrayList<CustomerPassQuery.Pass> customerPassList = new ArrayList<>(passes);
                    // Each inner pass object is serialized with Gson and read back as
                    // FerrySDKPassModel, so fields map by their JSON names.
                    ArrayList<Object> passList = new ArrayList<>(Collections2.transform(customerPassList, CustomerPassQuery.Pass::getPass));
                    String json = new Gson().toJson(passList);
                    ArrayList<FerrySDKPassModel> wallet = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, FerrySDKPassModel[].class)));

                    this.app.getSdkPassManager().setLocalPasses(wallet, true);
                    binding.progressBar.setVisibility(View.GONE);

                    callback.callbackCall(null);
                }
            }
        }));
    }

    /**
     * Uses the first cost rate returned; an empty list or failed request passes 1 instead. Nothing
     * is passed on when the activity is no longer resumed.
     */
    private void fetchCostRate(UserSessionModel model, RLUtilsCallback<Integer> completion) {
        app.getGraphqlRepository().customerCostRateQueryAsyncForJava().whenCompleteAsync((costRates, throwable) -> runOnUiThread(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                binding.progressBar.setVisibility(View.GONE);
                if (costRates != null && !costRates.isEmpty()) {
                    completion.callbackCall(costRates.get(0).getCostRate());
                } else {
                    completion.callbackCall(1); // 1 default cost rate
                }
            }
        }));
    }

    // Make final check out before purchase ticket
    private void finalizeCheckout(UserSessionModel model, @NonNull String firstName, @NonNull String lastName,
                                  @NonNull String email, String googlePayToken, int rate) {

        // Validation
        if ((storedPayment == null)
                && (googlePayToken == null || googlePayToken.isEmpty())) {
            // Stops when there is neither a stored card nor a non-empty token, restoring the
            // button.
            binding.progressBar.setVisibility(View.GONE);
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // An empty or null cart places no order.
        if (ticketModelList == null || ticketModelList.size() < 1) {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // A non-empty token wins even when a stored card exists: token "abc" gives "googlePay", a
        // null or empty token gives "storedPayment".
        String paymentType = googlePayToken != null && !googlePayToken.isEmpty() ? "googlePay" : "storedPayment";

        // One quantity entry per cart line with quantity = items added times multiple; e.g. 3
        // added with multiple 2 reserves 6.
        List array1 = new ArrayList<>(Collections2.transform(
                ticketModelList,
                input -> UtilsKt.getReservationQtyInput(
                    input.getTicketId(),
                    (int)(input.getTicketAddedToCart() * input.getQtyMultipleOf()))));

        // The first cart item's timed ticket type is used for the whole reservation, defaulting to
        // 1 when it is null.
        Integer timedTicketTypeId = ticketModelList.get(0).getTimedTicketTypeId() == null ?
                1 : ticketModelList.get(0).getTimedTicketTypeId();

        Calendar calendar = Calendar.getInstance();
        // The reservation date is today plus three days, as MM/dd/yyyy; adding to DAY_OF_YEAR
        // rolls over into the next month or year.
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        TicketReservationInput reservationInput = UtilsKt.getTicketReservationInput(format.format(calendar.getTime()), timedTicketTypeId, 1, array1);

        List<TicketReservationInput> input = new ArrayList<>();
        input.add(reservationInput);
        // The stored card id is sent only when a stored card exists; otherwise null is passed
        // alongside the token.
        Payment paymentObj = UtilsKt.getPaymentObject(storedPayment == null ? null : storedPayment.getId(), paymentType, googlePayToken, null, null);

        CustomerCheckoutMutation checkoutMutation = new CustomerCheckoutMutation(
                        model.getPropertyId(),
                        model.getToken(),
                        com.apollographql.apollo3.api.Optional.present(input),
                        model.getCorrelationId(),
                        lastName,
                        firstName,
                        email,
                        paymentObj,
                        rate
                );

        // With cloud pass storage it returns RESULT_OK and opens the wallet at once. Otherwise it
        // locks every returned pass to this device's token with the current time, then refreshes
        // the local passes before opening the wallet.
        RLUtilsCallback<List<CustomerCheckoutMutation.Pass>> successCallback = passes -> {
            if (app.getSdkPassManager().getPassesStoragePreference() == FerrySDKPassesStoragePreference.CLOUD) {
                binding.progressBar.setVisibility(View.GONE);

                setResult(RESULT_OK, getIntent());
                RLUtils.callActivityWithFinish(activity, FerryWalletActivity.class, true);
                return; // finish
            }

            // Current time as whole seconds since the epoch, narrowed to int.
            Integer timestamp = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            Collection<PassLock> collect = Collections2.transform(passes, pass -> new PassLock(pass.getPass().getId(), model.getDeviceToken(), com.apollographql.apollo3.api.Optional.present(timestamp)));
            lockPasses(model, new ArrayList<>(collect),
                    ignored -> {
                        setResult(RESULT_OK, getIntent());
                        RLUtils.callActivityWithFinish(activity, FerryWalletActivity.class, true);
                    });
        };

        // Call customerCheckoutMutation server
        app.getGraphqlRepository().customerCheckoutMutationAsyncForJava(checkoutMutation).whenCompleteAsync((customerCheckoutQuery, throwable) -> runOnUiThread(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                binding.progressBar.setVisibility(View.GONE);
                if (customerCheckoutQuery != null) {
                    // A reply with its error flag set shows the payment-failed message and returns
                    // before the button restore below.
                    if (customerCheckoutQuery.getError() != null && customerCheckoutQuery.getError()) {
                        handleError(0);
                        return;
                    } else {
                        successCallback.callbackCall(customerCheckoutQuery.getOrder().getPasses());
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }

                // Reached after success and after a null reply, so the button is usable again if
                // the user stays here.
                binding.btnPurchaseTicket.setEnabled(true);
                DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 991 is the Google Pay sheet: OK goes to the token path, an error or any other
        // result shows the failure message. Request 1 is the manage-payments screen, and any
        // result re-fetches the default card.
        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError(status.getStatusCode());
                        break;
                    default:
                        handleCancel();
                }
                break;
            case 1:
                app.getUserSessionCallback(this::fetchDefaultPayment);
                break;
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the Google Pay JSON; a null JSON or a
     * missing key shows the failure message instead. The token lets checkout proceed without a
     * stored card.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        String paymentInformation = paymentData.toJson();
        if (paymentInformation == null) {
            handleCancel();
            return;
        }

        try {
            JSONObject paymentMethodData = new JSONObject(paymentInformation).getJSONObject("paymentMethodData");
            String token = paymentMethodData.getJSONObject("tokenizationData").getString("token");

            app.getUserSessionCallback(model -> checkout(model, token));

        } catch (JSONException e) {
            handleCancel();
        }
    }

    private void handleError(int statusCode) {
        // Shows the same message as a cancel, whatever the status code.
        handleCancel();
    }

    private void handleCancel() {
        Toast.makeText(this, "Payment failed. Please try again or use different payment method", Toast.LENGTH_SHORT).show();
    }
}
