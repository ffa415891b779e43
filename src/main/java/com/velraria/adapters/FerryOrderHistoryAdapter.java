/*
 * Shows order history as one row per FerrySDKGroupedPassModel: a ticket icon, the order number, a
 * summary of the passes and the order time. The first pass of each group supplies the booking id
 * and the timestamp. The group's passes are regrouped through FerrySDKPassesManager to build one
 * "count x product" line per group. Times are formatted in the time zone of the app's local ferry
 * configuration.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.databinding.RowFerryOrderHistoryBinding;
import com.velraria.extras.FerryApp;
import com.velraria.extras.FerrySDKPassesManager;
import com.velraria.models.FerrySDKGroupedPassModel;
import com.velraria.models.FerrySDKPassModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.AssetUtils;
import com.intuit.sdp.R;

import java.util.List;
import java.util.stream.Collectors;

/**
 * RecyclerView adapter for the ferry order history list.
 */
public class FerryOrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The Popup window.
     */
    public PopupWindow popupWindow;
    private Activity activity;
    private FerryApp app;
    private int margin20;
    private int margin12;
    private int screenWidth;
    /**
     * May be null, giving zero rows. Each group must hold at least one pass, since bind reads
     * index 0.
     */
    private List<FerrySDKGroupedPassModel> ticketModelList;
    private LayoutInflater layoutInflater;


    /**
     * Instantiates a new Ferry order history adapter.
     *
     * @param activity the activity
     */
    public FerryOrderHistoryAdapter(Activity activity, List<FerrySDKGroupedPassModel> ticketModelList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        // The cast throws ClassCastException if the host application is not a FerryApp.
        this.app = (FerryApp) activity.getApplication();
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // R in this file is the sdp library's, so these are scaled dp sizes. The app's own layouts
        // and drawables must go through com.velraria.R.
        this.margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        this.margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        this.screenWidth = RLUtils.getScreenWidth(activity);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryOrderHistoryBinding binding = DataBindingUtil.inflate
                (
                        LayoutInflater.from
                                (
                                        parent.getContext()
                                ), com.velraria.R.layout.row_ferry_order_history, parent, false
                );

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
        return ticketModelList != null ? ticketModelList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryOrderHistoryBinding binding;


        private MyViewHolder(RowFerryOrderHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Collectors.joining on a java.util.stream needs API 24 (Android N). Each group becomes
         * its pass count followed by the product name of its first pass, and the lines are joined
         * with newlines. Groups of 2 Adult and 1 Child passes give "2x Adult\n1x Child". An empty
         * group would fail on get(0).
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        private String combineGroupPasses(List<FerrySDKGroupedPassModel> groupedPasses) {
            return Lists.newArrayList(Collections2.transform(groupedPasses, input -> input.getPasses().size() + "x " + input.getPasses().get(0).getProductName()))
                    .stream().collect(Collectors.joining("\n"));
        }


        private void bind(final int pos) {
            AssetUtils.tintMenuAsset(app, com.velraria.R.drawable.ic_fsdk_ticket_diagonal, binding.ivTicket);

            FerrySDKGroupedPassModel ferryMenuticketGroupModel = ticketModelList.get(pos);
            FerrySDKPassModel ticketModel = ferryMenuticketGroupModel.getPasses().get(0);

            // A missing booking id shows as "0", so such a row reads "Order #: 0"; an id of 1234
            // reads "Order #: 1234".
            String orderId = ticketModel.getBookingId() == null ? "0" : ticketModel.getBookingId().toString();

            // The passes are regrouped here rather than shown as one count, so a single order row
            // can list several product lines.
            List<FerrySDKGroupedPassModel> grouped = FerrySDKPassesManager.groupPasses(ferryMenuticketGroupModel.getPasses());
            String passesList = combineGroupPasses(grouped);
            binding.tvPasses.setText(passesList);
            binding.tvOrderId.setText("Order #: " + orderId);
            // The date is narrowed to int before formatting. The pattern gives month/day/year with
            // a 12-hour clock and an AM/PM marker, in the configured time zone.
            binding.tvTime.setText(RLDateUtils.convertTimestampToString(ticketModel.getDate().intValue(), "MM/dd/yyyy h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone()));

        }

    }
}
