/*
 * Lists cart products with plus and minus controls that change the ticket count stored in each
 * FerryProductModel. The adapter changes the list it was given in place and then asks the host
 * activity, the ticket store or the checkout screen, to refresh. It never calls notify methods
 * itself, so the redraw depends on the activity's updateShoppingCart. bind shows the description,
 * the count and the line total.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKCheckoutActivity;
import com.velraria.activities.FerrySDKTicketStoreActivity;
import com.velraria.databinding.RowFerryShoppingCartBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerryProductModel;

import java.util.List;

public class FerryShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Shared with the host activity: the click handlers change counts and remove entries in this
     * same list.
     */
    private List<FerryProductModel> ticketModelList;
    private FerryApp app;

    public FerryShoppingCartAdapter(Activity activity, List<FerryProductModel> list) {
        this.activity = activity;
        this.ticketModelList = list;
        this.app = (FerryApp) activity.getApplication();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowFerryShoppingCartBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_ferry_shopping_cart, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryShoppingCartBinding binding;

        private MyViewHolder(RowFerryShoppingCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.ivPlus.setOnClickListener(v -> {
                // getAdapterPosition is negative (NO_POSITION) while the holder is unbound or a
                // layout is pending, so the click is ignored then.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition < 0) return;
                FerryProductModel adapterModel = ticketModelList.get(adapterPosition);
                int ticketCount = adapterModel.getTicketAddedToCart() + 1;

                ticketModelList.get(adapterPosition).setTicketAddedToCart(ticketCount);

                // Only these two activity types are told of the change; under any other host the
                // list changes with no refresh.
                if (activity instanceof FerrySDKTicketStoreActivity)
                    ((FerrySDKTicketStoreActivity) activity).updateShoppingCart();
                else if (activity instanceof FerrySDKCheckoutActivity)
                    ((FerrySDKCheckoutActivity) activity).updateShoppingCart();
            });
            this.binding.ivMinus.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition < 0) return;
                FerryProductModel adapterModel = ticketModelList.get(adapterPosition);
                int ticketCount = adapterModel.getTicketAddedToCart();

                // Going below one removes the product from the cart instead of keeping a
                // zero-count row: a count of 3 becomes 2, but a count of 1 removes the entry.
                if (ticketCount > 1) {
                    ticketModelList.get(adapterPosition).setTicketAddedToCart(ticketCount - 1);
                } else {
                    ticketModelList.remove(adapterPosition);
                }

                // The ticket store also gets updateTicketList after a decrement or a removal,
                // which the increment path does not call.
                if (activity instanceof FerrySDKTicketStoreActivity) {
                    ((FerrySDKTicketStoreActivity) activity).updateShoppingCart();
                    ((FerrySDKTicketStoreActivity) activity).updateTicketList();
                } else if (activity instanceof FerrySDKCheckoutActivity)
                    ((FerrySDKCheckoutActivity) activity).updateShoppingCart();

            });
        }

        private void bind(int position) {
            FerryProductModel ticketModel = ticketModelList.get(position);
            binding.tvName.setText(ticketModel.getTicketDescription());
            binding.tvTotalCount.setText(String.valueOf(ticketModel.getTicketAddedToCart()));
            // Line total is count × unit price × qtyMultipleOf with two decimals; for example 2 ×
            // 3.50 × 1 shows "$7.00".
            binding.tvTotalPrice.setText("$" + String.format("%.02f", ticketModel.getTicketAddedToCart() * ticketModel.getTicketPrice() * ticketModel.getQtyMultipleOf()));
        }
    }
}
