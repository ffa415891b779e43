/*
 * Shows Mapbox geocoding results as tappable rows, each split into a title and an address taken
 * from the feature's place name. Tapping a row wraps that feature in a SearchLocationModel and
 * passes it to selectLocation on the hosting activity, but only when that activity is a
 * FerrySDKSelectLocationActivity.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Joiner;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKSelectLocationActivity;
import com.velraria.ferrysdk.databinding.RowFerryAutoCompleteBinding;
import com.velraria.ferrysdk.models.SearchLocationModel;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutoCompleteMapboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as given rather than copied, and the same list is read by the row
     * count, by binding and by the tap handler; null is allowed and gives an empty list.
     */
    private List<CarmenFeature> listAddress;
    private Activity activity;

    public AutoCompleteMapboxAdapter(Activity activity, List<CarmenFeature> listAddress) {
        this.activity = activity;
        this.listAddress = listAddress;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryAutoCompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_ferry_auto_complete, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(i);
        }

        // A new listener is set on every bind, replacing the one a recycled row carried, and it
        // captures the index passed to this bind.
        holder.itemView.setOnClickListener(view -> {
            SearchLocationModel searchLocationModel = new SearchLocationModel(listAddress.get(i));

            // Hosts of any other activity type get no result from a tap.
            if (activity instanceof FerrySDKSelectLocationActivity) {
                ((FerrySDKSelectLocationActivity) activity).selectLocation(searchLocationModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listAddress != null ? listAddress.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryAutoCompleteBinding binding;

        private MyViewHolder(RowFerryAutoCompleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            CarmenFeature carmenFeature = listAddress.get(position);

            // First part of the place name is the title, the rest is the address
            List<String> itemList = new ArrayList<>(Arrays.asList(carmenFeature.placeName().split(",")));
            // For a place name "A,B,C" the split gives [A, B, C], so the title is "A".
            binding.tvName.setText(itemList.get(0));

            // Removing the title leaves only the address parts; for "A,B,C" they join to "B, C",
            // and a name with no comma leaves an empty list that joins to an empty string.
            itemList.remove(0);
            String address = Joiner.on(", ").join(itemList);

            binding.tvAddress.setText(address);
        }
    }
}
