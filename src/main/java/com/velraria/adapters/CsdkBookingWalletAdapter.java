/*
 * Shows a wallet of booked tickets, one foldable card per booking, themed with the route's primary
 * color. The constructor groups the given barcodes by booking id through RouteTicketUtils, and
 * each group becomes a row. bind folds the card and shows the booking id both as text and as a QR
 * code. It also paints the card's labels, its button and both headers with the color from the
 * StopRoute. Tapping a card toggles it between folded and unfolded.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.EncodeHintType;
import com.velraria.R;
import com.velraria.databinding.RowFerryFoldableTicketsBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.Barcode;
import com.velraria.models.GroupedBarcode;
import com.velraria.models.StopRoute;
import com.velraria.utils.RouteTicketUtils;

import java.util.List;

import net.glxn.qrgen.android.QRCode;

public class CsdkBookingWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private FerryApp app;
    private LayoutInflater layoutInflater;
    List<GroupedBarcode> orderModels;
    private StopRoute stopRoute;

    public CsdkBookingWalletAdapter(Activity activity, List<Barcode>barcodes, StopRoute stopRoute) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are the groups returned here, one for each booking id, not the individual barcodes.
        // A booking with three barcodes therefore gives one row.
        this.orderModels =RouteTicketUtils.getTicketGroupedByBookingId(barcodes);
        // This must be non-null because bind reads its primary color for every row.
        this.stopRoute=stopRoute;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryFoldableTicketsBinding rowFerryTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_ferry_foldable_tickets, parent, false);
        return new MyViewHolder(rowFerryTicketBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);


        }
    }

    @Override
    public int getItemCount() {
        return orderModels!=null?orderModels.size():0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryFoldableTicketsBinding binding;

        private MyViewHolder(RowFerryFoldableTicketsBinding binding) {
            super(binding.getRoot());
            // The toggle listener is set once per holder rather than on every bind, since it only
            // acts on this holder's own folding cell.
            binding.getRoot().setOnClickListener(view -> binding.foldingCell.toggle(true));
            this.binding = binding;

        }

        private void bind(int position) {
            final GroupedBarcode groupedBarcode = orderModels.get(position);
            String ticketNo = String.valueOf(groupedBarcode.getBarcodes().size());
            // Folding on each bind resets a recycled card that the user had unfolded for another
            // booking.
            binding.foldingCell.fold(true);
            binding.ticketContent.tvBookingId.setText(groupedBarcode.getBookingId());
            // The QR content is the booking id with a single backslash in front of it. The ZXing
            // margin hint of 1 sets the quiet zone around the code to one module.
            binding.ticketContent.ivQRCode.setImageBitmap(QRCode.from("\\" + groupedBarcode.getBookingId()).withHint(EncodeHintType.MARGIN, "1").bitmap());

            // One color lookup serves every view below, so all parts of the card share the route's
            // primary color.
            int primaryColorInt=stopRoute.getPrimaryColorInt();
            binding.ticketContent.tvCustomer.setTextColor(primaryColorInt);
            binding.ticketContent.tvWhen.setTextColor(primaryColorInt);
            binding.ticketContent.tvReturnTrip.setTextColor(primaryColorInt);
            binding.ticketContent.tvRouteTitle.setTextColor(primaryColorInt);
            binding.ticketContent.tvEvent.setTextColor(primaryColorInt);
            binding.ticketContent.tvConfirmation.setTextColor(primaryColorInt);
            binding.ticketContent.tvTicket.setTextColor(primaryColorInt);
            binding.ticketContent.btnViewThisReservation.setBackgroundColor(primaryColorInt);

            // The overview face and the content face each have their own header and labels, so
            // both are colored to match whether the card is folded or unfolded.
            binding.ticketOverview.tvEvent.setTextColor(primaryColorInt);
            binding.ticketOverview.tvTicket.setTextColor(primaryColorInt);
            binding.ticketOverview.header.setBackgroundColor(primaryColorInt);
            binding.ticketContent.header.setBackgroundColor(primaryColorInt);

        }
    }
}
