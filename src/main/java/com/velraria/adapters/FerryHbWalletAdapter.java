/*
 * Shows each booked OrderModel as a folding ticket with two faces. The collapsed overview face
 * shows the date, the total ticket count and the tour name. The expanded content face shows the
 * booking id, an optional QR code, a nested FerryHbTicketsProductAdapter for the grouped products,
 * the date and start time, and guests, route and return trip when present. For upcoming tours it
 * also shows a button that opens FerrySDKHBSelfServeActivity with the order. Tapping a row toggles
 * the fold, and each bind folds it again and recolors headers, titles and the button with the
 * primary color from the FerryApp configuration.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Joiner;
import com.google.zxing.EncodeHintType;
import com.velraria.R;
import com.velraria.activities.FerrySDKHBSelfServeActivity;
import com.velraria.databinding.RowFerryFoldableTicketsBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.OrderModel;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.Utils;

import java.util.Date;
import java.util.List;

import net.glxn.qrgen.android.QRCode;

/**
 * Adapter showing the booked orders as foldable tickets
 */
public class FerryHbWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Gives access to the ferry configuration that supplies the theme color on every bind.
     */
    private FerryApp app;
    private LayoutInflater layoutInflater;
    List<OrderModel> orderModels;


    public FerryHbWalletAdapter(Activity activity, List<OrderModel> OrderModelList) {
        this.activity = activity;
        // The cast requires the activity's application to be a FerryApp, otherwise the constructor
        // throws ClassCastException.
        this.app = ((FerryApp) activity.getApplication());
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orderModels = OrderModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryFoldableTicketsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_ferry_foldable_tickets, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return orderModels != null ? orderModels.size() : 0;
    }

    /**
     * This class is used to connect the recycler view and it's data through databinding
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryFoldableTicketsBinding binding;

        private MyViewHolder(RowFerryFoldableTicketsBinding binding) {
            super(binding.getRoot());
            // Set once when the holder is created, so the toggle stays with the view across
            // rebinds and needs no order data.
            binding.getRoot().setOnClickListener(view -> binding.foldingCell.toggle(true));
            this.binding = binding;
        }

        private void bind(int position) {
            OrderModel order = orderModels.get(position);
            // Date and time are joined with a space and parsed with the pattern "MM/dd/yyyy
            // HH:mm:ss", the same source string reformatted further below.
            Date reservationDate = Utils.parseDate(order.getTourDate() + " " + order.getTourTime(),
                    "MM/dd/yyyy HH:mm:ss");
            // Decides, further below, whether the view-reservation block is shown.
            boolean isPastEvent = Utils.isPastEvent(reservationDate);
            // The ticket count is the sum of every product's quantity, for example 2 and 1 give
            // "3". The reduce yields a boxed Integer, hence toString.
            String ticketNo = order
                    .getProducts()
                    .stream()
                    .reduce(0, (integer, productModel) -> integer + productModel.getQuantity(),
                            Integer::sum)
                    .toString();

            // Folds the cell again because a recycled holder may still be expanded from an earlier
            // row.
            binding.foldingCell.fold(true);
            binding.ticketContent.tvBookingId.setText(order.getBookingId());

            // Hiding the view with GONE also removes its space, so the layout closes up when there
            // is no code.
            if (order.isHideQRCode()) {
                binding.ticketContent.ivQRCode.setVisibility(View.GONE);
            } else {
                binding.ticketContent.ivQRCode.setVisibility(View.VISIBLE);
                // The QR payload is a backslash followed by the booking id. The MARGIN hint of "1"
                // narrows the blank border around the code.
                binding.ticketContent.ivQRCode.setImageBitmap(
                        QRCode.from("" + "\\" + order.getBookingId())
                                .withHint(EncodeHintType.MARGIN, "1")
                                .bitmap());
            }

            // A new nested adapter is built on every bind from the order's grouped products, one
            // inner row per group.
            binding.ticketContent.recyclerView
                    .setAdapter(new FerryHbTicketsProductAdapter(activity, order.getGroupedProducts()));
            binding.ticketContent.tvTourname.setText(order.getTourName());
            // The same date and time string feeds both views: a date-only format here and a date
            // with time for the tour start below.
            binding.ticketContent.tvDate.setText(Utils.changeDateFormat(order.getTourDate() + " " + order.getTourTime(),
                    Utils.dateFormat_MMddyyyy_HHmmss, Utils.dateFormat_MMMMddyyyy));
            binding.ticketContent.tvTourStart.setText(Utils.changeDateFormat(order.getTourDate() + " " + order.getTourTime(),
                    Utils.dateFormat_MMddyyyy_HHmmss, Utils.dateFormat_MMMMddyyyy_hhma));

            // set the customer and description headers and theme
            binding.ticketContent.header.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
            // Past tours hide the whole reservation block, so the self-serve button can only be
            // reached for upcoming ones.
            binding.ticketContent.llViewReservation.setVisibility(isPastEvent ? View.GONE : View.VISIBLE);

            // The listener is replaced on each bind so it captures this row's order and not the
            // one the recycled holder showed before.
            binding.ticketContent.btnViewThisReservation.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The order goes to the next screen as a Parcelable under the key "order".
                bundle.putParcelable("order", order);
                RLUtils.callActivityWithExtras(activity, FerrySDKHBSelfServeActivity.class, false, bundle);
            });

            // set the tour details like date, no of tickets and name of the tour
            binding.ticketOverview.tvDate.setText(Utils.changeDateFormat(order.getTourDate() + " " + order.getTourTime(),
                    Utils.dateFormat_MMddyyyy_HHmmss, Utils.dateFormat_MMMMddyyyy));
            // ticketNo is the quantity total computed at the start of bind.
            binding.ticketOverview.tvTicketNo.setText(ticketNo);
            binding.ticketOverview.header.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
            binding.ticketOverview.tvTourname.setText(order.getTourName());

            // Guests are joined with commas and null entries skipped, so a list of A, null and B
            // shows "A,B".
            if (order.hasGuests()) {
                binding.ticketContent.llCustomername.setVisibility(View.VISIBLE);
                binding.ticketContent.tvCustomername.setText(Joiner.on(",").skipNulls().join(order.getGuests()));
            } else {
                binding.ticketContent.llCustomername.setVisibility(View.GONE);
            }

            // The route is shown as departure and destination joined by " -> ".
            if (order.hasRoute()) {
                binding.ticketContent.llRoute.setVisibility(View.VISIBLE);
                binding.ticketContent.tvRoute.setText(order.getDeparture() + " -> " + order.getDestination());
            } else {
                binding.ticketContent.llRoute.setVisibility(View.GONE);
            }

            // Each optional block has an explicit GONE branch so a recycled row does not keep a
            // block from an earlier order.
            if (order.hasReturnTrip()) {
                binding.ticketContent.llTourReturn.setVisibility(View.VISIBLE);
                binding.ticketContent.tvTourReturn.setText(order.getReturnTripTimeInfo());
            } else {
                binding.ticketContent.llTourReturn.setVisibility(View.GONE);
            }

            // The primary color is read again through the configuration chain for each themed
            // view; all of them get the same value.
            binding.ticketContent
                    .tvCustomer.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            binding.ticketContent.tvWhen
                    .setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            binding.ticketContent.tvReturnTrip
                    .setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            binding.ticketContent
                    .tvRouteTitle.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            binding.ticketContent
                    .tvEvent.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            binding.ticketContent
                    .tvConfirmation.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            binding.ticketContent
                    .tvTicket.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            binding.ticketContent
                    .btnViewThisReservation.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            binding.ticketOverview
                    .tvEvent.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            binding.ticketOverview
                    .tvTicket.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

        }
    }
}
