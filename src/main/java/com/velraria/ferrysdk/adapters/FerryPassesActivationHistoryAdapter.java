/*
 * Shows a pass's activation history, one row per record, with the pass name, order number, ticket
 * uuid and time. Rows are inflated through data binding and filled by position from the list given
 * at construction. The shown code only reads that list and never changes it.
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

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryPassActivationHistoryBinding;
import com.velraria.ferrysdk.models.FerrySDKPassActivationHistoryModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryPassesActivationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<FerrySDKPassActivationHistoryModel> ticketModelList;
    private LayoutInflater layoutInflater;

    private int margin20;
    private int margin12;
    private int screenWidth;
    public PopupWindow popupWindow;

    /**
     * Resolves the inflater, two dimension sizes and the screen width once per adapter.
     */
    public FerryPassesActivationHistoryAdapter(Activity activity, List<FerrySDKPassActivationHistoryModel> ticketModelList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RowFerryPassActivationHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_ferry_pass_activation_history, viewGroup, false);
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

        private RowFerryPassActivationHistoryBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        private MyViewHolder(RowFerryPassActivationHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // The position indexes straight into the list, so the list must still hold as many
            // items as the adapter last reported.
            FerrySDKPassActivationHistoryModel historyModel = ticketModelList.get(position);
            binding.tvName.setText(historyModel.getName());
            // A missing booking id shows as order 0, the same as in the order history rows.
            String orderId = historyModel.getBookingId() == null ? "0" : historyModel.getBookingId().toString();
            binding.tvOrderId.setText("Order #: " + orderId);
            binding.tvTicketId.setText(historyModel.getUuid());
            // Uses the same month/day/year 12-hour pattern as the order history, fed the record's
            // own timestamp.
            String time = RLDateUtils.convertTimestampToString(historyModel.getTimestamp(), "MM/dd/yyyy h:mm a", true);
            binding.tvTime.setText(time);
        }

    }
}
