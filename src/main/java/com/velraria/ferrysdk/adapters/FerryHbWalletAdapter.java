/*
 * Renders each order as a folding ticket card with a collapsed overview and an expanded content
 * side, toggled by tapping the card. Binding fills both sides from the same OrderModel: booking id
 * and QR code, a nested product list built by FerryHbTicketsProductAdapter from the grouped
 * products, the tour date and time in several formats, and optional guest, route and return-trip
 * sections. Headers, titles and the button take the primary colour from the app config. The
 * view-reservation button opens FerrySDKHBSelfServeActivity with the order, and it is hidden once
 * the event has passed.
 */
package com.velraria.ferrysdk.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Joiner;
import com.google.zxing.EncodeHintType;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKHBSelfServeActivity;
import com.velraria.ferrysdk.databinding.RowFerryFoldableTicketsBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.ferrysdk.utils.Utils;
import com.velraria.rlutils.RLUtils;

import java.util.List;

import net.glxn.qrgen.android.QRCode;

public class FerryHbWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * The cast runs in the constructor, so a host application that is not a FerryApp fails as soon
     * as the adapter is created.
     */
    private FerryApp app;
    private LayoutInflater layoutInflater;
    List<OrderModel> orderModels;

    public FerryHbWalletAdapter(Activity activity, List<OrderModel> orderModels) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orderModels = orderModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        RowFerryFoldableTicketsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_ferry_foldable_tickets, viewGroup, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        return orderModels != null ? orderModels.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryFoldableTicketsBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        private MyViewHolder(RowFerryFoldableTicketsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once when the holder is built rather than on each bind, because folding the card
            // does not depend on which order the row shows.
            binding.getRoot().setOnClickListener(view -> binding.foldingCell.toggle(false));
        }

        private void bind(int position) {
            OrderModel model = orderModels.get(position);

            // The date and time are joined with a space and must match "MM/dd/yyyy HH:mm:ss"
            // together; the result decides whether the reservation button is shown.
            boolean isPastEvent = Utils.isPastEvent(Utils.parseDate(model.getTourDate() + " " + model.getTourTime(), "MM/dd/yyyy HH:mm:ss"));

            // Adds up the quantities of every product in the order; quantities 2 and 3 give "5",
            // and an order with no products gives "0".
            String ticketNo = model.getProducts().stream().reduce(0,
                    (statement, productModel) -> statement + productModel.getQuantity(), Integer::sum).toString();

            binding.ticketContent.tvBookingId.setText(model.getBookingId());

            // The booking id, with a single backslash in front, is encoded as the QR content; the
            // MARGIN hint of "1" narrows the quiet zone to one module, and the bitmap is
            // regenerated on every bind.
            Bitmap qrCodeBitmap = QRCode.from("\\" + model.getBookingId()).withHint(EncodeHintType.MARGIN, "1").bitmap();

            binding.ticketContent.ivQRCode.setImageBitmap(qrCodeBitmap);

            // Each inner list of the grouped products becomes one line of the nested product list.
            FerryHbTicketsProductAdapter hbTicketsProductAdapter = new FerryHbTicketsProductAdapter(activity, model.getGroupedProducts());
            binding.ticketContent.recyclerView.setAdapter(hbTicketsProductAdapter);

            binding.ticketContent.tvTourname.setText(model.getTourName());
            // The same date-and-time string is parsed with one input pattern and formatted twice,
            // as a date alone here and as a date with the time just below.
            binding.ticketContent.tvDate.setText(Utils.changeDateFormat(model.getTourDate() + " " + model.getTourTime(),
                    Utils.dateFormat_MMddyyyy_HHmmss, Utils.dateFormat_MMMMddyyyy));

            binding.ticketContent.tvTourStart.setText(Utils.changeDateFormat(model.getTourDate() + " " + model.getTourTime(),
                    Utils.dateFormat_MMddyyyy_HHmmss, Utils.dateFormat_MMMMddyyyy_hhma));

            binding.ticketContent.header.setBackgroundColor(app.getConfig().getPrimaryColorInt());

            // Past events hide the whole reservation section, so its button cannot be tapped for
            // them.
            binding.ticketContent.llViewReservation.setVisibility(isPastEvent ? View.GONE : View.VISIBLE);

            // Replaced on every bind, so the button always opens the order this card was last
            // bound to.
            binding.ticketContent.btnViewThisReservation.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // putParcelable requires OrderModel to be Parcelable; the order travels under the
                // key "order".
                bundle.putParcelable("order", model);
                RLUtils.callActivityWithExtras(activity, FerrySDKHBSelfServeActivity.class, false, bundle);
            });

            binding.ticketOverview.tvDate
                    .setText(Utils.changeDateFormat(model.getTourDate() + " " + model.getTourTime(), Utils.dateFormat_MMddyyyy_HHmmss, Utils.dateFormat_MMMMddyyyy));
            binding.ticketOverview.tvTicketNo.setText(ticketNo);

            binding.ticketOverview.header.setBackgroundColor(app.getConfig().getPrimaryColorInt());

            binding.ticketOverview.tvTourname.setText(model.getTourName());

            // Each optional section is set to VISIBLE or GONE on every bind, so a recycled card
            // does not keep a section shown for an earlier order.
            if (model.hasGuests()) {
                binding.ticketContent.llCustomername.setVisibility(View.VISIBLE);
                // Guest names are joined with a bare comma and null names are skipped, so guests
                // "Ann", null and "Bo" show as "Ann,Bo".
                binding.ticketContent.tvCustomername.setText(Joiner.on(",").skipNulls().join(model.getGuests()));
            } else
                binding.ticketContent.llCustomername.setVisibility(View.GONE);


            if (model.hasRoute()) {
                binding.ticketContent.llRoute.setVisibility(View.VISIBLE);
                // The route reads as the departure, an arrow, then the destination.
                binding.ticketContent.tvRoute.setText(model.getDeparture() + " -> " + model.getDestination());
            } else {
                binding.ticketContent.llRoute.setVisibility(View.GONE);
            }

            // When hasReturnTrip is false the return section is hidden and its text is left
            // untouched.
            if (model.hasReturnTrip()) {
                binding.ticketContent.llTourReturn.setVisibility(View.VISIBLE);
                binding.ticketContent.tvTourReturn.setText(model.getReturnTripTimeInfo());
            } else {
                binding.ticketContent.llTourReturn.setVisibility(View.GONE);
            }

            //Color
            binding.ticketContent.tvCustomer.setTextColor(app.getConfig().getPrimaryColorInt());
            // The primary colour is read from the app config again for each view, so every title
            // on the card uses the value the config holds at bind time.
            binding.ticketContent.tvWhen.setTextColor(app.getConfig().getPrimaryColorInt());
            binding.ticketContent.tvReturnTrip.setTextColor(app.getConfig().getPrimaryColorInt());
            binding.ticketContent.tvRouteTitle.setTextColor(app.getConfig().getPrimaryColorInt());
            binding.ticketContent.tvEvent.setTextColor(app.getConfig().getPrimaryColorInt());
            binding.ticketContent.tvConfirmation.setTextColor(app.getConfig().getPrimaryColorInt());
            binding.ticketContent.tvTicket.setTextColor(app.getConfig().getPrimaryColorInt());

            binding.ticketContent.btnViewThisReservation.setBackgroundColor(app.getConfig().getPrimaryColorInt());

            // The overview side takes the same colour, so the card looks the same when folded and
            // when open.
            binding.ticketOverview.tvEvent.setTextColor(app.getConfig().getPrimaryColorInt());
            binding.ticketOverview.tvTicket.setTextColor(app.getConfig().getPrimaryColorInt());
        }
    }
}
