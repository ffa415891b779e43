/*
 * Lists audio tour routes by name and reports the tapped route to the RLUtilsCallback given to the
 * constructor. The list may be null, which shows no rows, and getItems hands back the same list
 * the adapter draws from.
 */
package com.velraria.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowFerryAudioRouteNameBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.audiotours.AudioTourRoute;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.List;

public class FerryAudioTourRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AudioTourRoute> list;
    private RLUtilsCallback<AudioTourRoute> callback;
    private FerryApp app;

    public FerryAudioTourRouteAdapter(List<AudioTourRoute> list, RLUtilsCallback<AudioTourRoute> callback) {
        this.list = list;

        this.callback = callback;

    }

    /**
     * Returns the held list itself, so edits made through it change what the adapter shows once it
     * is notified.
     */
    public List<AudioTourRoute> getItems() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryAudioRouteNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_audio_route_name, parent, false);
        return new FerryAudioTourRouteAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FerryAudioTourRouteAdapter.MyViewHolder) {
            // bind below sets another listener on the same root view, so this one is replaced
            // within the same call.
            holder.itemView.setOnClickListener(v -> {

            });
        }

        ((FerryAudioTourRouteAdapter.MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryAudioRouteNameBinding binding;

        private MyViewHolder(RowFerryAudioRouteNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // RecyclerView only binds positions below getItemCount, so a null list is never
            // reached here.
            final AudioTourRoute route = list.get(position);
            binding.tvTitle.setText(route.getRouteName());

            // The lambda captures the route bound to this row, which is what the callback
            // receives.
            binding.getRoot().setOnClickListener(v -> callback.callbackCall(route));

        }
    }
}
