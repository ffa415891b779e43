/*
 * Fills a RecyclerView with five rows inflated from the time-selection layout. bind sets nothing
 * on them, so each row shows the layout's own content. CommerceEnhancementAdapter creates this
 * adapter once per row it binds.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowFerryTimeSelectionBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerryProductModel;

import java.util.List;

public class CommerceSelectTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<FerryProductModel> ticketModelList;
    private FerryApp app;

    public CommerceSelectTimeAdapter(Activity activity, List<FerryProductModel> ticketModelList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        // Construction throws ClassCastException unless the application is a FerryApp. A null
        // activity fails here before anything is stored.
        app=(FerryApp) activity.getApplication();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryTimeSelectionBinding rowFerryTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_ferry_time_selection, parent, false);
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
        // The count is fixed at five, so the rows are created even when the list is null, as it is
        // when CommerceEnhancementAdapter builds this adapter.
        return 5;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryTimeSelectionBinding binding;

        private MyViewHolder(RowFerryTimeSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * No data is applied, so a recycled row looks the same as a freshly inflated one.
         */
        private void bind(int position) {

        }
    }
}
