/*
 * Lists past orders, one row per grouped pass entry, each row showing product counts, an order
 * number and the purchase time. bind takes the row's grouped model and regroups its passes through
 * FerrySDKPassesManager.groupPasses. combineGroupPasses then turns those groups into the row's
 * text. The order number and the time both come from the first pass in the group.
 */
package com.velraria.ferrysdk.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryOrderHistoryBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;

import java.util.List;
import java.util.stream.Collectors;

public class FerryOrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private FerryApp app;
    private List<FerrySDKGroupedPassModel> ticketModelList;
    private LayoutInflater layoutInflater;

    private int margin20;
    private int margin12;
    private int screenWidth;
    public PopupWindow popupWindow;

    public FerryOrderHistoryAdapter(Activity activity, List<FerrySDKGroupedPassModel> ticketModelList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        // The cast needs the host Application to be a FerryApp, or it throws ClassCastException.
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RowFerryOrderHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_ferry_order_history, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryOrderHistoryBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        private MyViewHolder(RowFerryOrderHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds one line per group: its pass count, "x ", and its first pass's product name, with
         * newlines between lines. Example: groups of 2 passes of A and 1 pass of B give "2x A" and
         * "1x B" on two lines. Every group must hold at least one pass, since get(0) is read.
         */
        private String combineGroupPasses(final List<FerrySDKGroupedPassModel> groupedTickets) {
            return Lists.newArrayList(Collections2.transform(groupedTickets, (grp) -> grp.getPasses().size() + "x " + grp.getPasses().get(0).getProductName())).stream().collect(Collectors.joining("\n"));
        }
        private void bind(int position) {
            // The ticket icon is tinted again on every bind.
            AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_ticket_diagonal, binding.ivTicket);
            FerrySDKGroupedPassModel groupedPassModel = ticketModelList.get(position);
            // The group must not be empty; its first pass supplies the order id and the date for
            // the whole row.
            FerrySDKPassModel passModel = groupedPassModel.getPasses().get(0);
            // A missing booking id is shown as order 0.
            String orderId = passModel.getBookingId() == null ? "0":passModel.getBookingId().toString();
            String passesList = combineGroupPasses(FerrySDKPassesManager.groupPasses(groupedPassModel.getPasses()));
            binding.tvPasses.setText(passesList);
            binding.tvOrderId.setText("Order #: "+orderId);
            // The date is narrowed to int and then formatted as month/day/year with a 12-hour
            // clock and AM/PM.
            String time = RLDateUtils.convertTimestampToString(passModel.getDate().intValue(), "MM/dd/yyyy h:mm a", true);
            binding.tvTime.setText(time);
        }

    }
}
