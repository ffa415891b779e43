/*
 * Shows Mapbox geocoding results as rows of a RecyclerView and passes a tapped result to the
 * location picker screen. Each row is inflated from the shared auto-complete layout, and bind
 * splits the feature's place name into a title line and an address line. The click handler set in
 * onBindViewHolder wraps the same list element in a SearchLocationModel and hands it to the
 * hosting activity's selectLocation. The list is held by reference, so a caller that changes it
 * must notify the adapter.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Joiner;
import com.velraria.R;
import com.velraria.activities.FerrySDKSelectLocationActivity;
import com.velraria.databinding.RowFerryAutoCompleteBinding;
import com.velraria.models.SearchLocationModel;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutoCompleteMapboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<CarmenFeature> listAddress;

    public AutoCompleteMapboxAdapter(Activity activity, List<CarmenFeature> listAddress) {
        this.activity = activity;
        this.listAddress = listAddress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryAutoCompleteBinding rowFerryAutoCompleteBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_auto_complete, parent, false);
        return new AutoCompleteMapboxAdapter.MyViewHolder(rowFerryAutoCompleteBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AutoCompleteMapboxAdapter.MyViewHolder) {
            (( AutoCompleteMapboxAdapter.MyViewHolder) holder).bind(position);
        }
        // The listener reads the list at the index bound here at the moment of the click. When the
        // host is not a FerrySDKSelectLocationActivity, the model is built and nothing else
        // happens.
        holder.itemView.setOnClickListener(view -> {
            SearchLocationModel searchLocationModel = new SearchLocationModel(listAddress.get(position));
            if (activity instanceof FerrySDKSelectLocationActivity) {
                ((FerrySDKSelectLocationActivity) activity).selectLocation(searchLocationModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listAddress != null ? listAddress.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryAutoCompleteBinding binding;

        private MyViewHolder(RowFerryAutoCompleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
        CarmenFeature carmenFeature=listAddress.get(position);
        // The place name is split on commas into a mutable copy so that the first part can be
        // removed. For "Pier 1,Harbor Rd,Springfield" the title is "Pier 1" and the address is
        // "Harbor Rd, Springfield". A name with no comma leaves the address empty.
        List<String> list = new ArrayList<String>(Arrays.asList(carmenFeature.placeName().split(",")));
        binding.tvName.setText(list.get(0));
        list.remove(0);
        String formatedAddress = Joiner.on(", ").join(list);
        binding.tvAddress.setText(formatedAddress);
        }
    }

}
