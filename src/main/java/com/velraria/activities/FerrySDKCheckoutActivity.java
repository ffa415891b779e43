/*
 * The activity shows a ferry ticket cart, applies coupons to it, and buys it with a stored card, a
 * Google Pay token, a Stripe Google Pay payment method, or with no payment when the total is not
 * above zero. onCreate reads the cart and booking type from the intent, init wires the views and
 * payment clients, and the user session then triggers loading of the default stored card. A
 * purchase runs checkout, which fetches the customer profile, then the cost rate, then calls
 * finalizeCheckout to send the checkout mutation. On success it either opens the wallet activity
 * at once or first locks the returned passes and stores them locally. ticketModelList,
 * couponHolds, storedPayment and bookingTypeId are shared by the total, coupon and checkout paths,
 * and async results are applied on the UI thread only while the lifecycle is far enough along.
 */
package com.velraria.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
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
import com.google.gson.JsonObject;
import com.velraria.CustomerCheckoutMutation;
import com.velraria.CustomerPassQuery;
import com.velraria.PaymentGatewayInfoQuery;
import com.velraria.PaymentMethodQuery;
import com.velraria.R;
import com.velraria.adapters.CsdkBannerAdapter;
import com.velraria.adapters.FerryCouponAdapter;
import com.velraria.adapters.FerryShoppingCartAdapter;
import com.velraria.databinding.ActivityFerrySdkcheckoutBinding;
import com.velraria.dialog.CouponDialog;
import com.velraria.extras.FerrySDKPassesStoragePreference;
import com.velraria.models.CouponHold;
import com.velraria.models.FerryProductModel;
import com.velraria.models.FerrySDKPassModel;
import com.velraria.models.Tour;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.type.PassLock;
import com.velraria.type.Payment;
import com.velraria.type.TicketReservationInput;
import com.velraria.type.ReservationQtyInput;
import com.velraria.utils.AssetUtils;
import com.velraria.utils.CheckoutUtils;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.PaymentUtils;
import com.velraria.utils.UtilsKt;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

/**
 * Uses app, mCompositeDisposable and onUserSessionError, which come from FerryBaseActivity.
 */
public class FerrySDKCheckoutActivity extends FerryBaseActivity {

    /**
     * Set first in onCreate; every view access goes through it, so no method that touches views
     * may run before that.
     */
    private ActivityFerrySdkcheckoutBinding binding;

    /**
     * Alias of this, used as the Context for adapters, toasts, dialogs and the manage-payments
     * intent.
     */
    private Activity activity = this;
    /**
     * Marks the Google Pay sheet result in onActivityResult, apart from request code 1 used for
     * the manage-payments screen.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    /**
     * Created in init before configureGooglePay; promptGooglePay loads payment data through it and
     * onGooglePayReady passes it to the support check.
     */
    private PaymentsClient mPaymentsClient;

    /**
     * Replaced in onCreate by the "cart_items" extra when present; init hands this same list
     * object to the cart adapter, so the list must not be reassigned after init or the adapter
     * would show a stale copy.
     */
    private List<FerryProductModel> ticketModelList =  new ArrayList<>();


    /**
     * Created only in configureGooglePay when Stripe Google Pay is enabled and stays null
     * otherwise; requestStripeGooglePay calls present on it.
     */
    private GooglePayPaymentMethodLauncher googlePayPaymentMethodLauncher;
    /**
     * Default stored card chosen by updatePaymentMethod; null means no default card, and checkout
     * then needs another payment source unless nothing is owed.
     */
    private PaymentMethodQuery.StoredPayment storedPayment;

    /**
     * Coupons held for this cart; applyCoupon replaces the whole list with the server's answer,
     * getCouponDiscount sums it, and finalizeCheckout sends each hold with the order.
     */
    private List<CouponHold> couponHolds =  new ArrayList<>();
    private FerryShoppingCartAdapter shoppingCartAdapter;
    /**
     * Booking type for reservations; stays null when no source has one, and applyCoupon or
     * finalizeCheckout then stores 1.
     */
    private Integer bookingTypeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkcheckout);

        // Without this extra the cart stays empty, which applyCoupon treats as no coupons and
        // finalizeCheckout refuses unless nothing is owed.
        if (getIntent().hasExtra("cart_items")){
            ticketModelList = getIntent().getParcelableArrayListExtra("cart_items");
        }
        // Priority is tour, then stop, then the remote default: a non-null tour extra stops the
        // search even when its booking type is null, leaving the field null.
        if (getIntent().hasExtra("tour") && getIntent().getParcelableExtra("tour") !=  null) {
            Tour tourModel = getIntent().getParcelableExtra("tour");
            if (tourModel != null && tourModel.getBookingTypeId() != null){
                bookingTypeId = tourModel.getBookingTypeId();
            }
        } else if (getIntent().hasExtra("stop") && getIntent().getParcelableExtra("stop") !=  null) {
            com.velraria.models.configs.Stop model = getIntent().getParcelableExtra("stop");
            if (model != null && model.getBookingTypeId() != null){
                // The stop carries the id as text; Integer.parseInt throws NumberFormatException
                // on non-numeric text.
                bookingTypeId = Integer.parseInt(model.getBookingTypeId());
            }
        } else {
            if (app.getFerryConfig().getFerryConfigRemote().getDefaultBookingTypeId() != null){
                bookingTypeId = Integer.parseInt(app.getFerryConfig().getFerryConfigRemote().getDefaultBookingTypeId());
            }
        }

        // Initial visibility from config only; onGooglePayReady overrides it once the device
        // support check answers.
        binding.rlGoogle.setVisibility(app.getPropertyConfigManager().isGooglePayEnabled() ? View.VISIBLE : View.GONE);
        binding.tvOr.setVisibility(!app.getPropertyConfigManager().isGooglePayEnabled() ? View.GONE : View.VISIBLE);

        binding.rvBanners.setAdapter(new CsdkBannerAdapter(this, app.getFerryConfig().getFerryConfigLocal().getBanners()));

        initToolbar();
        init();
        // fetchDefaultPayment receives the session model and sends a null one to
        // onUserSessionError.
        app.getUserSessionCallback(this::fetchDefaultPayment);
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_summary);
    }

    /**
     * Readiness callback of the Stripe launcher; isReady only enables llGooglePay, while the
     * device support check decides visibility of the Google Pay row, its container and the "or"
     * divider.
     */
    private void onGooglePayReady(boolean isReady) {

        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, googlePaySupported -> {
            binding.llGooglePay.setVisibility(googlePaySupported ? View.VISIBLE : View.GONE);
            binding.rlGoogle.setVisibility(googlePaySupported ? View.VISIBLE : View.GONE);
            binding.tvOr.setVisibility(googlePaySupported ? View.VISIBLE : View.GONE);
        });
        binding.llGooglePay.setEnabled(isReady);
    }

    /**
     * A completed result carries a Stripe payment method id, which is passed to checkout as
     * paymentMethodId with no wallet token; cancel and failure both show the same failure toast.
     */
    private void onGooglePaymentMethodResult(GooglePayPaymentMethodLauncher.Result result) {
        if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
            String paymentMethodId = ((GooglePayPaymentMethodLauncher.Result.Completed)result).getPaymentMethod().id;
            app.getUserSessionCallback(userSessionModel -> checkout(userSessionModel, null, paymentMethodId));
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Canceled) {
            handleCancel();
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Failed) {
            handleCancel();
        }
    }

    /**
     * Stripe takes the amount in minor units, so the total is scaled by 100 and truncated by
     * intValue: a total of 12.5 gives 1250.
     */
    private void requestStripeGooglePay(UserSessionModel model) {
        Float price = getCartTotal() * 100;
        googlePayPaymentMethodLauncher.present(app.getPropertyConfigManager().getMerchantCurrency(), price.intValue());
    }

    /**
     * Sums price × tickets in cart × qtyMultipleOf per product, then subtracts the coupon
     * discount; for items of 10 × 3 × 2 and 5 × 1 × 1 with a 15 discount the result is 60 + 5 − 15
     * = 50.
     */
    public Float getCartTotal() {
        return ticketModelList.stream()
                .reduce(0f, (total, product) -> (float) (total + product.getTicketPrice() * product.getTicketAddedToCart() * product.getQtyMultipleOf()),
                        (total_1, total_2) -> total_1+total_2) - getCouponDiscount();
    }

    /**
     * Adds totalDiscount of each held coupon; a null or empty list gives 0, so a cart with no
     * coupons is charged in full.
     */
    public Float getCouponDiscount() {
        if (couponHolds != null && couponHolds.size() >= 1) {
            return couponHolds.stream()
                    .reduce(0f, (total, coupon) -> total + coupon.getTotalDiscount().floatValue(),
                            (total_1, total_2) -> total_1 + total_2);
        }else {
            return 0f;
        }

    }

    /**
     * True for a total of zero or less; checkout then skips the payment-source check and
     * finalizeCheckout labels the payment "comp".
     */
    public boolean isNoPayment() {
        return !(getCartTotal() > 0);
    }

    /**
     * The local enableStripe flag picks the Stripe launcher; otherwise gateway info is fetched and
     * the Google Pay API sheet is shown, and a null gateway answer only hides the progress bar.
     */
    private void requestGooglePay(UserSessionModel userSessionModel) {
        if (app.getFerryConfig().getFerryConfigLocal().getEnableStripe()) {
            requestStripeGooglePay(userSessionModel);
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        app.getGraphqlRepository().requestGooglePayAsyncForJava().whenCompleteAsync((googlePayInfo, throwable) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    if (googlePayInfo != null) {
                        promptGooglePay(googlePayInfo);
                    }
                    binding.progressBar.setVisibility(View.GONE);
                });
            }
        });
    }

    /**
     * An empty Optional from PaymentUtils shows nothing; resolveTask opens the sheet and its
     * result arrives in onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE. Any exception is
     * printed and no sheet appears.
     */
    private void promptGooglePay(PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) {
        try {
            Optional<JSONObject> paymentDataRequestJson = PaymentUtils.getPaymentDataRequest(ticketModelList, paymentGatewayInfo);
            if (!paymentDataRequestJson.isPresent()) {
                return;
            }

            PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());

            if (request != null) {
                AutoResolveHelper.resolveTask(mPaymentsClient.loadPaymentData(request), this, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void init() {
        // Must exist before configureGooglePay, whose readiness callback onGooglePayReady passes
        // this client to the support check.
        mPaymentsClient = PaymentUtils.createPaymentsClient(FerrySDKCheckoutActivity.this, app);
        configureGooglePay();
        binding.layoutShoppingCart.rvShoppingCart.setNestedScrollingEnabled(false);
        // The adapter keeps this activity's ticketModelList, so recalculateShoppingCart can refresh
        // it with notifyDataSetChanged.
        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter =  new FerryShoppingCartAdapter(activity, ticketModelList));
        binding.llSelectPayment.setOnClickListener(v->manageDefaultpayment());
        binding.llDefaultPayment.setOnClickListener(v->manageDefaultpayment());
        // Both payment arguments are null, so checkout relies on storedPayment or on a zero total;
        // the progress shown on the button is hidden again by the failure paths in checkout and by
        // the mutation result in finalizeCheckout.
        binding.btnPurchaseTicket.setOnClickListener(v->{
            AssetUtils.showProgressCenter(binding.btnPurchaseTicket);
            app.getUserSessionCallback(userSessionModel -> {
                checkout(userSessionModel, null, null);
            });});
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnPurchaseTicket);

        // Runs after the adapter is set, because recalculateShoppingCart calls notifyDataSetChanged
        // on it.
        updateShoppingCart();
        binding.btnPurchaseTicket.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

        // Coupon entry is offered only when the property config enables in-app coupons.
        binding.tvApplyCoupon.setVisibility(app.getPropertyConfigManager().isEnabledCouponInApp() ? View.VISIBLE : View.GONE);
        binding.tvApplyCoupon.setOnClickListener(v->showCouponPrompt());

        // Notes are shown only when non-null and non-empty; otherwise the view keeps its layout
        // visibility.
        if (app.getFerryConfig().getFerryConfigLocal().getPurchaseNotes() != null && !app.getFerryConfig().getFerryConfigLocal().getPurchaseNotes().isEmpty()) {
            String purchaseNotes = app.getFerryConfig().getFerryConfigLocal().getPurchaseNotes();
            binding.tvPurchaseNotes.setVisibility(View.VISIBLE);
            binding.tvPurchaseNotes.setText(purchaseNotes);
        }
    }

    /**
     * The spinner is shown before the code is checked, so the null branch must dismiss it; a
     * non-null code goes through applyCoupon in non-skipped mode, which adds it to the held codes
     * and shows an error toast if the server rejects the set.
     */
    private void showCouponPrompt() {
        new CouponDialog().showDialog(this, couponCode -> {
            AlertDialog progress  = new SpotsDialog.Builder().setContext(this).build();
            progress.show();
           if (couponCode != null){
               applyCoupon(couponCode, false, o->{
                   progress.dismiss();
                   recalculateShoppingCart();
               });
               // The coupon list is replaced at once while the request is pending;
               // recalculateShoppingCart later sets the adapter with the held coupons.
               binding.layoutShoppingCart.rvCoupons.setAdapter(new FerryCouponAdapter(this, null));
           }else {
               progress.dismiss();
           }
        });

    }

    /**
     * Removal relies on CouponHold equality; updateShoppingCart then sends the remaining codes
     * back to the server, whose answer replaces couponHolds.
     */
    public void removeCoupon(CouponHold couponHold) {

        couponHolds.remove(couponHold);
        updateShoppingCart();

    }

    /**
     * isSkipped true re-validates the held codes after a cart change; false adds couponCode to
     * them. The callback runs once the check finishes, and both callers dismiss their spinner in
     * it.
     */
    private void applyCoupon(String couponCode, boolean isSkipped,  RLUtilsCallback<Object> callback) {
        // Skipped mode with no new code and no held coupons has nothing to check, so no request is
        // sent.
        if ((couponCode == null && (couponHolds == null || couponHolds.size() <1)) && isSkipped) {
            callback.callbackCall(null);
            return;
        }

        // An empty cart cannot carry coupons, so held coupons are dropped without a request.
        if (ticketModelList.size() < 1) {
            couponHolds = new ArrayList<>();
            callback.callbackCall(null);
            return;
        }

        List<String> couponList;
        List<ReservationQtyInput> reservationQtyInputs;

        if (!isSkipped) {
            // Held codes equal to the new one ignoring case are dropped before it is appended, so
            // entering "save10" while "SAVE10" is held sends it once, in the new spelling.
            couponList = new ArrayList<>(Collections2.transform(Collections2.filter(couponHolds,
                            couponHold -> couponHold.getCouponCode().compareToIgnoreCase(couponCode) !=0 ),
                    CouponHold::getCouponCode));

            couponList.add(couponCode);
        } else {
            couponList = new ArrayList<>(Collections2.transform(couponHolds,
                    CouponHold::getCouponCode));

        }

        // Each product reserves tickets in cart × qtyMultipleOf: 3 tickets in multiples of 2 give
        // a quantity of 6.
        reservationQtyInputs = new ArrayList<>(Collections2.transform(ticketModelList, product ->
                UtilsKt.getReservationQtyInput(product.getTicketId(), (int) (product.getTicketAddedToCart() * product.getQtyMultipleOf()))));
        // Only the first product's timed ticket type is used for the whole reservation; null gives
        // 1.
        Integer timedTypeId = ticketModelList.get(0).getTimedTicketTypeId() == null ? 1: ticketModelList.get(0).getTimedTicketTypeId();
        Calendar c = Calendar.getInstance();
        // Ticket date is today plus the configured number of extra days, formatted MM/dd/yyyy in
        // the device's default time zone.
        c.add(Calendar.DAY_OF_YEAR, app.getFerryConfig().getFerryConfigLocal().getAdditionalDateForAvailability());
        Date time = c.getTime();
        String ticketDate = new SimpleDateFormat("MM/dd/yyyy").format(time);
        if (bookingTypeId == null){
            // The default is stored in the field, so finalizeCheckout later sees 1 as well.
            bookingTypeId = 1;
        }
        TicketReservationInput ticketReservationInput = UtilsKt.getTicketReservationInput(ticketDate, timedTypeId,  bookingTypeId, reservationQtyInputs);

        // A null list means the set of codes was refused; while resumed the held coupons are
        // cleared, with a toast only for a code the user typed. A null list while not resumed
        // takes the else branch and stores null, which getCouponDiscount and finalizeCheckout read
        // as no coupons.
        CheckoutUtils.applyCoupon(app, couponList, ticketReservationInput, (List<CouponHold> couponHoldList) -> {
            if (couponHoldList == null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    couponHolds = new ArrayList<>();
                    if (!isSkipped) {
                        MotionToast.Companion.createColorToast(activity, "Error!", "The coupon you entered is either invalid or expired", MotionToastStyle.ERROR, www.sanju.motiontoast.MotionToast.GRAVITY_BOTTOM, 2000, ResourcesCompat.getFont(activity, R.font.lato_medium));
                    }
                    callback.callbackCall(null);
                });
            } else {
                runOnUiThread(() -> {
                    couponHolds = couponHoldList;
                    callback.callbackCall(null);
                });
            }
        });
    }

    /**
     * Request code 1; onActivityResult reloads the default card for any result from that screen.
     */
    public void manageDefaultpayment() {
        startActivityForResult(new Intent(activity, FerrySDKManagePaymentsActivity.class), 1);
    }



    /**
     * Redraws from local state only, with no server call: the total gets a "$" and two decimals,
     * so 50 shows as "$50.00", and a new coupon adapter is built over the current couponHolds.
     */
    public void recalculateShoppingCart() {
        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.layoutShoppingCart.tvTotal.setText("$"+String.format("%.02f", getCartTotal()));
        shoppingCartAdapter.notifyDataSetChanged();
        binding.layoutShoppingCart.rvCoupons.setAdapter( new FerryCouponAdapter(this, couponHolds));

    }

    /**
     * Shows local totals at once, then re-checks the held coupons against the current cart and
     * redraws with the server's answer, dismissing the spinner after that.
     */
    public void updateShoppingCart() {
        recalculateShoppingCart();
        AlertDialog progress  = new SpotsDialog.Builder().setContext(this).build();
        progress.show();
        applyCoupon(null, true, o->{
            recalculateShoppingCart();
            progress.dismiss();
        });

    }

    @Override
    protected void onDestroy() {
        // Only the base class's disposables are cleared; the future callbacks in this class check
        // the lifecycle state before touching views.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Only the first property is read, and the first of its stored payments flagged default is
     * used; an empty property list, no default card or a null profile all show the select-payment
     * row. This check needs only CREATED, unlike the RESUMED checks elsewhere.
     */
    public void fetchDefaultPayment(UserSessionModel userSessionModel) {
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);

        app.getGraphqlRepository().fetchDefaultPaymentProfileAsyncForJava().whenCompleteAsync((profile, throwable) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                runOnUiThread(()-> {
                    binding.progressBar.setVisibility(View.GONE);
                    if (profile != null) {
                        List<PaymentMethodQuery.Property> properties = profile.getProperties();

                        if (properties == null || properties.isEmpty()) {
                            updatePaymentMethod(null);
                            return;
                        }

                        PaymentMethodQuery.Property property = properties.get(0);
                        List<PaymentMethodQuery.StoredPayment> storedPayments = property.getStoredPayments();
                        List<PaymentMethodQuery.StoredPayment> defaultStoredPayment = Lists.newArrayList(Collections2.filter(storedPayments, storedPayment->storedPayment.isDefault()));

                        if (defaultStoredPayment == null || defaultStoredPayment.isEmpty()) {
                            updatePaymentMethod(null);
                            return;
                        }
                        updatePaymentMethod(defaultStoredPayment.get(0));
                    } else {
                        updatePaymentMethod(null);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * The card type is lowercased so setImageIcon can match its lowercase names; null hides the
     * default-card row and shows the select-payment row.
     */
    public void updatePaymentMethod(PaymentMethodQuery.StoredPayment defaultStoredPayment) {
        storedPayment = defaultStoredPayment;
        if (storedPayment == null) {
            binding.llDefaultPayment.setVisibility(View.GONE);
            binding.llSelectPayment.setVisibility(View.VISIBLE);
        } else {
            binding.llDefaultPayment.setVisibility(View.VISIBLE);
            binding.llSelectPayment.setVisibility(View.GONE);
            binding.tvCardData.setText(storedPayment.getCardNumber());
            setImageIcon(storedPayment.getCardType().toLowerCase());
        }
    }

    /**
     * Matching is exact after lowercasing, for example "american express" with a space; any other
     * type leaves the previous image in place.
     */
    private void setImageIcon(String type) {
        if (type.equals("visa")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_visa_logo_black);
        } else if (type.equals("mastercard")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_mastercard);
        } else if (type.equals("discover")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_discover_black);
        } else if (type.equals("jcb")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_jcb_black);
        } else if (type.equals("american express")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_amex_black);
        } else if (type.equals("diners club")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_diners_club_black);
        }
    }

    /**
     * commonWalletPaymentData is the Google Pay token from handlePaymentSuccess and
     * paymentMethodId the Stripe id from onGooglePaymentMethodResult; the purchase button passes
     * neither.
     */
    private void checkout(UserSessionModel userSessionModel, String commonWalletPaymentData, String paymentMethodId) {
        if (userSessionModel == null) {
            onUserSessionError();
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // A stored card without an id does not count; with no token, no Stripe id and a positive
        // total the user is asked to pick a payment method.
        if ((storedPayment == null || storedPayment.getId() == null) && (commonWalletPaymentData == null || commonWalletPaymentData.isEmpty())  && paymentMethodId == null && !isNoPayment()) {
            Toast.makeText(this, R.string.fsdk_please_select_payment_method, Toast.LENGTH_SHORT).show();
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        app.getGraphqlRepository().fetchCustomerProfileAsyncForJava().whenCompleteAsync((profile, throwable) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(()-> {
                    binding.progressBar.setVisibility(View.GONE);
                    if (profile != null) {
                        // Steps run in order: the profile supplies name and email, fetchCostRate
                        // supplies the rate, and only then is the order sent. isNoPayment is read
                        // again here, after the profile answer.
                        fetchCostRate(userSessionModel,  costRate -> finalizeCheckout(userSessionModel,
                                profile.getFirstName(),
                                profile.getLastName(),
                                profile.getEmail(),
                                commonWalletPaymentData,
                                paymentMethodId,
                                isNoPayment(), costRate));

                    } else {
                        binding.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * A null lock result only hides the progress bar and never runs the callback, so the wallet is
     * not opened.
     */
    private void lockPasses(UserSessionModel userSessionModel, List<PassLock> passLocks, RLUtilsCallback<Object> callback) {
        app.getGraphqlRepository().lockPassesAsyncForJava(passLocks).whenCompleteAsync((customerPasses, throwable) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(()->{
                    if (customerPasses != null) {
                        updateLockPasses(userSessionModel, callback);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Reloads the customer's passes after locking and stores them locally; the callback runs only
     * when the query returns a list.
     */
    private void updateLockPasses(UserSessionModel userSessionModel, RLUtilsCallback<Object> callback) {

        binding.progressBar.setVisibility(View.VISIBLE);

        app.getGraphqlRepository().customerPassQueryAsyncForJava().whenCompleteAsync((customerPasses, throwable) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(()-> {
                    binding.progressBar.setVisibility(View.GONE);
                    if (customerPasses == null) {
                        return;
                    }
                    // Each pass is serialized with Gson and parsed back as FerrySDKPassModel, so
                    // the JSON field names of both types must match for values to carry over.
                    List<Object> passList  = new ArrayList<>(Collections2.transform(customerPasses, CustomerPassQuery.Pass::getPass));
                    String json = new Gson().toJson(passList);
                    ArrayList<FerrySDKPassModel> passArrayList =
                            new ArrayList<FerrySDKPassModel>(
                                    Arrays.asList(
                                            new Gson().fromJson(json, FerrySDKPassModel[].class)
                                    ));


                    app.getSdkPassManager().setLocalPasses(passArrayList, true);
                    binding.progressBar.setVisibility(View.GONE);
                    callback.callbackCall(null);
                });
            }
        });
    }

    /**
     * Passes the first entry's cost rate, or 1 when the query returns null or an empty list.
     */
    private void fetchCostRate(UserSessionModel userSessionModel, RLUtilsCallback<Integer> callback ) {
        app.getGraphqlRepository().customerCostRateQueryAsyncForJava().whenCompleteAsync((costRates, throwable) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(()-> {
                    binding.progressBar.setVisibility(View.GONE);
                    if (costRates == null || costRates.isEmpty()) {
                        callback.callbackCall(1);
                        return;
    }
                    callback.callbackCall(costRates.get(0).getCostRate());
                });
            }
        });
    }
    /**
     * In the guard, && binds tighter than ||, so it reads (no payment source, or null or empty
     * cart) and a positive total; a zero total skips the guard.
     */
    private void finalizeCheckout(UserSessionModel userSessionModel, String firstName, String lastName, String email, String commonWalletPaymentData, String paymentMethodId, boolean isNoPayment, int costRateId) {
        if ((storedPayment == null && (commonWalletPaymentData  == null || commonWalletPaymentData .isEmpty()) && paymentMethodId == null || ticketModelList == null || ticketModelList.size() < 1) && !isNoPayment ) {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // Checked in order: a zero total gives "comp", then a Stripe id gives "magtek", then a
        // non-empty wallet token gives "googlePay", otherwise "storedPayment".
        String paymentMethod = isNoPayment ? "comp" : (paymentMethodId != null ? "magtek" : ((commonWalletPaymentData != null && !commonWalletPaymentData .isEmpty() ? "googlePay" : "storedPayment")));
        // Built the same way as in applyCoupon, so the order matches the cart shape the coupons
        // were checked against.
        List<ReservationQtyInput> reservationQtyInputs = new ArrayList<>(Collections2.transform(ticketModelList, product ->
                UtilsKt.getReservationQtyInput(product.getTicketId(), (int) (product.getTicketAddedToCart() * product.getQtyMultipleOf()))));
        Integer timedTypeId = ticketModelList.get(0).getTimedTicketTypeId() == null ? 1: ticketModelList.get(0).getTimedTicketTypeId();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, app.getFerryConfig().getFerryConfigLocal().getAdditionalDateForAvailability());
        Date time = c.getTime();
        String ticketDate = new SimpleDateFormat("MM/dd/yyyy").format(time);

        if (bookingTypeId == null){
            bookingTypeId = 1;
        }
        TicketReservationInput ticketReservationInput = UtilsKt.getTicketReservationInput(ticketDate, timedTypeId,  bookingTypeId, reservationQtyInputs);

        List<TicketReservationInput> orders = new ArrayList<>();
        orders.add(ticketReservationInput);

        // The stored card id is sent only when something is owed, no Stripe id is given and a
        // default card exists.
        String storedPaymentId = (isNoPayment || paymentMethodId != null || storedPayment == null) ? null : storedPayment.getId();

        String payment = "";
        // For Stripe the payment string becomes
        // {"type":"stripeWallet","payload":{"paymentMethod":id}}; otherwise it stays empty.
        if (paymentMethodId != null) {
            JsonObject paymentObj = new JsonObject();
            paymentObj.addProperty("type","stripeWallet");

            JsonObject payload = new JsonObject();
            payload.addProperty("paymentMethod", paymentMethodId);
            paymentObj.add("payload", payload);

            payment = new Gson().toJson(paymentObj);

        }

        // Each held coupon contributes its getCouponHold value; with no coupons null is sent
        // instead of an empty list.
        Payment paymentObject = UtilsKt.getPaymentObject(storedPaymentId, paymentMethod, commonWalletPaymentData,
                payment, (couponHolds != null && couponHolds.size() >= 1) ? new ArrayList<>(Collections2.transform(couponHolds,
                        CouponHold::getCouponHold)) : null);

        CustomerCheckoutMutation mutation = new CustomerCheckoutMutation(userSessionModel.getPropertyId(),
                userSessionModel.getToken(),
                com.apollographql.apollo3.api.Optional.present(orders),
                userSessionModel.getCorrelationId(),
                lastName,
                firstName,
                email,
                paymentObject, costRateId);

        // With CLOUD pass storage the wallet opens at once; otherwise every returned pass is
        // locked to this device token with the current time in seconds (12,345 ms gives 12) before
        // the wallet opens.
        RLUtilsCallback<List<CustomerCheckoutMutation.Pass>> callback = (list) -> {

            if (app.getSdkPassManager().getPassesStoragePreference() == FerrySDKPassesStoragePreference.CLOUD) {
                binding.progressBar.setVisibility(View.GONE);
                // The incoming intent is returned as the result before this screen finishes.
                setResult(Activity.RESULT_OK, getIntent());
                RLUtils.callActivityWithFinish(FerrySDKCheckoutActivity.this, CsdkUtils.getWalletActivity(app), true);
                return;
            }

            Integer timeStamp = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

            List<PassLock> passLocks = new ArrayList<>(Collections2.transform(list, product ->
                    new PassLock(product.getPass().getId(), userSessionModel.getDeviceToken(), com.apollographql.apollo3.api.Optional.present(timeStamp))));

            lockPasses(userSessionModel, passLocks, o -> {

                setResult(Activity.RESULT_OK, getIntent());
                RLUtils.callActivityWithFinish(FerrySDKCheckoutActivity.this, CsdkUtils.getWalletActivity(app), true);
            });
        };

        // Runs only while resumed; the button is re-enabled and its progress hidden whether the
        // mutation succeeded or not.
        app.getGraphqlRepository().customerCheckoutMutationAsyncForJava(mutation).whenCompleteAsync((customerCheckoutMutationData, throwable) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(()->{
                    binding.progressBar.setVisibility(View.GONE);

                    if (customerCheckoutMutationData != null) {

                        // getError is checked for null first because it is a Boolean and unboxing
                        // null would throw NullPointerException; a true flag shows the failure
                        // toast.
                        if (customerCheckoutMutationData.getError() != null && customerCheckoutMutationData.getError()) {
                            handleError(0);
                            return;
                        }

                        callback.callbackCall(customerCheckoutMutationData.getOrder().getPasses());
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    binding.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                });
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // RESULT_OK carries the PaymentData that handlePaymentSuccess turns into a
                        // wallet token.
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        // The status code is passed on, but handleError shows the same toast as a
                        // cancel for every code.
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError(status.getStatusCode());
                        break;
                    default:
                        handleCancel();
                        break;
                }
                break;
            case 1 :
                // Any return from the manage-payments screen reloads the default card, so a newly
                // chosen card is shown.
                app.getUserSessionCallback(this::fetchDefaultPayment);
                break;
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the PaymentData JSON and sends it to
     * checkout as the wallet token; a missing key throws JSONException and shows the failure
     * toast.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        final String paymentInfo = paymentData.toJson();

        if (paymentInfo == null) {
            handleCancel();
            return;
        }

        try {
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");

            final String token = paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token");

            app.getUserSessionCallback(userSessionModel -> checkout(userSessionModel, token, null));
        } catch (JSONException ex) {
            handleCancel();
        }
    }

    private void handleError(int statusCode) {
        handleCancel();
    }

    private void handleCancel() {
       Toast.makeText(FerrySDKCheckoutActivity.this, "Payment failed. Please try again or use different payment method", Toast.LENGTH_SHORT).show();
    }

    private void configureGooglePay() {
        // Nothing is set up unless Stripe Google Pay is enabled, leaving
        // googlePayPaymentMethodLauncher null.
        if (!app.getPropertyConfigManager().stripeGooglePayEnabled()) return;

        // Gives the Stripe SDK the publishable key and account id the launcher uses.
        PaymentConfiguration.init(this, app.getPropertyConfigManager().getStripePublishableKey(), app.getPropertyConfigManager().getStripeAccountId());
        // Kept disabled until onGooglePayReady reports the launcher ready.
        binding.llGooglePay.setEnabled(false);
        binding.rlGoogle.setOnClickListener(v->app.getUserSessionCallback(this::requestGooglePay));

        // Config decides the Test or Production Google Pay environment.
        GooglePayEnvironment env = app.getFerryConfig().getFerryConfigLocal().getGooglePayDevelopmentMode() ? GooglePayEnvironment.Test :  GooglePayEnvironment.Production;

        // Built during onCreate through init; the launcher registers for activity results, which
        // AndroidX allows only before the activity is started.
        googlePayPaymentMethodLauncher = new GooglePayPaymentMethodLauncher(
                this,
                new GooglePayPaymentMethodLauncher.Config(
                        env,
                        app.getPropertyConfigManager().getMerchantCountryCode(),
                        app.getPropertyConfigManager().getMerchantName()
                ),
                this::onGooglePayReady,
                this::onGooglePaymentMethodResult
        );
    }

}
