/*
 * Lists the user's saved orders and lets them look up a booking by email and confirmation number.
 * On each resume it first looks up any pending order links through the order manager, removing
 * each once its lookup answers. With none pending, it reads orders from the local store straight
 * away. fetchOrders rebinds the list, shows either the content or an empty-state message, and then
 * registers the device push token for every shown order. showDialog chains two prompts, email then
 * confirmation number, before the lookup runs.
 */
package com.velraria.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gturedi.views.CustomStateOptions;
import com.velraria.R;
import com.velraria.adapters.WalletAdapter;
import com.velraria.databinding.FragmentMyTicketsBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.OrderDeepLink;
import com.velraria.models.OrderModel;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.type.PassType;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class MyTicketsFragment extends Fragment {
    /**
     * Null until onViewCreated sets it. It is protected so subclasses read orders through the same
     * application object.
     */
    protected FerryApp app;
    private Activity activity;
    private FragmentMyTicketsBinding binding;

    private List<OrderModel> orders = new ArrayList<>();
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_tickets, container, false);

        init();
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onResume runs after onViewCreated, so app is already set when fetchPendingOrders uses
        // it.
        app = (FerryApp) getActivity().getApplication();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the list.
        fetchPendingOrders();
    }

    private void init() {
        activity = getActivity();
    }

    public void showDialog() {
        promptEmail();
    }

    private void fetchPendingOrders() {
        // With two pending links of which one is found, the list reloads once and both links are
        // removed. If none is found, the list is not reloaded on this path.
        List<OrderDeepLink> orderDeepLinks = app.getOrderManager().getPendingOrders();
        if(orderDeepLinks != null && orderDeepLinks.size() > 0) {
            // forEach starts every lookup at once. Each link is removed in its callback, after the
            // answer arrives, whether or not an order came back.
            orderDeepLinks.forEach(e -> fetchBooking(e.getOrderId(), o -> {
                app.getOrderManager().removePendingOrder(e);
            }));
        } else {
            fetchOrders();
        }
    }

    /**
     * SeasonPassFragment overrides only this method, passing true instead of false. That is the
     * only difference between the two screens.
     */
    public List<OrderModel> fetchOrderFromDb() {
        return app.getOrderManager().getOrders(false, PassType.seasonPass);
    }

    public void fetchOrders() {
        orders = fetchOrderFromDb();
        // A new adapter replaces the previous one on every call.
        binding.rvTickets.setAdapter(new WalletAdapter(activity, orders));
        // showLoading is followed at once by showContent or showCustom, so the state left on
        // screen is one of those two.
        binding.stateful.showLoading();
        if(orders != null && !orders.isEmpty()) {
            binding.stateful.showContent();
            // Only reached with at least one order, so no token is requested for an empty list.
            updateDeviceTokens(orders);
        } else {
            binding.stateful.showCustom(new CustomStateOptions().message("You have not added any tickets yet.").image(R.drawable.ic_ticket));
        }
    }

    private void promptEmail() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle("Please enter your email");

        // getView is passed only for layout params; the view is not attached to it. Both prompts
        // inflate this same layout.
        View viewInflated = LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_text, (ViewGroup) getView(), false);
        final EditText input = viewInflated.findViewById(R.id.input);
        builder.setView(viewInflated);

        // The email is passed on as typed. It is checked only in fetchBooking, after the second
        // prompt.
        builder.setPositiveButton("OK",(DialogInterface.OnClickListener) (dialog, which) ->{
            String email = input.getText().toString();

            promptBookingId(email);


        });
        builder.setNegativeButton("Cancel", (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.cancel();
        });

        builder.show();
    }
    /**
     * Uses the appcompat AlertDialog.Builder, unlike the Material builder in the first prompt.
     */
    private void promptBookingId(String email) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Please enter your confirmation number");

        View viewInflated = LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_text, (ViewGroup) getView(), false);
        final EditText input = viewInflated.findViewById(R.id.input);
        builder.setView(viewInflated);

        builder.setPositiveButton("OK",(DialogInterface.OnClickListener) (dialog, which) ->{
            String bookingId = input.getText().toString();
            fetchBooking(email, bookingId);
        });
        builder.setNegativeButton("Cancel", (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.cancel();
        });

        builder.show();
    }

    private void fetchBooking(String email, String bookingId) {

        // Email "" with confirmation "A1" shows this toast and makes no lookup.
        if(email == null || bookingId == null || email.isEmpty() || bookingId.isEmpty()) {
            Toast toast = Toast.makeText(getActivity(), "Please enter email and confirmation number", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // The email is lowercased and the confirmation number is sent as typed. Any non-empty
        // result counts as found and reloads the list. The answer comes on a pool thread, so the
        // toasts and the list are handled on the UI thread.
        app.getOrderManager().getOrderBy(bookingId, email.toLowerCase(), null,false, true, (List<OrderModel> result) -> activity.runOnUiThread(() -> {
            if(result != null && result.size() >= 1) {
                Toast toast = Toast.makeText(activity, "Your reservation is found", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                fetchOrders();
            } else {
                //failed
                Toast toast = Toast.makeText(activity, "Unable to find your reservation", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }
        }));
    }

    /**
     * Overload for pending links. It looks up by order id alone, with email and confirmation
     * number null.
     */
    private void fetchBooking(String orderId, RLUtilsCallback<Object> callback) {
        app.getOrderManager().getOrderBy(null, null, orderId,false, true, (List<OrderModel> result) -> activity.runOnUiThread(() -> {
            if(result != null && result.size() > 0) {
                fetchOrders();
            }
            // Called whether or not an order was found, with null rather than the result, so the
            // caller can drop the link either way.
            callback.callbackCall(null);
        }));
    }

    private void updateDeviceTokens(List<OrderModel> orderModels) {
        // The token arrives through a callback. A null or empty token skips registration entirely.
        app.getSdkSessionManager().getFcmToken(token -> {
            if(token != null && !token.isEmpty()) {

                // Sends one mutation per order, and the completion handler does nothing with the
                // result or the error.
                orderModels.forEach(orderModel -> app.getGraphqlRepository().setDeviceTokenMutationAsyncForJava(orderModel.getOrderId(), token).whenCompleteAsync((bookingResult, throwable) -> {}));
            }
        });
    }
}
