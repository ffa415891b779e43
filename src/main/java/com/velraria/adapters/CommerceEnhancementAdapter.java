/*
 * Shows a list with a fixed count of two rows, each holding its own nested RecyclerView of
 * time-selection rows. The row count is the same whatever product list is given, and each bind
 * gives the nested list a fresh CommerceSelectTimeAdapter built with a null list.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowCommerceEnhancementBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerryProductModel;

import java.util.List;

public class CommerceEnhancementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<FerryProductModel> ticketModelList;
    private FerryApp app;

    public CommerceEnhancementAdapter(Activity activity, List<FerryProductModel> ticketModelList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        // Construction throws ClassCastException unless the application is a FerryApp.
        app=(FerryApp) activity.getApplication();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCommerceEnhancementBinding rowFerryTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_commerce_enhancement, parent, false);
        return new MyViewHolder(rowFerryTicketBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);

        }
    }

    @Override
    public int getItemCount() {
        // The count is two regardless of the list given to the constructor, which may therefore be
        // null.
        return 2;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCommerceEnhancementBinding binding;

        private MyViewHolder(RowCommerceEnhancementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            RecyclerView recyclerView=binding.recyclerView;
            // A new nested adapter is set on every bind, so a recycled row drops the nested rows
            // it showed for its previous position.
            recyclerView.setAdapter(new CommerceSelectTimeAdapter(activity, null));
        }
    }
}
