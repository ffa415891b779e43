/*
 * Shows a read-only summary of the cart, one row per product with "count x description" and the
 * line price. No click handling exists here; rows only show the data passed in. The application
 * object is supplied by the caller instead of being taken from the activity.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowFerryCartBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerryProductModel;

import java.util.List;

public class FerryStoreCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Products shown in order; the adapter only reads this list.
     */
    private List<FerryProductModel> items;
    private FerryApp app;

    public FerryStoreCartAdapter(Activity activity, List<FerryProductModel> items, FerryApp app) {
        this.activity = activity;
        this.items = items;
        this.app = app;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowFerryCartBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_ferry_cart, parent, false);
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
        // A null list yields zero rows.
        return items != null ? items.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryCartBinding binding;

        private MyViewHolder(RowFerryCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            FerryProductModel model = items.get(position);
            // Line price is count × unit price × qtyMultipleOf in float; for example 3 × 2.0 × 2
            // gives 12.0.
            float price = model.getTicketAddedToCart() * model.getTicketPrice() * model.getQtyMultipleOf();
            // A price of zero or less shows the free label; otherwise two decimals after "$", so
            // 12.0 shows "$12.00".
            binding.tvPrice.setText(price <= 0 ? activity.getString(R.string.fsdk_free) : "$" + String.format("%.02f", price));
            // Count before the description, so 2 of "Adult" reads "2 x Adult".
            String name = String.format("%d x %s", model.getTicketAddedToCart(), model.getTicketDescription());
            binding.tvName.setText(name);
        }
    }
}
