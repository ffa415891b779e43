/*
 * Lists season-pass orders held by the SDK order manager and lets the user add one by email and
 * confirmation number. The toolbar's add icon opens promptEmail; its OK stores the email and opens
 * promptBookingId, whose OK stores the booking id and calls fetchBooking. A lookup that finds
 * orders reloads the list through fetchOrders, which rebuilds the adapter from the manager's
 * current orders each time. The email and bookingId fields carry the first dialog's answer into
 * the second.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryHbWalletAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkhbwalletBinding;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.ferrysdk.type.PassType;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.ArrayList;
import java.util.List;

public class FerrySDKHBWalletActivity extends FerryBaseActivity {

    private ActivityFerrySdkhbwalletBinding binding;
    /**
     * Replaced on every fetchOrders call, and a new adapter is built around each new list.
     */
    private List<OrderModel> orders = new ArrayList<>();
    private String email = null;
    private String bookingId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkhbwallet);

        binding.layoutToolbar.tvTitle.setText("My Tickets");
        binding.layoutToolbar.ivAdd.setVisibility(View.VISIBLE);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_plus_circle_black, binding.layoutToolbar.ivAdd);
        binding.layoutToolbar.ivAdd.setOnClickListener(view -> {
            promptEmail();
        });

        fetchPendingOrders();
    }

    private void fetchPendingOrders() {
        fetchOrders();
    }

    public void fetchOrders() {
        // Reads SEASONPASS orders already held by the manager; no network lookup happens here.
        orders = app.getSdkOrderManager().getOrders(false, PassType.SEASONPASS);
        binding.rvTickets.setAdapter(new FerryHbWalletAdapter(activity, orders));
        // The loading state is replaced within the same call by either the list or the empty
        // state.
        binding.stateful.showLoading();
        // A null or empty result shows the empty-state message and image instead of the list.
        if (orders != null && !orders.isEmpty())
            binding.stateful.showContent();
        else {
            binding.stateful.showCustom(new CustomStateOptions()
                    .message("You have not added any tickets yet.")
                    .image(R.drawable.ic_fsdk_ticket_diagonal));
        }
    }

    private void promptEmail() {
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

        builder.setTitle("Please enter your email");// Set up the input
        // The layout is inflated against the root only for its layout params and is not attached;
        // the dialog takes the view.
        final View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_ferry_edit_text, (ViewGroup) binding.getRoot(), false);
        final EditText input = (EditText) itemView.findViewById(R.id.input);

        builder.setView(itemView);

        // Set up the buttons
        builder.setPositiveButton("OK", (dialog, which) -> {
            // Only OK moves on to the second prompt; Cancel ends the flow with the field
            // unchanged.
            email = input.getText().toString();
            promptBookingId();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.show();
    }

    private void promptBookingId() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please enter your confirmation number");// Set up the input
        final View itemView = LayoutInflater.from(this).inflate(R.layout.layout_ferry_edit_text, (ViewGroup) binding.getRoot(), false);
        final EditText input = (EditText) itemView.findViewById(R.id.input);

        builder.setView(itemView);

        // Set up the buttons
        builder.setPositiveButton("OK", (dialog, which) -> {
            bookingId = input.getText().toString();
            // The email comes from the field set by the first dialog, so both values reach the
            // lookup together.
            fetchBooking(email, bookingId);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.show();
    }

    private void fetchBooking(String email, String bookingId) {
        // Missing or empty values stop here with a centred toast and no lookup; a value of spaces
        // only is not empty and goes through.
        if ( email == null || bookingId == null || email.isEmpty() || bookingId.isEmpty()) {
            Toast t = Toast.makeText(this, "Please enter email and confirmation number", Toast.LENGTH_SHORT);
            t.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
            t.show();
            return;
        }
        // Looks up by booking id and lowercased email with no reference.
        app.getSdkOrderManager().getOrderBy(bookingId, email.toLowerCase(), null, false, true, orders -> {
            // A null or empty result only shows a toast; the list is reloaded only when orders
            // were found.
            if ( orders == null || orders.size() < 1) {
                Toast t = Toast.makeText(this, "Unable to find your reservation", Toast.LENGTH_SHORT);
                t.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
                t.show();
            } else {
                Toast t = Toast.makeText(this, "Your reservation is found", Toast.LENGTH_SHORT);
                t.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
                t.show();
                fetchOrders();
            }
        });
    }

    /**
     * Looks up by reference alone and reloads the list on any hit; the callback is then invoked
     * with null whether or not orders were found.
     */
    private void fetchBooking(String reference, RLUtilsCallback<Object> callback) {
        app.getSdkOrderManager().getOrderBy(null, null, reference, false, true, orders -> {
            if (orders != null && orders.size() > 0) {
                fetchOrders();
            }
            callback.callbackCall(null);
        });
    }
}
