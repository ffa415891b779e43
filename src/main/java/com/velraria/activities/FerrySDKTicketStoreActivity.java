/*
 * Shows the ticket products for the tour or stop given in the intent, with a shopping cart below
 * them. Products are fetched once for the chosen property and booking type and appended to
 * ticketsModelList, which the product adapter displays. The cart list is handed to both adapters,
 * and updateShoppingCart totals it and recolors the checkout button. Checkout sends the cart with
 * the tour and stop to FerrySDKCheckoutActivity, and this screen closes when that one returns.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.gturedi.views.CustomStateOptions;
import com.velraria.R;
import com.velraria.adapters.FerryShoppingCartAdapter;
import com.velraria.adapters.FerryTicketProductAdapter;
import com.velraria.databinding.ActivityFerrySdkticketStoreBinding;
import com.velraria.extras.TicketAvailabilityManager;
import com.velraria.models.FerryProductModel;
import com.velraria.models.Tour;
import com.velraria.models.configs.Stop;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FerrySDKTicketStoreActivity extends FerryBaseActivity {

    private Activity activity = this;
    private ActivityFerrySdkticketStoreBinding binding;
    private String propertyId;
    private String bookingTypeId;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private FerryTicketProductAdapter ticketProductAdapter;
    private FerryShoppingCartAdapter shoppingCartAdapter;
    /**
     * Both lists are given to the adapters in init and are never reassigned here, so the adapters
     * and this class keep working on the same two list objects.
     */
    private List<FerryProductModel> ticketsModelList = new ArrayList<>();
    private List<FerryProductModel> shoppingCartTicketModelList = new ArrayList<>();

    private Tour tour;
    private Stop stop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkticket_store);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_title_ticket_store);
        init();
        // A stop extra overrides a tour's ids when both are given; with neither, propertyId and
        // bookingTypeId are still null when the fetch runs.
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
        Log.d("hbappDebug", "coming here is ");

        app.getUserSessionCallback(
                userSessionModel -> TicketAvailabilityManager.fetchProducts(userSessionModel, mCompositeDisposable, app, propertyId, bookingTypeId,
                        products -> {
                            // Products arriving after the screen is destroyed are dropped. The
                            // failure path has no such check and only shows the content area,
                            // leaving the product list as it was.
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                                runOnUiThread(() -> {
                                    binding.stateful.showContent();
                                    updateUI(products);
                                });
                            }
                        }, failure -> {
                            runOnUiThread(() -> {
                                binding.stateful.showContent();
                            });
                        })
        );
    }

    private void init() {
        ticketProductAdapter = new FerryTicketProductAdapter(activity, ticketsModelList, shoppingCartTicketModelList, app);
        binding.rvTickets.setAdapter(ticketProductAdapter);
        shoppingCartAdapter = new FerryShoppingCartAdapter(activity, shoppingCartTicketModelList);
        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter);
        // Starts gray; updateShoppingCart switches it to the primary color once the cart holds
        // items.
        binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        // An empty cart only shows a warning. Otherwise the cart list is cast to ArrayList, which
        // holds because the field is created as one, and is sent with the tour and stop under
        // request code 1.
        binding.btnCheckout.setOnClickListener(view -> {
            if (shoppingCartTicketModelList.size() == 0) {
                Toast.makeText(activity, app.getResources().getString(R.string.fsdk_empty_cart_checkout_warning), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(activity, FerrySDKCheckoutActivity.class);
            intent.putParcelableArrayListExtra(
                    "cart_items",
                    (ArrayList<? extends Parcelable>) shoppingCartTicketModelList);
            intent.putExtra("tour", (Parcelable) tour);
            intent.putExtra("stop", stop);
            startActivityForResult(intent, 1);
        });

        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
    }

    public void updateTicketList() {
        ticketProductAdapter.notifyDataSetChanged();
    }

    /**
     * Sums price times count in cart times qtyMultipleOf over each cart entry. For example, price
     * 12.5 with 3 added and a multiple of 2 gives 75, shown as $75.00. An empty cart shows $0.00
     * and turns the checkout button gray again.
     */
    public void updateShoppingCart() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutShoppingCart.rvShoppingCart.getLayoutParams();
        float total = 0;
        if (shoppingCartTicketModelList.size() > 0) {
            for (int i = 0; i < shoppingCartTicketModelList.size(); i++) {
                FerryProductModel ticketModel = shoppingCartTicketModelList.get(i);
                total += ((ticketModel.getTicketPrice()
                        * ticketModel.getTicketAddedToCart()) * ticketModel.getQtyMultipleOf());
            }

            binding.btnCheckout.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        } else {
            binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        }

        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", total));
        shoppingCartAdapter.notifyDataSetChanged();
    }

    /**
     * Null or empty results replace the content with a no-products state. Otherwise products are
     * appended to the existing list rather than replacing it, and purchase notes appear only when
     * configured and non-empty.
     */
    private void updateUI(List<FerryProductModel> products) {
        if (products == null || products.isEmpty()) {
            binding.stateful.showCustom(new CustomStateOptions()
                    .message("No product available")
                    .image(R.drawable.ic_fsdk_card));
            return;
        } else {
            binding.stateful.showContent();
        }

        String checkoutMessage = app.getFerryConfig().getFerryConfigLocal().getPurchaseNotes();
        if (checkoutMessage != null && !checkoutMessage.isEmpty()) {
            binding.tvPurchaseNotes.setVisibility(View.VISIBLE);
            binding.tvPurchaseNotes.setText(checkoutMessage);
        }
        ticketsModelList.addAll(products);

        ticketProductAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the checkout request closes the store, whatever its result code,
        // including a cancel.
        switch (requestCode) {
            case 1:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
