/*
 * Shows the ticket products a customer can buy alongside a shopping cart, and sends the cart on to
 * checkout. Once the session is available, it first queries the customer's cost rate, then uses it
 * to query ticket availability for three days ahead. It converts the first availability entry's
 * tickets into product models sorted by their sort value. The product and cart lists are handed to
 * the two adapters by reference, and updateTicketList and updateShoppingCart redraw the screen
 * after those lists change. Returning from checkout with request code 1 closes this screen.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.CustomerCostRateQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.TicketProductsQuery;
import com.velraria.ferrysdk.adapters.FerryShoppingCartAdapter;
import com.velraria.ferrysdk.adapters.FerryTicketProductAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketStoreBinding;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FerrySDKTicketStoreActivity extends FerryBaseActivity {

    private Activity activity = this;

    private ActivityFerrySdkticketStoreBinding binding;
    private FerryTicketProductAdapter ticketProductAdapter;
    private FerryShoppingCartAdapter shoppingCartAdapter;

    /**
     * Both lists are given to the adapters in init and shared by reference, so they must be
     * changed in place and never reassigned, or the adapters would keep showing the old objects.
     */
    private List<FerryProductModel> ticketsModelList = new ArrayList<>();
    private List<FerryProductModel> shoppingCartTicketModelList = new ArrayList<>();

    @NonNull
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkticket_store);

        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_title_ticket_store);

        init();

        app.getUserSessionCallback(userSessionModel -> {

            fetchProducts(userSessionModel);
        });
    }


    /**
     * Chains two requests: fetchCostRate resolves a cost-rate id, and only inside its callback is
     * the products query built and sent. A null session stops before loading is shown.
     */
    private void fetchProducts(UserSessionModel userSessionModel) {

        if (userSessionModel == null) {
            onUserSessionError();

            return;
        }

        binding.stateful.showLoading();

        RLUtilsCallback<Integer> callback = costRateID -> {
            // Products are requested for the date three days ahead. Calendar.add rolls the month
            // and year over when needed, and the date is sent as MM/dd/yyyy text.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_YEAR, 3);

            Date date = c.getTime();
            String formattedDate = new SimpleDateFormat("MM/dd/yyyy").format(date);

            TicketProductsQuery ticketProductsQuery = TicketProductsQuery.builder()
                    .bookingType(app.getConfig().getBookingTypeId())
                    .correlationId(userSessionModel.getCorrelationId())
                    .costRateId(costRateID)
                    .date(formattedDate)
                    .propertyId(userSessionModel.getPropertyId())
                    .build();


            ApolloQueryCall<TicketProductsQuery.Data> call =
                    app.getFerryApi().getApolloClient().query(ticketProductsQuery);

            mCompositeDisposable.add(Rx2Apollo.from(call)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<TicketProductsQuery.Data>>() {

                        @Override
                        public void onError(Throwable e) {

                            binding.stateful.showCustom(new CustomStateOptions().message("Could not load products").image(R.drawable.ic_fsdk_card));
                        }

                        @Override
                        public void onNext(Response<TicketProductsQuery.Data> dataResponse) {

                            // A response with null data is handed on as null, which updateUI shows
                            // as the no-product state.
                            updateUI(dataResponse.data() != null ? dataResponse.data().ticketAvailability() : null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));

        };

        fetchCostRate(userSessionModel, callback);
    }

    /**
     * Does not check the session itself and relies on fetchProducts having done so. When a
     * response arrives, callback gets the first property's costRate, or 1 when data, profile or
     * properties are missing or empty. On a transport error it shows the error state and never
     * calls callback, so no products query is made.
     */
    private void fetchCostRate(UserSessionModel userSessionModel, RLUtilsCallback<Integer> callback) {

        CustomerCostRateQuery customerCostRateQuery = CustomerCostRateQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();

        ApolloQueryCall<CustomerCostRateQuery.Data> call =
                app.getFerryApi().getApolloClient().query(customerCostRateQuery);

        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();
                        binding.stateful.showCustom(new CustomStateOptions().message("Could not load products").image(R.drawable.ic_fsdk_card));
                    }

                    @Override
                    public void onNext(Response<CustomerCostRateQuery.Data> dataResponse) {

                        if (dataResponse.data() != null &&
                                dataResponse.data().customerProfile() != null &&
                                dataResponse.data().customerProfile().properties() != null &&
                                !dataResponse.data().customerProfile().properties().isEmpty())
                            callback.callbackCall(dataResponse.data().customerProfile().properties().get(0).costRate());
                        else
                            callback.callbackCall(1);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Both adapters are built over the shared lists; the ticket adapter also receives the cart
     * list and app.
     */
    private void init() {
        ticketProductAdapter = new FerryTicketProductAdapter(activity, ticketsModelList, shoppingCartTicketModelList, app);
        binding.rvTickets.setAdapter(ticketProductAdapter);

        shoppingCartAdapter = new FerryShoppingCartAdapter(activity, shoppingCartTicketModelList);
        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter);



        // Checkout starts grey because the cart begins empty; updateShoppingCart switches it to
        // the primary colour once items are present.
        binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));

        binding.btnCheckout.setOnClickListener(v -> {
            // An empty cart only shows a warning. Otherwise the list is cast to ArrayList for the
            // intent, which holds because the field was created as an ArrayList.
            if (shoppingCartTicketModelList.size() == 0) {

                Toast.makeText(activity, getResources().getString(R.string.fsdk_empty_cart_checkout_warning), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(activity, FerrySDKCheckoutActivity.class);
                intent.putParcelableArrayListExtra("cart_items", (ArrayList<? extends Parcelable>) shoppingCartTicketModelList);
                // Request code 1 is the value onActivityResult looks for to close this screen.
                startActivityForResult(intent, 1);
            }
        });
        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getConfig().getPrimaryColorInt());
    }

    public void updateTicketList() {
        ticketProductAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes the total from scratch on every call as the sum of price × number added ×
     * qtyMultipleOf. Example: one line priced 12.50 with 2 added and multiple 1 gives 25, another
     * priced 5 with 1 added and multiple 2 gives 10, so tvTotal reads $35.00.
     */
    public void updateShoppingCart() {
        float totalPrice = 0;

        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.layoutShoppingCart.rvShoppingCart.getLayoutParams();

        int totalAddedTickets = shoppingCartTicketModelList.size();

        if (totalAddedTickets > 0) {

            for (int i = 0; i < shoppingCartTicketModelList.size(); i++) {
                FerryProductModel ticketModel = shoppingCartTicketModelList.get(i);
                totalPrice = totalPrice + ticketModel.getTicketPrice() * ticketModel.getTicketAddedToCart() * ticketModel.getQtyMultipleOf();
            }

            binding.btnCheckout.setBackgroundColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        } else {
            binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        }

        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getConfig().getPrimaryColorInt());
        // %.02f rounds to two decimals and formats using the device's default locale.
        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", totalPrice));

        shoppingCartAdapter.notifyDataSetChanged();
    }


    /**
     * Only the first availability entry is used. Its tickets are round-tripped through Gson JSON
     * into FerryProductModel, so model field names must match the query's serialized fields. Every
     * model gets that entry's TimedTicketTypeId, the list is sorted by ascending sort value, and
     * the result is appended to the shared list rather than replacing it.
     */
    final void updateUI(List<TicketProductsQuery.TicketAvailability> TicketAvailability) {

        // Null, an empty list, or a response with no data all end here and show the no-product
        // state instead of content.
        if (TicketAvailability == null || TicketAvailability.isEmpty()) {
            binding.stateful.showCustom(new CustomStateOptions().message("No product available").image(R.drawable.ic_fsdk_card));
            return;
        }

        binding.stateful.showContent();

        ArrayList<TicketProductsQuery.TicketsDatum> ticketsDatum = new ArrayList<>(TicketAvailability.get(0).ticketsData());
        String json = new Gson().toJson(ticketsDatum);
        List<FerryProductModel> ferryProductModelList = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, FerryProductModel[].class)));
        ferryProductModelList.forEach(ticketModel -> {
            ticketModel.setTimedTicketTypeId(TicketAvailability.get(0).TimedTicketTypeId());
        });
        ferryProductModelList.sort((o1, o2) -> {

            return o1.getSort() - o2.getSort();
        });

        new Gson().toJson(ferryProductModelList);
        ticketsModelList.addAll(ferryProductModelList);

        ticketProductAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 1:

                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Disposes the pending cost-rate and products subscriptions so their callbacks cannot
        // reach the binding after destruction.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
