/*
 * A checkout screen loads ticket products for one property and booking type, lets the user build a
 * cart, prices coupons on the server, and pays by stored card, Google Pay, a Stripe Google Pay
 * payment method, or nothing when the total is zero. The cart list and couponHolds are shared
 * state: both adapters read the same cart list, and every cart or coupon change goes through
 * updateShoppingCart or recalculateShoppingCart to re-price and redraw. A purchase runs checkout,
 * which checks for a payment source and then fetches the customer profile and cost rate before
 * finalizeCheckout sends the checkout mutation. After an order succeeds, the passes are either
 * left to cloud storage or locked and reloaded locally, and then the wallet activity opens. Most
 * network callbacks touch the UI only while the activity is at least resumed, and post that work
 * to the UI thread.
 */
package com.velraria.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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
import com.velraria.adapters.FerryCouponAdapter;
import com.velraria.adapters.FerryStoreCartAdapter;
import com.velraria.adapters.FerryStoreProductAdapter;
import com.velraria.databinding.ActivityFerrySdkonepageCheckoutBinding;
import com.velraria.dialog.CouponDialog;
import com.velraria.extras.FerrySDKPassesStoragePreference;
import com.velraria.extras.TicketAvailabilityManager;
import com.velraria.models.CouponHold;
import com.velraria.models.FerryProductModel;
import com.velraria.models.FerrySDKPassModel;
import com.velraria.models.Tour;
import com.velraria.models.configs.Stop;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.type.PassLock;
import com.velraria.type.Payment;
import com.velraria.type.TicketReservationInput;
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
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

/**
 * app, activity, mCompositeDisposable and onUserSessionError are inherited, since this class does
 * not declare them.
 */
public class FerrySDKOnepageCheckoutActivity extends FerryBaseActivity {

    private ActivityFerrySdkonepageCheckoutBinding binding;
    private PaymentsClient mPaymentsClient;
    /**
     * Routes the PaymentsClient result back into onActivityResult; it must differ from the request
     * code 1 used for payment management, because both arrive in the same switch.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;

    private List<FerryProductModel> products;
    private FerryStoreProductAdapter storeProductAdapter;
    private FerryStoreCartAdapter cartAdapter;
    /**
     * Shared by reference with both adapters, so it must be changed in place rather than
     * reassigned, or the adapters would keep drawing the old list.
     */
    private List<FerryProductModel> cart = new ArrayList<>();
    /**
     * Replaced wholesale by applyCoupon with the holds the server returns; each entry's discount
     * is subtracted in getCartTotal.
     */
    private List<CouponHold> couponHolds = new ArrayList<>();

    private GooglePayPaymentMethodLauncher googlePayPaymentMethodLauncher;

    private String propertyId;
    /**
     * Stays null when the intent has neither a tour nor a stop, and applyCoupon and
     * finalizeCheckout then use the remote default booking type.
     */
    private String bookingTypeId;

    private Tour tour;
    private Stop stop;
    /**
     * The card to charge when no wallet token is given; set only through updatePaymentMethod,
     * where null means no card is chosen.
     */
    private PaymentMethodQuery.StoredPayment storedPayment;

    /**
     * Reads the tour extra before the stop extra, so when both are present the stop's property and
     * booking type win. Both values are set before fetchTickets queries with them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkonepage_checkout);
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

        configureUI();
        fetchTickets();
    }

    /**
     * Flips the cart panel between shown and gone based on its current visibility, and swaps the
     * arrow icon to match; it keeps no state of its own.
     */
    private void toggleCart(View view) {
        boolean showCart = binding.llCart.getRoot().getVisibility() == View.GONE;

        binding.llCart.getRoot().setVisibility(showCart ? View.VISIBLE : View.GONE);
        binding.llCartToggleIndicator.setImageResource(showCart ? R.drawable.ic_fsdk_drop_down_arrow : R.drawable.ic_fsdk_up_arrow);
    }

    /**
     * Wires the cart controls, starts the default-payment lookup and sets up Google Pay before the
     * first cart pass. The adapters do not exist yet at this point, so the recalculation at the
     * end only refreshes totals and colors.
     */
    private void configureUI() {
        // Coupon entry is hidden when in-app coupons are disabled; the Google Pay row starts from
        // the config flag and onGooglePayReady can change it later.
        binding.llCart.tvApplyCoupon.setVisibility(app.getPropertyConfigManager().isEnabledCouponInApp() ? View.VISIBLE : View.GONE);

        binding.llCartToggle.setOnClickListener(this::toggleCart);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_select_ticket_and_qty);

        binding.llCart.tvApplyCoupon.setOnClickListener(this::showCouponPrompt);
        binding.llCart.rlGoogle.setVisibility(app.getPropertyConfigManager().isGooglePayEnabled() ? View.VISIBLE : View.GONE);

        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);
        configureGooglePay();

        // The default card is fetched once the session is available, independently of the ticket
        // fetch.
        app.getUserSessionCallback(this::fetchDefaultPayment);
        binding.llCart.llSelectPaymentMethod.setOnClickListener(view -> {
            manageDefaultpayment();
        });


        // Rejects an empty cart with a toast before any progress is shown; otherwise the button
        // shows a spinner until checkout or one of its error paths hides it. Passing null for both
        // tokens makes checkout rely on the stored card or on a free order.
        binding.llCart.btnPurchaseTicket.setOnClickListener(view -> {
            if (cart.size() < 1) {
                Toast.makeText(activity, app.getResources().getString(R.string.fsdk_empty_cart_checkout_warning), Toast.LENGTH_SHORT).show();
                return;
            }
            AssetUtils.showProgressCenter(binding.llCart.btnPurchaseTicket);
            app.getUserSessionCallback(model -> checkout(model, null, null));
        });

        ProgressButtonHolderKt.bindProgressButton(this, binding.llCart.btnPurchaseTicket);

        // Runs with the still empty cart and no holds, a case applyCoupon answers at once without
        // a server call.
        updateShoppingCart();

        binding.llCart.btnPurchaseTicket.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.llCart.tvApplyCoupon.setVisibility(app.getPropertyConfigManager().isEnabledCouponInApp() ? View.VISIBLE : View.GONE);

        // Notes appear only when configured and non-empty; otherwise the view keeps its layout
        // visibility.
        String purchaseNotes = app.getFerryConfig().getFerryConfigLocal().getPurchaseNotes();
        if (purchaseNotes != null && !purchaseNotes.isEmpty()) {
            binding.llCart.tvPurchaseNotes.setVisibility(View.VISIBLE);
            binding.llCart.tvPurchaseNotes.setText(purchaseNotes);
        }

        recalculateShoppingCart();
    }

    /**
     * Shows the loading state, then asks TicketAvailabilityManager for products under the current
     * session. Results that arrive after the activity has left the resumed state are dropped, and
     * the loading view is not cleared.
     */
    private void fetchTickets() {
        binding.stateful.showLoading();
        this.app.getUserSessionCallback(model -> {
            TicketAvailabilityManager.fetchProducts(model, mCompositeDisposable, app, propertyId, bookingTypeId, fetchedProducts -> {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    runOnUiThread(() -> {
                        binding.stateful.showContent();
                        this.products = fetchedProducts;
                        // Both adapters are rebuilt on each successful fetch; the product adapter
                        // gets the same cart list as the cart adapter, so both work from one
                        // selection.
                        this.storeProductAdapter = new FerryStoreProductAdapter(this.activity, this.products, cart, app);
                        binding.rvTickets.setAdapter(this.storeProductAdapter);
                        this.cartAdapter = new FerryStoreCartAdapter(this.activity, this.cart, app);
                        binding.llCart.rvCart.setAdapter(this.cartAdapter);
                    });
                }
            }, error -> {
                // A failed fetch only clears the loading state; no products or adapters are set,
                // so the list stays empty.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    runOnUiThread(() -> {
                        binding.stateful.showContent();
                    });
                }
            });
        });

    }


    /**
     * Redraws both lists and the total from the current cart and couponHolds. It can run before
     * tickets load because the adapters are null-checked.
     */
    public void recalculateShoppingCart() {
        if (this.cartAdapter != null) {
            this.cartAdapter.notifyDataSetChanged();
        }
        if (this.storeProductAdapter != null) {
            this.storeProductAdapter.notifyDataSetChanged();
        }

        float cartTotal = getCartTotal();

        // Only the button color reflects this; the button stays clickable, and its handler does
        // its own empty-cart check. A non-empty cart gets the primary color even when coupons
        // bring the total to zero.
        boolean shouldEnable = cartTotal > 0 || cart.size() >= 1;

        binding.llCart.btnPurchaseTicket.setBackgroundColor(shouldEnable ? app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor() : ContextCompat.getColor(activity, R.color.gray));

        binding.llCart.tvTotalTitle.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.llCart.tvTotal.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        // Two decimals, so a total of 44 prints as $44.00.
        binding.llCart.tvTotal.setText("$" + String.format("%.02f", cartTotal));

        // A fresh coupon adapter is built on every pass so the list matches the latest
        // couponHolds.
        binding.llCart.rvCoupons.setAdapter(new FerryCouponAdapter(this, couponHolds));
    }


    /**
     * Visibility follows the asynchronous support check from PaymentUtils, while enabled follows
     * the launcher's readiness flag, so the button can be visible yet disabled.
     */
    private void onGooglePayReady(boolean isReady) {
        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, googlePayAvailable ->
                binding.llCart.rlGoogle.setVisibility(googlePayAvailable ? View.VISIBLE : View.GONE));

        binding.llCart.rlGoogle.setEnabled(isReady);
    }

    /**
     * The Stripe payment method id goes in as checkout's third argument, the magtek token, so
     * finalizeCheckout labels the payment magtek and wraps the id in a stripeWallet payload.
     * Cancel and failure both show the same payment-failed toast.
     */
    private void onGooglePaymentMethodResult(GooglePayPaymentMethodLauncher.Result result) {
        if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
            // Payment data succeeded.
            String tokenJson = ((GooglePayPaymentMethodLauncher.Result.Completed) result).getPaymentMethod().id;
            app.getUserSessionCallback(model -> {
                checkout(model, null, tokenJson);
            });

        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Canceled) {
            // Payment canceled.
            handleCancel();

        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Failed) {
            // Payment failed.
            handleCancel();
        }

    }

    /**
     * Converts the total to minor currency units by multiplying by 100, and intValue drops any
     * fraction, so 44.0 becomes 4400.
     */
    private void requestStripeGooglePay(UserSessionModel userSessionModel) {
        Float stripeAmount = getCartTotal() * 100;
        googlePayPaymentMethodLauncher.present(app.getPropertyConfigManager().getMerchantCurrency(), stripeAmount.intValue());
    }

    /**
     * Sums price times cart count times qtyMultipleOf for each item, then subtracts all coupon
     * discounts without clamping. Example: an item at 12.5 with 2 added and multiple 1 gives 25,
     * and an item at 4.0 with 2 added and multiple 3 gives 24, so 49 minus a 5 discount returns
     * 44.
     */
    public Float getCartTotal() {
        float total = cart.stream().reduce(0.0f, (subtotal, prod) -> subtotal + prod.getTicketPrice() * prod.getTicketAddedToCart() * prod.getQtyMultipleOf(), Float::sum);
        total = total - getCouponDiscount();
        return total;
    }

    /**
     * Null and empty lists both count as no discount; otherwise the holds' total discounts are
     * summed as floats.
     */
    public Float getCouponDiscount() {
        if (couponHolds == null || couponHolds.size() < 1) {
            return 0.0f;
        }

        return couponHolds.stream().reduce(0.0f, (subtotal, couponHold) -> subtotal + couponHold.getTotalDiscount().floatValue(), Float::sum);
    }

    /**
     * True when the discounted total is zero or below, which lets checkout skip the payment-source
     * check and send a comp payment.
     */
    public boolean isNoPayment() {
        return !(getCartTotal() > 0.0f);
    }


    /**
     * With local Stripe enabled, the Stripe launcher handles the sheet. Otherwise gateway info is
     * fetched and handed to the PaymentsClient flow, whose answer arrives in onActivityResult; a
     * null gateway result only hides the spinner.
     */
    private void requestGooglePay(UserSessionModel userSessionModel) {

        if (app.getFerryConfig().getFerryConfigLocal().getEnableStripe()) {
            requestStripeGooglePay(userSessionModel);
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        app.getGraphqlRepository().requestGooglePayAsyncForJava().whenCompleteAsync((result, error) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {

                    if (result != null) {
                        promptGooglePay(result);
                    }
                    binding.progressBar.setVisibility(View.GONE);
                });
            }
        });
    }

    /**
     * Builds a PaymentDataRequest from the cart and the gateway info. An empty Optional ends the
     * attempt silently, and any exception ends it with only a stack trace.
     */
    private void promptGooglePay(PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) {
        try {
            Optional<JSONObject> paymentDataRequestJson = PaymentUtils.getPaymentDataRequest(this.cart, paymentGatewayInfo);
            if (!paymentDataRequestJson.isPresent()) {
                return;
            }
            PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());
            if (request != null) {
                // AutoResolveHelper shows the Google Pay sheet and returns the outcome to
                // onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE.
                AutoResolveHelper.resolveTask(mPaymentsClient.loadPaymentData(request), this, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The spinner is shown before the null check, so a null code makes it appear and be dismissed
     * at once.
     */
    private void showCouponPrompt(View view) {
        CouponDialog couponDialog = new CouponDialog();
        couponDialog.showDialog(this, couponCode -> {

            AlertDialog alertDialog = new SpotsDialog.Builder().setContext(this).build();

            alertDialog.show();

            if (couponCode == null) {
                alertDialog.dismiss();
                return;
            }

            // With false, the entered code is added to the held codes, and an invalid code
            // triggers the error toast.
            applyCoupon(couponCode, false, data -> {
                alertDialog.dismiss();
                recalculateShoppingCart();
            });
            // The coupon list is emptied while the server prices the new code; the completion
            // block rebuilds it through recalculateShoppingCart.
            binding.llCart.rvCoupons.setAdapter(new FerryCouponAdapter(this, null));

        });
    }

    /**
     * Removing a hold re-prices the remaining codes on the server through updateShoppingCart
     * rather than subtracting the old discount locally.
     */
    public void removeCoupon(CouponHold couponHold) {
        couponHolds.remove(couponHold);
        updateShoppingCart();
    }

    /**
     * Sends the coupon codes and a reservation built from the cart to the server, and replaces
     * couponHolds with the priced holds. With dropCouponAfterCalculation true it re-prices only
     * the held codes; with false it also adds couponCode. completionBlock runs on every path,
     * including the early returns, and callers rely on that to dismiss their spinners.
     */
    private void applyCoupon(String couponCode, boolean dropCouponAfterCalculation, RLUtilsCallback<Object> completionBlock) {
        // No new code and nothing held leaves nothing to price, so the server call is skipped.
        if (couponCode == null && (couponHolds == null || couponHolds.size() < 1) && dropCouponAfterCalculation) {
            completionBlock.callbackCall(null);
            return;
        }
        // An empty cart clears all holds without asking the server, and this return also keeps the
        // get(0) calls below in range.
        if (cart.size() < 1) {
            couponHolds = new ArrayList<>();
            completionBlock.callbackCall(null);
            return;
        }

        List<String> couponsNumbers;
        if (dropCouponAfterCalculation) {
            couponsNumbers = new ArrayList<>(Collections2.transform(couponHolds, CouponHold::getCouponCode));
        } else {
            // Drops any held code that matches the new one ignoring case, then appends the new
            // one, so entering a code again replaces it instead of duplicating it. Example: with
            // holds SAVE10 and FREE and new code save10, the codes sent are FREE and save10.
            couponsNumbers = new ArrayList<>(Collections2.transform(Collections2.filter(couponHolds, couponHold -> couponHold.getCouponCode().compareToIgnoreCase(couponCode) != 0), CouponHold::getCouponCode));
            couponsNumbers.add(couponCode);
        }

        // Each quantity is cart count times qtyMultipleOf cast to int, so 2 added with multiple 3
        // reserves 6.
        ArrayList qtyInputs = new ArrayList<>(Collections2.transform(cart, product -> UtilsKt.getReservationQtyInput(product.getTicketId(), (int) (product.getTicketAddedToCart() * product.getQtyMultipleOf()))));
        // The timed ticket type comes from the first cart item only, and is 1 when that item has
        // none.
        Integer timedTicketTypeId = cart.get(0).getTimedTicketTypeId() == null ? 1 : cart.get(0).getTimedTicketTypeId().intValue();
        Calendar calendar = Calendar.getInstance();
        // The reservation date is today moved forward by the configured number of days, formatted
        // month/day/year.
        calendar.add(Calendar.DAY_OF_YEAR, app.getFerryConfig().getFerryConfigLocal().getAdditionalDateForAvailability());
        Date tomorrow = calendar.getTime();
        String tomorowDate = new SimpleDateFormat("MM/dd/yyyy").format(tomorrow);
        // Without a tour or stop, the tickets were fetched for the remote default booking type.
        Integer bookingTypeId = Integer.parseInt(this.bookingTypeId == null ? app.getFerryConfig().getFerryConfigRemote().getDefaultBookingTypeId() : this.bookingTypeId);

        TicketReservationInput reservation = UtilsKt.getTicketReservationInput(tomorowDate, timedTicketTypeId, bookingTypeId, qtyInputs);

        // The result is handled on the UI thread. A null result while the activity is resumed
        // resets the holds to an empty list, and only a user-entered code, not a silent re-price,
        // gets the error toast; a non-null list replaces the holds.
        CheckoutUtils.applyCoupon(app, couponsNumbers, reservation, couponHolds1 -> runOnUiThread(() -> {
            if (couponHolds1 == null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                couponHolds = new ArrayList<>();
                if (!dropCouponAfterCalculation) {
                    MotionToast.Companion.createColorToast(activity,
                            "Error!",
                            "The coupon you entered is either invalid or expired",
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            2000L,
                            ResourcesCompat.getFont(activity, R.font.lato_medium));
                }
            } else {
                couponHolds = couponHolds1;
            }
            completionBlock.callbackCall(null);
        }));
    }


    /**
     * Opens payment management with request code 1; onActivityResult reloads the default card when
     * it returns, whatever the result code.
     */
    public void manageDefaultpayment() {
        Intent intent = new Intent(activity, FerrySDKManagePaymentsActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Redraws at once with the old discounts, then re-prices the held codes on the server behind a
     * modal spinner and redraws again when the holds come back.
     */
    public void updateShoppingCart() {
        recalculateShoppingCart();
        AlertDialog alertDialog = new SpotsDialog.Builder().setContext(this).build();
        alertDialog.show();
        applyCoupon(null, true, data -> {
            recalculateShoppingCart();
            alertDialog.dismiss();
        });
    }


    /**
     * Entry point for every purchase path: the button passes no tokens, the PaymentsClient flow
     * passes tokenJSON, and the Stripe launcher passes magtekPaymentToken. It checks the session
     * and the payment source, then chains the profile fetch, the cost-rate fetch and
     * finalizeCheckout.
     */
    private void checkout(UserSessionModel model, String tokenJSON, String magtekPaymentToken) {
        if (model == null) {
            onUserSessionError();
            binding.llCart.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // A paid order needs a stored card with an id, a non-empty wallet token or a magtek token;
        // a free order skips this check. Each failure path re-enables and resets the purchase
        // button, which the click handler put into its progress state.
        if ((storedPayment == null || storedPayment.getId() == null) && (tokenJSON == null || tokenJSON.isEmpty()) && magtekPaymentToken == null && !isNoPayment()) {
            Toast.makeText(this, R.string.fsdk_please_select_payment_method, Toast.LENGTH_SHORT).show();
            binding.llCart.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        // The profile supplies the first name, last name and email for the mutation; a null
        // profile only resets the button.
        app.getGraphqlRepository().fetchCustomerProfileAsyncForJava().whenCompleteAsync((customerProfile, error) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    binding.progressBar.setVisibility(View.GONE);
                    if (customerProfile != null) {
                        fetchCostRate(model, costRateId -> {
                            // isNoPayment is evaluated again here, so the free-order decision uses
                            // the cart and coupons as they stand when the profile arrives.
                            finalizeCheckout(model, customerProfile.getFirstName(), customerProfile.getLastName(), customerProfile.getEmail(), tokenJSON, magtekPaymentToken, isNoPayment(), costRateId);
                        });
                    } else {
                        binding.llCart.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });

    }

    /**
     * Locks the given passes on the server, then reloads them into local storage through
     * updateLockPasses, whose completion runs callback. A null result only hides the spinner and
     * never calls callback, so the wallet does not open.
     */
    private void lockPasses(UserSessionModel model, List<PassLock> passLocks, RLUtilsCallback<Object> callback) {
        app.getGraphqlRepository().lockPassesAsyncForJava(passLocks).whenCompleteAsync((result, error) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    if (result != null) {
                        updateLockPasses(model, callback);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Round-trips the fetched passes through Gson to turn the query's Pass fragments into
     * FerrySDKPassModel objects by matching field names, then stores them locally before calling
     * callback.
     */
    private void updateLockPasses(UserSessionModel model, RLUtilsCallback<Object> callback) {
        binding.progressBar.setVisibility(View.VISIBLE);
        app.getGraphqlRepository().customerPassQueryAsyncForJava().whenCompleteAsync((passes, error) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    binding.progressBar.setVisibility(View.GONE);
                    if (passes != null) {
                        List<com.velraria.fragment.Pass> passList = new ArrayList<>(Collections2.transform(passes, CustomerPassQuery.Pass::getPass));
                        String passlistJSON = new Gson().toJson(passList);
                        List<FerrySDKPassModel> passes1 = new ArrayList<>(Arrays.asList(new Gson().fromJson(passlistJSON, FerrySDKPassModel[].class)));
                        app.getSdkPassManager().setLocalPasses(passes1, true);
                        binding.progressBar.setVisibility(View.GONE);
                        callback.callbackCall(null);
                    }
                });
            }
        });
    }

    /**
     * Yields the customer's first cost rate, or 1 when the query returns null or an empty list.
     */
    private void fetchCostRate(UserSessionModel model, RLUtilsCallback<Integer> callback) {
        app.getGraphqlRepository().customerCostRateQueryAsyncForJava().whenCompleteAsync((costRates, error) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    binding.progressBar.setVisibility(View.GONE);
                    if (costRates != null && !costRates.isEmpty()) {
                        callback.callbackCall(costRates.get(0).getCostRate());
                    } else {
                        callback.callbackCall(1);
                    }
                });
            }
        });
    }


    /**
     * Builds the checkout mutation for a single reservation made from the cart and sends it, then
     * hands the returned passes to the callback defined below.
     */
    private void finalizeCheckout(UserSessionModel model, String firstName, String lastName, String email, String tokenJSON, String magtekPaymentToken, boolean isNoPayment, int costRate) {
        // Because && binds tighter than ||, this returns for a paid order when there is no stored
        // card, wallet token or magtek token, or when the cart is empty; a free order is never
        // stopped here.
        if ((storedPayment == null && (tokenJSON == null || tokenJSON.isEmpty()) && magtekPaymentToken == null || cart == null || cart.size() < 1) && !isNoPayment) {
            binding.progressBar.setVisibility(View.GONE);
            binding.llCart.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // Payment types in order of precedence: comp for a free order, then magtek, then
        // storedPayment when no wallet token was given, and otherwise googlePay.
        String paymentType = isNoPayment ? "comp" : magtekPaymentToken != null ? "magtek" : ((tokenJSON == null || tokenJSON.isEmpty()) ? "storedPayment" : "googlePay");

        ArrayList qtyInputs = new ArrayList<>(Collections2.transform(cart, product -> UtilsKt.getReservationQtyInput(product.getTicketId(), (int) (product.getTicketAddedToCart() * product.getQtyMultipleOf()))));

        Integer timedTicketTypeId = cart.get(0).getTimedTicketTypeId() == null ? 1 : cart.get(0).getTimedTicketTypeId().intValue();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, app.getFerryConfig().getFerryConfigLocal().getAdditionalDateForAvailability());
        Date tomorrow = calendar.getTime();
        String tomorowDate = new SimpleDateFormat("MM/dd/yyyy").format(tomorrow);
        // Without a tour or stop, the tickets were fetched for the remote default booking type.
        Integer bookingTypeId = Integer.parseInt(this.bookingTypeId == null ? app.getFerryConfig().getFerryConfigRemote().getDefaultBookingTypeId() : this.bookingTypeId);

        TicketReservationInput reservation = UtilsKt.getTicketReservationInput(tomorowDate, timedTicketTypeId, bookingTypeId, qtyInputs);
        List<TicketReservationInput> ticketReservations = new ArrayList<>();
        ticketReservations.add(reservation);

        // The stored card id is sent only on paid orders without a magtek token, which includes
        // the googlePay path when a default card is also loaded.
        String temporalPassServed = null;
        if (!isNoPayment && magtekPaymentToken == null) {
            if (storedPayment != null) {
                temporalPassServed = storedPayment.getId();
            }

        }


        // A magtek token is wrapped in a JSON object of type stripeWallet whose payload carries it
        // as paymentMethod; with no token this stays an empty string.
        String magtekPaymentJson = "";
        if (magtekPaymentToken != null) {
            JsonObject magtekPayment = new JsonObject();
            magtekPayment.addProperty("type", "stripeWallet");

            JsonObject magtekPaymentPayload = new JsonObject();
            magtekPaymentPayload.addProperty("paymentMethod", magtekPaymentToken);

            magtekPayment.add("payload", magtekPaymentPayload);
            magtekPaymentJson = new Gson().toJson(magtekPayment);
        }

        Payment payment = UtilsKt.getPaymentObject(
                temporalPassServed,
                paymentType,
                tokenJSON,
                magtekPaymentJson,
                (couponHolds != null && couponHolds.size() >= 1) ? (new ArrayList<>(Collections2.transform(couponHolds, CouponHold::getCouponHold))) : null);

        // Property, token and correlation id come from the session model, and costRate comes from
        // fetchCostRate.
        CustomerCheckoutMutation mutation = new CustomerCheckoutMutation(model.getPropertyId(), model.getToken(), com.apollographql.apollo3.api.Optional.present(ticketReservations), model.getCorrelationId(), lastName, firstName, email,
                payment,
                costRate);

        // With cloud pass storage the wallet opens at once. Otherwise each returned pass is locked
        // to this device's token with the current epoch seconds, the local pass list is refreshed,
        // and only then does the wallet open. Both branches set RESULT_OK before leaving.
        RLUtilsCallback callback = (RLUtilsCallback<List>) passes -> {
            if (this.app.getSdkPassManager().getPassesStoragePreference() == FerrySDKPassesStoragePreference.CLOUD) {
                binding.progressBar.setVisibility(View.GONE);
                setResult(RESULT_OK, getIntent());
                Class walletActivity = CsdkUtils.getWalletActivity(this.app);
                RLUtils.callActivityWithFinish(activity, walletActivity, true);
            } else {
                // Milliseconds truncated to whole seconds, so 5,500 ms becomes 5.
                Integer currentTime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                Collection<CustomerCheckoutMutation.Pass> passList = passes;
                ArrayList<PassLock> passLocks = new ArrayList<>(Collections2.transform(passList, pass -> new PassLock(pass.getPass().getId(), model.getDeviceToken(), com.apollographql.apollo3.api.Optional.present(currentTime))));
                lockPasses(model, passLocks, data -> {
                    setResult(RESULT_OK, getIntent());
                    Class walletActivity = CsdkUtils.getWalletActivity(this.app);
                    RLUtils.callActivityWithFinish(activity, walletActivity, true);
                });

            }
        };

        // An order flagged with an error shows the payment-failed toast instead of reaching the
        // pass callback; a null result only hides the spinner.
        app.getGraphqlRepository().customerCheckoutMutationAsyncForJava(mutation).whenCompleteAsync((result, error) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {

                    binding.progressBar.setVisibility(View.GONE);

                    if (result != null) {
                        if (result.getError() != null && result.getError()) {
                            handleError(0);
                            return;
                        }
                        callback.callbackCall(result.getOrder().getPasses());
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    binding.llCart.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
                });
            }
        });

    }


    /**
     * Handles two request codes: LOAD_PAYMENT_DATA_REQUEST_CODE carries the PaymentsClient
     * outcome, and 1 marks the return from payment management, after which the default card is
     * fetched again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;
                    // RESULT_ERROR and every other non-OK code end in the same payment-failed
                    // toast.
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError(status.getStatusCode());
                        break;
                    default:
                        handleCancel();
                        break;
                }
                break;
            case 1:
                app.getUserSessionCallback(this::fetchDefaultPayment);
                break;
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the PaymentData JSON and checks out with
     * it as tokenJSON, so finalizeCheckout labels the payment googlePay. A null JSON or any
     * missing key shows the payment-failed toast instead.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        String paymentInformation = paymentData.toJson();
        if (paymentInformation == null) {
            handleCancel();
            return;
        }
        try {
            JSONObject paymentMethodData = new JSONObject(paymentInformation).getJSONObject("paymentMethodData");
            JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
            String tokenJSON = tokenizationData.getString("token");
            app.getUserSessionCallback(model -> {
                checkout(model, tokenJSON, null);
            });
        } catch (JSONException e) {
            handleCancel();
            return;
        }

    }

    private void handleError(int statusCode) {
        handleCancel();
    }

    private void handleCancel() {
        Toast.makeText(this, "Payment failed. Please try again or use different payment method", Toast.LENGTH_SHORT).show();
    }


    /**
     * Loads the payment profile and picks the first stored payment flagged as default on the first
     * property. No profile, no properties or no default card all clear the selection, while a null
     * session reports a session error and keeps the current one.
     */
    public void fetchDefaultPayment(UserSessionModel model) {
        if (model == null) {
            onUserSessionError();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        app.getGraphqlRepository().fetchDefaultPaymentProfileAsyncForJava().whenCompleteAsync((paymentProfile, error) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    binding.progressBar.setVisibility(View.GONE);
                    if (paymentProfile != null) {
                        List<PaymentMethodQuery.Property> properties = paymentProfile.getProperties();
                        if (properties == null || properties.isEmpty()) {
                            updatePaymentMethod(null);
                            return;
                        }

                        // Only the first property is searched, even when the profile lists
                        // several.
                        List<PaymentMethodQuery.StoredPayment> storedPayments = Lists.newArrayList(Collections2.filter(properties.get(0).getStoredPayments(), storedPayment -> storedPayment.isDefault()));
                        if (storedPayments == null || storedPayments.isEmpty()) {
                            updatePaymentMethod(null);
                            return;
                        }
                        updatePaymentMethod(storedPayments.get(0));
                    } else {
                        updatePaymentMethod(null);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Keeps the chosen card for checkout and shows XXXX followed by getCardNumber, or shows the
     * select-payment prompt when the card is null.
     */
    public void updatePaymentMethod(PaymentMethodQuery.StoredPayment storedPayment) {
        this.storedPayment = storedPayment;
        if (storedPayment == null) {
            binding.llCart.tvPaymentMethod.setText(R.string.fsdk_select_payment_method);
            return;
        }
        binding.llCart.tvPaymentMethod.setText(String.format("XXXX %s", storedPayment.getCardNumber()));
    }

    /**
     * Does nothing unless Stripe Google Pay is enabled, and in that case the Google Pay button
     * gets no click listener. Otherwise it sets up Stripe, keeps the button disabled until
     * onGooglePayReady reports readiness, and creates the launcher whose results go to
     * onGooglePaymentMethodResult.
     */
    private void configureGooglePay() {

        if (!app.getPropertyConfigManager().stripeGooglePayEnabled()) {
            return;
        }

        PaymentConfiguration.init(this, app.getPropertyConfigManager().getStripePublishableKey(), app.getPropertyConfigManager().getStripeAccountId());

        binding.llCart.rlGoogle.setEnabled(false);
        binding.llCart.rlGoogle.setOnClickListener((view) -> {
            app.getUserSessionCallback(this::requestGooglePay);
        });

        // The local development flag selects the test environment; otherwise production is used.
        GooglePayEnvironment environment = app.getFerryConfig().getFerryConfigLocal().getGooglePayDevelopmentMode() ? GooglePayEnvironment.Test : GooglePayEnvironment.Production;


        GooglePayPaymentMethodLauncher.Config googlePayConfig = new GooglePayPaymentMethodLauncher.Config(environment, app.getPropertyConfigManager().getMerchantCountryCode(), app.getPropertyConfigManager().getMerchantName());
        googlePayPaymentMethodLauncher = new GooglePayPaymentMethodLauncher(this, googlePayConfig, this::onGooglePayReady, this::onGooglePaymentMethodResult);
    }
}
