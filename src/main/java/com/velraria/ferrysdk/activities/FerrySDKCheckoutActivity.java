/*
 * Shows the ferry tickets in the cart with their total, lets the customer pay with a stored card
 * or Google Pay, and places the order through a chain of GraphQL calls. A purchase runs through
 * the user session, a customer profile query, a cost-rate query and the checkout mutation. Unless
 * passes are stored in the cloud, it then runs a pass-lock mutation and a pass refresh before
 * opening the wallet screen. Every call runs on an IO thread, delivers on the main thread and is
 * held in the shared composite disposable. The chosen stored payment lives in one field that
 * checkout reads.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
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
import com.velraria.ferrysdk.CustomerCheckoutMutation;
import com.velraria.ferrysdk.CustomerCostRateQuery;
import com.velraria.ferrysdk.CustomerPassLockMutation;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.CustomerProfileQuery;
import com.velraria.ferrysdk.PaymentGatewayInfoQuery;
import com.velraria.ferrysdk.PaymentMethodQuery;
import com.velraria.ferrysdk.PaymentMethodQuery.StoredPayment;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryShoppingCartAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkcheckoutBinding;
import com.velraria.ferrysdk.extras.FerrySDKPassesStoragePreference;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.type.PassLock;
import com.velraria.ferrysdk.type.ReservationQtyInput;
import com.velraria.ferrysdk.type.TicketReservationInput;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.ferrysdk.utils.PaymentUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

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

/**
 * Screen activity holding the cart and the current payment choice; all network results are handled
 * on the main thread, so the fields below are only touched from that thread.
 */
public class FerrySDKCheckoutActivity extends FerryBaseActivity {
    private ActivityFerrySdkcheckoutBinding binding;
    /**
     * Kept as a field so lambdas and anonymous observers can pass the activity as a context
     * without writing the qualified this.
     */
    private Activity activity = this;
    private FerryShoppingCartAdapter shoppingCartAdapter;
    /**
     * The adapter is built with this same list instance, so it must be replaced from the intent
     * before init runs; without the extra it stays empty and checkout never submits.
     */
    private List<FerryProductModel> ticketModelList = new ArrayList<>(); // Shopping cart list
    /**
     * Null means no default card is known; only updatePaymentMethod writes it, and checkout and
     * finalizeCheckout read it to choose the payment path.
     */
    private StoredPayment storedPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkcheckout);

        // The cart is read before init because init hands this list to the adapter and totals it.
        if (getIntent().hasExtra("cart_items"))
            ticketModelList = getIntent().getParcelableArrayListExtra("cart_items");

        initToolbar();
        init();

        // Loads the default card once the session is ready; a null session is handled inside
        // fetchDefaultPayment.
        app.getUserSessionCallback(this::fetchDefaultPayment);
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_summary);
    }

    private void requestGooglePay(UserSessionModel userSessionModel) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The gateway query is built from the correlation id and property id only, without the
        // session token.
        PaymentGatewayInfoQuery paymentGatewayInfoQuery = PaymentGatewayInfoQuery.builder().correlationId(userSessionModel.getCorrelationId()).propertyId(userSessionModel.getPropertyId()).build();
        ApolloQueryCall call = app.getFerryApi().getApolloClient().query(paymentGatewayInfoQuery);
        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PaymentGatewayInfoQuery.Data>>() {
                    @Override
                    public void onNext(Response<PaymentGatewayInfoQuery.Data> dataResponse) {
                        binding.progressBar.setVisibility(View.GONE);
                        // With no gateway info the flow stops silently; the spinner was already
                        // hidden above.
                        if (dataResponse.data().paymentGatewayInfo() == null) return;

                        promptGooglePay(dataResponse.data().paymentGatewayInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void promptGooglePay(PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) {
        try {
            // An empty Optional means no request could be built from the cart and gateway, so no
            // payment sheet is shown.
            Optional<JSONObject> data = PaymentUtils.getPaymentDataRequest(ticketModelList, paymentGatewayInfo);
            if (!data.isPresent()) {
                return;
            }
            PaymentDataRequest request = PaymentDataRequest.fromJson(data.get().toString());
            if (request != null) {
                // Opens the Google Pay sheet; its outcome arrives in onActivityResult under
                // LOAD_PAYMENT_DATA_REQUEST_CODE.
                AutoResolveHelper.resolveTask(
                        mPaymentsClient.loadPaymentData(request), activity, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }
        } catch (Exception e) {
            // Any failure while building or launching the request is only logged, so the user sees
            // no sheet and no message.
            e.printStackTrace();
        }
    }

    private void init() {
        // The payments client must exist before the support check below and before promptGooglePay
        // uses it.
        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);

        // Turning off nested scrolling lets the cart list move with its enclosing layout instead
        // of scrolling on its own.
        binding.layoutShoppingCart.rvShoppingCart.setNestedScrollingEnabled(false);
        shoppingCartAdapter = new FerryShoppingCartAdapter(activity, ticketModelList);
        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter);

        // Both payment rows open the payments screen with request code 1, which makes
        // onActivityResult reload the default card.
        binding.llSelectPayment.setOnClickListener(view -> manageDefaultpayment());

        binding.llDefaultPayment.setOnClickListener(view -> manageDefaultpayment());

        binding.btnPurchaseTicket.setOnClickListener(v -> {
            // The button shows progress from here until one of the exit paths in checkout or
            // finalizeCheckout calls hideProgress on it again.
            AssetUtils.showProgressCenter(binding.btnPurchaseTicket);
            // A null Google Pay token tells checkout to use the stored payment path.
            app.getUserSessionCallback(userSession -> checkout(userSession, null));
        });
        // Registers the button with the progress-button library so the showProgress and
        // hideProgress calls on it take effect.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnPurchaseTicket);

        // The Google Pay row stays hidden unless the support check reports true.
        PaymentUtils.isGooglePaySupported(app, mPaymentsClient,
                (b) -> binding.llGooglePay.setVisibility(b ? View.VISIBLE : View.GONE));

        binding.rlGoogle.setOnClickListener(view -> {
            // Google Pay path: session, then gateway query, then the payment sheet, then back
            // through onActivityResult into checkout.
            app.getUserSessionCallback(this::requestGooglePay);
        });

        updateShoppingCart();
        // Color.parseColor throws IllegalArgumentException if the configured color string cannot
        // be parsed.
        binding.btnPurchaseTicket.setBackgroundColor(Color.parseColor(app.getConfig().getPrimaryColor()));
    }

    public void manageDefaultpayment() {
        // Request code 1 is matched in onActivityResult, which refetches the default card whatever
        // the result code.
        startActivityForResult(new Intent(activity, FerrySDKManagePaymentsActivity.class), 1);
    }

    /* update shopping cart */
    public void updateShoppingCart() {
        // The total sums price times items added times the quantity multiple, for example 12.50 ×
        // 2 × 1 = 25.00, or 12.50 × 2 × 2 = 50.00 when tickets come in pairs.
        int cartItems = ticketModelList.size();
        float totalAmount = 0;
        if (cartItems > 0) {
            for (int i = 0; i < ticketModelList.size(); i++) {
                FerryProductModel ticketModel = ticketModelList.get(i);
                totalAmount += ticketModel.getTicketPrice() * ticketModel.getTicketAddedToCart() * ticketModel.getQtyMultipleOf();
            }
        }

        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getConfig().getPrimaryColorInt());
        // Printed with two decimals after a dollar sign, so 25.0 shows as "$25.00".
        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", totalAmount));
        // The adapter shares ticketModelList, so a refresh is enough to redraw it.
        shoppingCartAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending calls so their callbacks cannot touch views after the activity
        // is gone.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    // get the customer's default stored payment
    public void fetchDefaultPayment(UserSessionModel userSessionModel) {
        // Without a session no query can be built, so the session error handler runs instead.
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);

        // The payment method query needs the session token as well as the correlation and property
        // ids.
        PaymentMethodQuery paymentMethodQuery = PaymentMethodQuery.builder().correlationId(userSessionModel.getCorrelationId()).token(userSessionModel.getToken()).propertyId(userSessionModel.getPropertyId()).build();
        ApolloQueryCall call = app.getFerryApi().getApolloClient().query(paymentMethodQuery);
        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PaymentMethodQuery.Data>>() {
                    @Override
                    public void onNext(Response<PaymentMethodQuery.Data> dataResponse) {
                        // A response with no data or no profile is treated as having no card,
                        // which shows the select-payment row.
                        if (dataResponse == null || dataResponse.data() == null || dataResponse.data().customerProfile() == null) {
                            updatePaymentMethod(null);
                            return;
                        }
                        List<PaymentMethodQuery.Property> properties = dataResponse.data().customerProfile().properties();
                        if (properties == null || properties.isEmpty()) {
                            updatePaymentMethod(null);
                            return;
                        }
                        // Only the first property's stored payments are searched; if several are
                        // marked default, the first of them is used.
                        Collection<StoredPayment> storedPayments = properties.get(0).storedPayments();
                        List<StoredPayment> defaultPayment = Lists.newArrayList(Collections2.filter(storedPayments, payment -> payment.isDefault()));
                        if (defaultPayment != null && !defaultPayment.isEmpty())
                            updatePaymentMethod(defaultPayment.get(0));
                        else updatePaymentMethod(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The spinner is hidden in onComplete, which follows onNext for this
                        // single-response query.
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }));
    }

    public void updatePaymentMethod(StoredPayment storedPayment) {
        // A null argument also clears any earlier selection, so checkout then needs a Google Pay
        // token.
        this.storedPayment = storedPayment;
        if (storedPayment == null) {
            binding.llDefaultPayment.setVisibility(View.GONE);
            binding.llSelectPayment.setVisibility(View.VISIBLE);
            return;
        }
        binding.llDefaultPayment.setVisibility(View.VISIBLE);
        binding.llSelectPayment.setVisibility(View.GONE);

        binding.tvCardData.setText(storedPayment.cardNumber());
        // The card type is lowercased because setImageIcon compares against lowercase names.
        setImageIcon(storedPayment.cardType().toLowerCase());
    }

    // change image icon according to card type
    private void setImageIcon(String cardType) {
        // An unmatched card type leaves the previous image in place.
        if (cardType.equals("visa"))
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_visa_logo_black);
        else if (cardType.equals("mastercard"))
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_mastercard);
        else if (cardType.equals("discover"))
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_discover_black);
        else if (cardType.equals("jcb"))
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_jcb_black);
        else if (cardType.equals("american express"))
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_amex_black);
        else if (cardType.equals("diners club"))
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_diners_club_black);
    }

    /**
     * Entry point for both payment paths: googlePayData is null for a stored card and holds the
     * Google Pay token otherwise.
     */
    private void checkout(UserSessionModel userSessionModel, String googlePayData) {
        if (userSessionModel == null) {
            onUserSessionError();
            // Every early return re-enables the button and removes its progress drawable so the
            // user can try again.
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // Proceeds only with a stored payment that has an id, or a non-empty Google Pay token.
        if ((storedPayment == null || storedPayment.id() == null) && (googlePayData == null || googlePayData.isEmpty())) {
            Toast.makeText(FerrySDKCheckoutActivity.this, "Please select payment method",
                    Toast.LENGTH_SHORT).show();
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // The profile is queried first because the checkout mutation sends the customer's names
        // and email.
        CustomerProfileQuery customerProfile = CustomerProfileQuery.builder().propertyId(userSessionModel.getPropertyId()).token(userSessionModel.getToken()).correlationId(userSessionModel.getCorrelationId()).build();

        binding.progressBar.setVisibility(View.VISIBLE);
        ApolloQueryCall call = app.getFerryApi().getApolloClient().query(customerProfile);
        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerProfileQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerProfileQuery.Data> response) {
                        // The cost rate is fetched only after the profile arrives, so
                        // finalizeCheckout receives both the profile fields and the cost rate id.
                        fetchCostRate(userSessionModel, (costRateId) -> finalizeCheckout(userSessionModel, response.data().customerProfile().firstName(),
                                response.data().customerProfile().lastName(), response.data().customerProfile().email(), googlePayData, costRateId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Locks the given passes, then reloads the customer's passes into local storage, and calls the
     * callback only after that reload succeeds.
     */
    private void lockPasses(UserSessionModel userSessionModel, List<PassLock> locks, RLUtilsCallback<Object> callback) {
        CustomerPassLockMutation passLockMutation = CustomerPassLockMutation.builder().correlationId(userSessionModel.getCorrelationId()).locks(locks).propertyId(userSessionModel.getPropertyId()).
                token(userSessionModel.getToken()).build();
        ApolloMutationCall call = app.getFerryApi().getApolloClient().mutate(passLockMutation);
        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassLockMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassLockMutation.Data> response) {
                        // The mutation's response body is not inspected; any delivered response
                        // moves on to the pass refresh.
                        updateLockPasses(userSessionModel, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void updateLockPasses(UserSessionModel userSessionModel, RLUtilsCallback<Object> callback) {
        // Loads every pass on the customer profile, not just the ones just bought.
        CustomerPassQuery customerPassQuery = CustomerPassQuery.builder().correlationId(userSessionModel.getCorrelationId()).propertyId(userSessionModel.getPropertyId()).token(userSessionModel.getToken()).build();
        binding.progressBar.setVisibility(View.VISIBLE);

        ApolloQueryCall call = app.getFerryApi().getApolloClient().query(customerPassQuery);
        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                        // The generated pass fragments are turned into JSON with Gson and parsed
                        // back as FerrySDKPassModel, so the JSON field names of both types must
                        // line up.
                        List<Object> cloudPasses = new ArrayList<>(Collections2.transform(dataResponse.data().customerProfile().passes(),
                                pass -> pass.fragments().pass()));
                        String json = new Gson().toJson(cloudPasses);
                        List<FerrySDKPassModel> localPasses = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, FerrySDKPassModel[].class)));
                        // Replaces the pass manager's local passes with the freshly loaded list.
                        app.getSdkPassManager().setLocalPasses(localPasses, true);
                        binding.progressBar.setVisibility(View.GONE);
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void fetchCostRate(UserSessionModel userSessionModel, RLUtilsCallback<Integer> callback) {
        CustomerCostRateQuery costRateQuery = CustomerCostRateQuery.builder().correlationId(userSessionModel.getCorrelationId()).propertyId(userSessionModel.getPropertyId()).token(userSessionModel.getToken()).build();
        ApolloQueryCall call = app.getFerryApi().getApolloClient().query(costRateQuery);
        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerCostRateQuery.Data> response) {
                        // Uses the first property's cost rate and falls back to 1 when the profile
                        // or its properties are missing or empty.
                        if (response.data().customerProfile() != null && response.data().customerProfile().properties() != null &&
                                !response.data().customerProfile().properties().isEmpty()) {
                            callback.callbackCall(response.data().customerProfile().properties().get(0).costRate());
                        } else callback.callbackCall(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void finalizeCheckout(UserSessionModel userSessionModel, String firstName, String lastName, String email, String googlePayData, int costRate) {
        // Checks again for a payment source and a non-empty cart; otherwise the else branch below
        // only restores the button and spinner.
        if ((storedPayment != null || (googlePayData != null && !googlePayData.isEmpty())) && ticketModelList != null && ticketModelList.size() >= 1) {
            // Make a list of Ticket input to be added to reservation input

            String paymentType = (googlePayData == null || googlePayData.isEmpty()) ? "storedPayment" : "googlePay";
            // Each cart line becomes one reservation quantity: 3 added with a multiple of 2 gives
            // qty 6; the product is cast to int.
            List<ReservationQtyInput> reservationQtyInputs = new ArrayList<>(Collections2.transform(ticketModelList, ticketModel ->
                    ReservationQtyInput.builder().ticketId(ticketModel.getTicketId()).qty((int) (ticketModel.getTicketAddedToCart() * ticketModel.getQtyMultipleOf())).build()));

            // The timed ticket type comes from the first cart item only and defaults to 1 when
            // that item has none.
            Integer timedTicketTypeId = ticketModelList.get(0).getTimedTicketTypeId() == null ? 1 : ticketModelList.get(0).getTimedTicketTypeId();

            // reservation date is three days from today
            Calendar cal = Calendar.getInstance();
            // Calendar.add carries over month and year ends, so three days past the end of a month
            // lands in the next month.
            cal.add(Calendar.DAY_OF_YEAR, 3);
            Date orderDate = cal.getTime();
            // The date goes out as month/day/year in the device's default time zone.
            SimpleDateFormat ft = new SimpleDateFormat("MM/dd/yyyy");
            String formattedOrderDate = ft.format(orderDate);

            // All cart lines go into a single reservation with booking type 1.
            TicketReservationInput ticketReservationInput = TicketReservationInput.builder().date(formattedOrderDate).timedTicketTypeId(timedTicketTypeId).
                    bookingTypeId(1).qtys(reservationQtyInputs).build();

            List<TicketReservationInput> listInput = new ArrayList<>();
            listInput.add(ticketReservationInput);
            // With Google Pay and no stored card, no stored payment id is sent.
            String id = storedPayment == null ? null : storedPayment.id();

            // The mutation carries either the stored payment id or the Google Pay token, labeled
            // by paymentType.
            CustomerCheckoutMutation checkoutMutation = CustomerCheckoutMutation.builder().propertyId(userSessionModel.getPropertyId()).token(userSessionModel.getToken()).
                    storedPaymentId(id).items(listInput).correlationId(userSessionModel.getCorrelationId()).lastname(firstName).
                    firstname(lastName).email(email).costRateId(costRate).commonWalletPaymentData(googlePayData).paymentType(paymentType).build();

            ApolloMutationCall call = app.getFerryApi().getApolloClient().mutate(checkoutMutation);

            // Runs after a successful checkout with the passes of the new order.
            RLUtilsCallback<List<CustomerCheckoutMutation.Pass>> callback = passList -> {
                // When passes live in the cloud the wallet opens at once; otherwise the new passes
                // are first locked to this device.
                if (app.getSdkPassManager().getPassesStoragePreference() == FerrySDKPassesStoragePreference.CLOUD) {
                    binding.progressBar.setVisibility(View.GONE);
                    setResult(Activity.RESULT_OK, getIntent());
                    RLUtils.callActivityWithFinish(activity, FerryWalletActivity.class, true);
                } else {
                    // Seconds since the epoch, narrowed to int; all locks in this batch share the
                    // same value.
                    Integer currentTime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                    // One lock per new pass, each tied to the session's device token.
                    List<PassLock> locks = new ArrayList<>(Collections2.transform(passList, pass -> PassLock.builder().passId(pass.fragments().pass().id()).deviceId(userSessionModel.getDeviceToken()).timestamp(currentTime).build()));

                    // The wallet opens only after the lock and the pass refresh both succeed.
                    lockPasses(userSessionModel, locks, object -> {
                        setResult(Activity.RESULT_OK, getIntent());
                        RLUtils.callActivityWithFinish(activity, FerryWalletActivity.class, true);
                    });
                }
            };

            mCompositeDisposable.add(Rx2Apollo.from(call)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<CustomerCheckoutMutation.Data>>() {
                        @Override
                        public void onNext(Response<CustomerCheckoutMutation.Data> dataResponse) {
                            // The error flag is a Boolean; null counts as success and true shows
                            // the payment failed message.
                            if (dataResponse.data().checkout().error() != null && dataResponse.data().checkout().error()) {
                                handleError(0);
                                return;
                            }
                            callback.callbackCall(dataResponse.data().checkout().order().passes());
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            binding.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                            // Runs after onNext, so the button is restored whether the order
                            // succeeded or was flagged as an error.
                            binding.btnPurchaseTicket.setEnabled(true);
                            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                        }
                    }));

        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
        }
    }

    private PaymentsClient mPaymentsClient;
    /**
     * Separates the Google Pay result from request code 1 used for the payments screen.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are ignored.
        switch (requestCode) {

            case 1:
                app.getUserSessionCallback(this::fetchDefaultPayment);
                break;

            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Extracts the payment data chosen in the Google Pay sheet.
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        // Google Pay errors end in the same failure message as a cancel.
                        handleError(status.getStatusCode());
                        break;
                    default:
                        // Any other result code, such as the user closing the sheet, is treated as
                        // a cancel.
                        handleCancel();
                }
                break;
        }
    }

    private void handlePaymentSuccess(PaymentData paymentData) {
        // The payment data is read back as JSON to reach the gateway token.
        final String paymentInfo = paymentData.toJson();
        if (paymentInfo == null) {
            handleCancel();
            return;
        }

        try {
            // getJSONObject and getString throw JSONException when a key is missing, which ends in
            // the failure message.
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");

            final JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
            // This token is passed to checkout as googlePayData and sent as the common wallet
            // payment data.
            final String token = tokenizationData.getString("token");

            app.getUserSessionCallback(userSessionModel -> {
                checkout(userSessionModel, token);
            });
        } catch (JSONException e) {
            handleCancel();
        }
    }

    /**
     * Shows the same message as handleCancel; used for Google Pay errors and for checkouts flagged
     * as errors.
     */
    private void handleError(int statusCode) {
        handleCancel();
    }

    private void handleCancel() {
        // Shown for every payment failure or cancel; the button and spinner are left as they are.
        Toast.makeText(FerrySDKCheckoutActivity.this, "Payment failed. Please try again or use different payment method", Toast.LENGTH_SHORT).show();
    }
}
