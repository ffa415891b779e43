/*
 * Shows one text row per group of ProductModel entries. Each inner list is one row, labelled with
 * the group's summed quantity and the product name of its first entry. A total below one shows a
 * refunded label instead, and any failure leaves the row blank. The outer list is held by
 * reference.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowMyTicketsProductBinding;
import com.velraria.models.ProductModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MyTicketsProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<List<ProductModel>> ticketsProductModelList;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public MyTicketsProductAdapter(Activity activity, List<List<ProductModel>> ticketsProductModelList) {
        this.activity = activity;
        this.ticketsProductModelList = ticketsProductModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowMyTicketsProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_my_tickets_product, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The adapter is typed to the generic ViewHolder, but onCreateViewHolder only ever creates
        // MyViewHolder, so this guard always passes for holders made here.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return ticketsProductModelList != null ? ticketsProductModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowMyTicketsProductBinding binding;

        private MyViewHolder(RowMyTicketsProductBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        private void bind(int position) {

            try {

                List<ProductModel> list = ticketsProductModelList.get(position);
                // The reduce sums quantities starting from 0. Quantities 2, 1 and -3 give 0, which
                // is below 1 and so shows "Refunded Name". An empty inner list also gives 0, but
                // get(0) on the next line then throws.
                int quantity = list.stream().reduce(0, (t, p) -> t + p.getQuantity(), (l, r) -> Integer.sum(l, r));
                String tourProductName = list.get(0).getTourProductName();
                // A total of 3 gives "3x Name"; any total of 0 or less gives "Refunded Name".
                if (quantity < 1) {
                    binding.tvProductName.setText("Refunded " + tourProductName);
                } else
                    binding.tvProductName.setText(quantity + "x " + tourProductName);
            } catch (Exception e) {
                // Any exception from the group, such as an empty inner list, blanks the text
                // instead of failing the bind.
                binding.tvProductName.setText("");
            }
        }
    }
}
