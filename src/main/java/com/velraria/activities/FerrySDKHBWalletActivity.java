/*
 * Shows the season-pass tickets held by the SDK order manager and lets the user add a booking by
 * email and confirmation number. fetchOrders waits for two tour-id lists from GraphqlViewModel,
 * drops orders that belong to hidden tours, flags orders whose QR code must be hidden, and puts
 * the result in a new adapter. The toolbar plus button opens two dialogs one after the other,
 * storing the email and then the booking id in fields. The second dialog's OK starts a lookup, and
 * a successful lookup reloads the list through fetchOrders.
 */
package com.velraria.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.Collections2;
import com.gturedi.views.CustomStateOptions;
import com.velraria.R;
import com.velraria.adapters.FerryHbWalletAdapter;
import com.velraria.databinding.ActivityFerrySdkhbwalletBinding;
import com.velraria.models.OrderModel;
import com.velraria.networks.GraphqlViewModel;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.type.PassType;
import com.velraria.utils.AssetUtils;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FerrySDKHBWalletActivity extends Hilt_FerrySDKHBWalletActivity {

    /**
     * Set in onCreate before any other method runs; the dialogs, observers and state views all
     * reach their views through it.
     */
    private ActivityFerrySdkhbwalletBinding binding;
    /**
     * Starts empty so it is never null before the first load; each fetchOrders result replaces it
     * completely.
     */
    private List<OrderModel> orders = new ArrayList<>();

    /**
     * Written by the email dialog's OK button and read later by the confirmation-number dialog, so
     * it keeps the last entered value until the user enters another one.
     */
    private String email = null;
    /**
     * Written only by the confirmation-number dialog, just before the lookup that uses it.
     */
    private String bookingId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and sets it as the content view; everything below
        // reaches the toolbar, list and state views through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkhbwallet);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_my_tickets);
        binding.layoutToolbar.ivAdd.setVisibility(View.VISIBLE);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_plus_circle_black, binding.layoutToolbar.ivAdd);
        // The plus icon starts the add-ticket flow: first the email dialog, then the
        // confirmation-number dialog.
        binding.layoutToolbar.ivAdd.setOnClickListener(v -> promptEmail());

        // First load of the ticket list while the screen is being created.
        fetchPendingOrders();
    }

    /**
     * Only delegates to fetchOrders; onCreate uses it for the first load.
     */
    private void fetchPendingOrders() {
        fetchOrders();
    }

    /**
     * Public reload entry point; each call shows the loading state again and starts a new tour
     * fetch.
     */
    public void fetchOrders() {
        // The loading state stays up until the observer below gets a pair; a null pair returns
        // early and leaves it showing.
        binding.stateful.showLoading();
        // ViewModelProvider scoped to this activity returns the same GraphqlViewModel instance on
        // every call and across configuration changes.
        GraphqlViewModel viewModel = new ViewModelProvider(this).get(GraphqlViewModel.class);
        // The observer is tied to this activity's lifecycle, so LiveData delivers values to it
        // only while the activity is at least started.
        viewModel.getHiddenToursFromMobileAndHideQRCodeTours().observe(this, pair -> {
            if (pair == null)
                return;
            List<Integer> hiddenToursFromMobile = pair.getFirst();
            List<Integer> hideQRCodeTours = pair.getSecond();
            // Only season passes are requested; the false flag is passed to the order manager as
            // it is.
            orders = app.getSdkOrderManager().getOrders(false, PassType.seasonPass);
            // An order is kept only if none of its booking type ids matches a hidden tour id. For
            // example, hidden ids [5] drop an order with booking types [3, 5] and keep one with
            // [3]. Collections2.filter returns a live view, so the result is copied into a new
            // ArrayList.
            orders = new ArrayList<>(Collections2.filter(orders, order -> {
                for (Integer tourId : hiddenToursFromMobile) {
                    if (order.getBookingTypeId().contains(tourId)) {
                        return false;
                    }
                }
                return true;
            }));
            // The flag turns true as soon as a hidden-QR tour id matches, and the loop stops
            // there. Each id that does not match sets it false before the next id is tried, so ids
            // [7, 9] with booking types [9] give false on 7, then true on 9. If hideQRCodeTours is
            // empty the loop never runs and each order keeps whatever flag it already had.
            orders.forEach(order -> {
                for (Integer tourId : hideQRCodeTours) {
                    if (order.getBookingTypeId().contains(tourId)) {
                        order.setHideQRCode(true);
                        break;
                    } else {
                        order.setHideQRCode(false);
                    }
                }
            });

            // A new adapter is built on every reload, so the list always shows the latest filtered
            // and flagged orders.
            binding.rvTickets.setAdapter(new FerryHbWalletAdapter(activity, orders));
            // An empty result shows the custom no-tickets state in place of the list.
            if (orders == null || orders.isEmpty()) {
                binding.stateful.showCustom(new CustomStateOptions()
                        .message("You have not added any tickets yet.")
                        .image(R.drawable.ic_fsdk_ticket_diagonal));
            } else {
                binding.stateful.showContent();
            }
        });
        // The observer registered above receives the result of this fetch.
        viewModel.fetchTours();
    }

    /**
     * First step of adding a ticket. OK stores the raw typed text in email and opens the
     * confirmation-number dialog; Cancel closes the dialog and leaves email as it was.
     */
    private void promptEmail(){
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("Please enter your email");
        // The root is passed only for layout params; attachToRoot false leaves the view for the
        // dialog to add.
        final View customLayout = LayoutInflater.from(activity).inflate(R.layout.layout_ferry_edit_text, (ViewGroup) binding.getRoot(), false);
        final EditText input = customLayout.findViewById(R.id.input);

        builder.setView(customLayout);

        // add the buttons
        builder.setPositiveButton("OK", (dialog, which) -> {
            email = input.getText().toString();
            promptBookingId();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.cancel();
        });

        // create and show
        // the alert dialog
        builder.show();
    }

    /**
     * Second step. OK stores the booking id and passes both saved values to fetchBooking, which
     * does all the checking, so this dialog accepts empty input.
     */
    private void promptBookingId(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please enter your confirmation number");
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.layout_ferry_edit_text, (ViewGroup) binding.getRoot(), false);
        final EditText input = customLayout.findViewById(R.id.input);

        builder.setView(customLayout);

        // add the buttons
        builder.setPositiveButton("OK", (dialog, which) -> {
            bookingId = input.getText().toString();
            fetchBooking(email, bookingId);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.cancel();
        });

        // create and show
        // the alert dialog
        builder.show();
    }

    private void fetchBooking(String email, String bookingId) {
        if (email == null || bookingId == null || email.isEmpty() || bookingId.isEmpty()) {
            Toast toast = Toast.makeText(this, "Please enter email and confirmation number", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // Looks up by booking id and email with no order id; the results are posted to the UI
        // thread with runOnUiThread before any toast or reload.
        app.getSdkOrderManager().getOrderBy(bookingId, email.toLowerCase(), null, false, true, orders -> {
            // Results that arrive after the activity has left the resumed state are dropped, so a
            // paused screen gets no toast and no reload.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    // A null or empty list means no reservation matched. A match shows a
                    // confirmation toast and reloads the ticket list from the order manager.
                    if (orders == null || orders.size() < 1) {
                        Toast toast = Toast.makeText(this, "Unable to find your reservation", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        Toast toast = Toast.makeText(this, "Your reservation is found", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        fetchOrders();
                    }
                });
            }

        });
    }

    private void fetchBooking(String orderId, RLUtilsCallback<Object> callback) {
        app.getSdkOrderManager().getOrderBy(null, null, orderId, false, true, orders -> {
            if (orders != null && orders.size() > 0) {
                fetchOrders();
            }
            callback.callbackCall(null);
        });
    }
}
