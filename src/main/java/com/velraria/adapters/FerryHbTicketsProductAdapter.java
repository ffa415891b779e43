/*
 * Shows the product groups of one booked order as rows, one row per inner list of ProductModel.
 * Each row gets a label built from the group's summed quantity and the tour product name of the
 * group's first item. The outer list is kept as passed, and a null list counts as empty. If
 * building a label throws for any reason, such as an empty group, that row is left blank rather
 * than failing the list.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowFerryHbTicketsProductBinding;
import com.velraria.models.ProductModel;

import java.util.List;

public class FerryHbTicketsProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each inner list is one row, and all its items are read as the same product, since only the
     * first item's name is shown.
     */
    private List<List<ProductModel>> ticketsProductModelList;
    private Activity activity;

    public FerryHbTicketsProductAdapter(Activity activity, List<List<ProductModel>> ticketsProductModelList) {
        this.activity = activity;
        this.ticketsProductModelList = ticketsProductModelList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryHbTicketsProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_ferry_hb_tickets_product, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before the data arrives.
        return ticketsProductModelList != null ? ticketsProductModelList.size() : 0;
    }

    /**
     * This class is used to connect the recycler view and it's data through databinding
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryHbTicketsProductBinding binding;

        private MyViewHolder(RowFerryHbTicketsProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            try {
                List<ProductModel> productModels = ticketsProductModelList.get(position);
                // Adds up the quantities starting from 0, and Integer::sum only merges partial
                // results. For example, items with quantities 2 and 1 give 3, so the row reads "3x
                // " plus the name.
                int quantity = productModels
                        .stream()
                        .reduce(0, (integer, productModel) -> integer + productModel.getQuantity(),
                                Integer::sum);
                // get(0) throws on an empty group, and the catch below then clears the label.
                String productName = productModels.get(0).getTourProductName();
                // Any total below 1 is shown as refunded; for example, quantities 1 and -1 sum to
                // 0 and give "Refunded " plus the name.
                if (quantity < 1) {
                    binding.tvProductName.setText("Refunded " + productName);
                } else {
                    binding.tvProductName.setText(quantity + "x " + productName);
                }
            } catch (Exception e) {
                // Clearing the text matters because holders are recycled and would otherwise keep
                // the previous row's label.
                binding.tvProductName.setText("");
            }
        }
    }
}
