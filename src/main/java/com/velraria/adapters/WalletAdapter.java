/*
 * Shows each order of a list as a folding ticket row in a RecyclerView. onCreateViewHolder
 * inflates the data-bound row layout, and onBindViewHolder hands the position to the private
 * holder. The holder reads the OrderModel from the shared orderModels list and fills both the
 * folded overview face and the unfolded content face. Whether the tour's date and time lie in the
 * past picks the header colour on both faces and hides the button that opens SelfServeActivity
 * with the order.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.SelfServeActivity;
import com.velraria.databinding.RowFoldableTicketsBinding;
import com.velraria.models.OrderModel;
import com.velraria.utils.AppUtils;
import com.velraria.utils.Utils;

import java.util.Date;
import java.util.List;

import net.glxn.qrgen.android.QRCode;

public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private LayoutInflater layoutInflater;

    /**
     * The list is kept by reference and read directly by getItemCount and bind, so later changes
     * to it show only after the adapter is notified.
     */
    List<OrderModel> orderModels;

    public WalletAdapter(Activity activity, List<OrderModel> OrderModelList) {
        this.activity = activity;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orderModels = OrderModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFoldableTicketsBinding ticketsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_foldable_tickets, parent, false);
        return new MyViewHolder(ticketsBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a NullPointerException.
        return orderModels != null ? orderModels.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFoldableTicketsBinding binding;

        private MyViewHolder(RowFoldableTicketsBinding binding) {
            super(binding.getRoot());
            // Tapping anywhere on the row toggles the cell between folded and unfolded; the
            // listener is set once per holder, not on every bind.
            binding.getRoot().setOnClickListener(v -> {
                binding.foldingCell.toggle(false);
            });
            this.binding = binding;
        }

        private void bind(final int position) {
            OrderModel tempOrderModel = orderModels.get(position);
            // Holders are recycled, so the cell is folded again here; otherwise a row could appear
            // unfolded because an earlier order was opened in this holder.
            binding.foldingCell.fold(true);
            // Date and time are joined with a space to fit the MM/dd/yyyy HH:mm:ss pattern; the
            // same joined string feeds the three date labels below.
            Date parsedDate = Utils.parseDate(tempOrderModel.getTourDate() + " " + tempOrderModel.getTourTime(), "MM/dd/yyyy HH:mm:ss");
            boolean isPastEvent = Utils.isPastEvent(parsedDate);

            // Total number of tickets across all products of the order
            String totalQuantity = tempOrderModel.getProducts().stream()
                    .reduce(0, (subtotal, orderProductEntity) -> subtotal + orderProductEntity.getQuantity(),
                            (valueOne, valueTwo) -> Integer.sum(valueOne, valueTwo))
                    .toString();
            binding.ticketContent.tvBookingId.setText(tempOrderModel.getBookingId());
            binding.ticketContent.ivQRCode.setImageBitmap(QRCode.from("\\" + tempOrderModel.getBookingId()).bitmap());
            // The nested list shows the grouped products, while the ticket count is summed over
            // getProducts.
            binding.ticketContent.recyclerView.setAdapter(new MyTicketsProductAdapter(activity, tempOrderModel.getGroupedProducts()));

            binding.ticketContent.tvTourname.setText(tempOrderModel.getTourName());
            binding.ticketContent.tvDate.setText(Utils.changeDateFormat(tempOrderModel.getTourDate() + " " + tempOrderModel.getTourTime(), Utils.dateFormat_MMddyyyy_HHmmss, Utils.dateFormat_MMMMddyyyy));
            binding.ticketContent.tvDateTime.setText(Utils.changeDateFormat(tempOrderModel.getTourDate() + " " + tempOrderModel.getTourTime(), Utils.dateFormat_MMddyyyy_HHmmss, Utils.dateFormat_hhma));
            // Past tours get a colorSecondary header and upcoming ones colorPrimary; the overview
            // header below repeats the choice so both faces match.
            binding.ticketContent.header.setBackgroundResource(isPastEvent ? R.color.colorSecondary : R.color.colorPrimary);
            // Hiding this section for past tours means the button below can only be pressed for
            // upcoming ones.
            binding.ticketContent.llViewReservation.setVisibility(isPastEvent ? View.GONE : View.VISIBLE);
            binding.ticketContent.btnViewThisReservation.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The order is passed whole as a Parcelable under the key "order", which the
                // receiving activity has to read with the same key.
                bundle.putParcelable("order", tempOrderModel);
                AppUtils.callActivityWithExtras(activity, SelfServeActivity.class, false, bundle);
            });

            binding.ticketOverview.tvDate.setText(Utils.changeDateFormat(tempOrderModel.getTourDate() + " " + tempOrderModel.getTourTime(), Utils.dateFormat_MMddyyyy_HHmmss, Utils.dateFormat_MMMMddyyyy));
            // Products with quantities 2 and 3 show "5" here; an order with no products shows "0",
            // the identity of the reduce.
            binding.ticketOverview.tvTicketNo.setText(totalQuantity);
            binding.ticketOverview.header.setBackgroundResource(isPastEvent ? R.color.colorSecondary : R.color.colorPrimary);
            binding.ticketOverview.tvTourname.setText(tempOrderModel.getTourName());
        }
    }

}
