/*
 * Shows pass activation history as one row per FerrySDKPassActivationHistoryModel: the name, the
 * order number, the model's uuid and its time. Each bind reads straight from the list. The time is
 * formatted in the time zone of the app's local ferry configuration.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.databinding.RowFerryPassActivationHistoryBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerrySDKPassActivationHistoryModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.intuit.sdp.R;

import java.util.List;

/**
 * RecyclerView adapter for the pass activation history list.
 */
public class FerryPassesActivationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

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
     * May be null, giving zero rows.
     */
    private List<FerrySDKPassActivationHistoryModel> ticketModelList;
    private LayoutInflater layoutInflater;


    /**
     * Instantiates a new Ferry passes activation history adapter.
     *
     * @param activity the activity
     */
    public FerryPassesActivationHistoryAdapter(Activity activity, List<FerrySDKPassActivationHistoryModel> ticketModelList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        // The cast throws ClassCastException if the host application is not a FerryApp.
        this.app = (FerryApp) activity.getApplication();
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // R in this file is the sdp library's, so these are scaled dp sizes. The app's own layouts
        // must go through com.velraria.R.
        this.margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        this.margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        this.screenWidth = RLUtils.getScreenWidth(activity);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryPassActivationHistoryBinding binding = DataBindingUtil.inflate
                (
                        LayoutInflater.from
                                (
                                        parent.getContext()
                                ), com.velraria.R.layout.row_ferry_pass_activation_history, parent, false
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

        private RowFerryPassActivationHistoryBinding binding;

        private MyViewHolder(RowFerryPassActivationHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(final int pos) {
            FerrySDKPassActivationHistoryModel ticketModel = ticketModelList.get(pos);

            binding.tvName.setText(ticketModel.getName());

            // A missing booking id shows as "0", so such a row reads "Order #: 0".
            String orderId = ticketModel.getBookingId() == null ? "0" : ticketModel.getBookingId().toString();
            binding.tvOrderId.setText("Order #: " + orderId);

            binding.tvTicketId.setText(ticketModel.getUuid());


            // Unlike the order history row, the timestamp is passed through as is. The pattern
            // gives month/day/year with a 12-hour clock and an AM/PM marker.
            binding.tvTime.setText(RLDateUtils.convertTimestampToString(ticketModel.getTimestamp(), "MM/dd/yyyy h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone()));
        }

    }
}
