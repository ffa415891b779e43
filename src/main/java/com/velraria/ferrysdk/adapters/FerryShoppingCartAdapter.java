/*
 * Lists the products in the shopping cart, one row per product showing its description, quantity
 * and line total, and lets the user change quantities in place. The plus and minus buttons edit
 * the count on the FerryProductModel objects in the list the caller passed in, and minus removes a
 * product instead of taking it below one. After each change the adapter asks whichever host
 * activity owns it to refresh. The adapter stores the caller's list reference, so the caller sees
 * every change.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKCheckoutActivity;
import com.velraria.ferrysdk.activities.FerrySDKTicketStoreActivity;
import com.velraria.ferrysdk.databinding.RowFerryShoppingCartBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerryProductModel;

import java.util.List;

public class FerryShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host screen; its concrete type decides which refresh callbacks run after a quantity change.
     */
    private Activity activity;
    private List<FerryProductModel> ticketModelList;
    private FerryApp app;

    public FerryShoppingCartAdapter(Activity activity, List<FerryProductModel> ticketModelList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        // Assumes the host activity's Application is a FerryApp; any other Application class makes
        // this cast throw.
        this.app = (FerryApp) activity.getApplication();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryShoppingCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_shopping_cart, parent, false);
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
        // A null list is shown as an empty cart rather than throwing.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryShoppingCartBinding binding;

        private MyViewHolder(RowFerryShoppingCartBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Adds one unit to this row's product (a count of 2 becomes 3), then asks the host to
            // refresh. The adapter itself is not notified here, so the row's numbers change only
            // through what the host's refresh does.
            binding.ivPlus.setOnClickListener(v -> {
                int position = getAdapterPosition();
                int ticketAddedToCart = ticketModelList.get(position).getTicketAddedToCart() + 1;
                ticketModelList.get(position).setTicketAddedToCart(ticketAddedToCart);

                if (activity instanceof FerrySDKTicketStoreActivity) {
                    ((FerrySDKTicketStoreActivity) activity).updateShoppingCart();
                } else if (activity instanceof FerrySDKCheckoutActivity) {
                    ((FerrySDKCheckoutActivity) activity).updateShoppingCart();
                }
            });

            binding.ivMinus.setOnClickListener(v -> {
                int position = getAdapterPosition();
                int ticketAddedToCart = ticketModelList.get(position).getTicketAddedToCart();
                // A count above one is decremented; at one the product leaves the list instead of
                // reaching zero.
                if (ticketAddedToCart > 1) {
                    ticketModelList.get(position).setTicketAddedToCart(ticketAddedToCart - 1);
                } else {
                    ticketModelList.remove(position);
                }

                // On the ticket store screen the product list is refreshed as well as the cart,
                // since a removal affects both; the checkout screen refreshes only the cart.
                if (activity instanceof FerrySDKTicketStoreActivity) {
                    ((FerrySDKTicketStoreActivity) activity).updateShoppingCart();
                    ((FerrySDKTicketStoreActivity) activity).updateTicketList();
                } else if (activity instanceof FerrySDKCheckoutActivity) {
                    ((FerrySDKCheckoutActivity) activity).updateShoppingCart();
                }
            });
        }

        private void bind(int position) {
            FerryProductModel ticketModel = ticketModelList.get(position);

            binding.tvName.setText(ticketModel.getTicketDescription());

            binding.tvTotalCount.setText(String.valueOf(ticketModel.getTicketAddedToCart()));

            // Line total is count times unit price with two decimals, e.g. 3 tickets at 4.5 show
            // as $13.50.
            binding.tvTotalPrice.setText(("$" + String.format("%.02f", ticketModel.getTicketAddedToCart() * ticketModel.getTicketPrice())));
        }

    }

}
