/*
 * Shows one line per group of products on a ticket, labelled with the group's total quantity and
 * the name of the group's first product. A group whose quantities add up to less than one is shown
 * as refunded, and any failure while building the label leaves the line empty.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryHbTicketsProductBinding;
import com.velraria.ferrysdk.models.ProductModel;

import java.util.List;

public class FerryHbTicketsProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Each inner list is one row; the products in it are combined into a single label.
     */
    private List<List<ProductModel>> ticketsProductModelList;

    public FerryHbTicketsProductAdapter(Activity activity, List<List<ProductModel>> ticketsProductModelList) {
        this.activity = activity;
        this.ticketsProductModelList = ticketsProductModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryHbTicketsProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_ferry_hb_tickets_product, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        return ticketsProductModelList != null ? ticketsProductModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryHbTicketsProductBinding binding;

        private MyViewHolder(RowFerryHbTicketsProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            try {
                List<ProductModel> ticketsProductModels = ticketsProductModelList.get(position);

                // Sums the quantities starting from 0; Integer::sum only combines partial sums
                // when the stream runs in parallel. For quantities 2 and 1 the total is 3, so the
                // label reads "3x " plus the product name.
                Integer quantity = ticketsProductModels.stream().reduce(0,
                        (statement, productModel) -> statement + productModel.getQuantity(), Integer::sum);

                // The whole group takes the first product's name, so an empty group throws here
                // and falls through to the catch.
                String productName = ticketsProductModels.get(0).getTourProductName();

                // A total of zero, or a negative one, is labelled as refunded; for two products
                // with quantity 0 the label is "Refunded " plus the name.
                if (quantity < 1) {
                    binding.tvProductName.setText("Refunded " + productName);
                } else {
                    binding.tvProductName.setText(quantity + "x " + productName);
                }

            } catch (Exception ex) {
                // Any failure, such as an empty group, clears the text, so a recycled row does not
                // keep the label of the group it showed before.
                binding.tvProductName.setText("");
            }
        }
    }
}
