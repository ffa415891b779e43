/*
 * Lists ticket groups, one row per RouteGroupedTicket, each showing the origin and destination
 * names, a ticket count line and the route's two colours. The activity passes in the list, and
 * each bind reads the group at its position to fill those views. Tapping a row packs that group's
 * barcodes and stop route into a Bundle and opens CsdkCompassTabbarWalletActivity through
 * RLUtils.callActivityWithExtras. The list is held by reference, so changes the caller makes show
 * only after it notifies the adapter.
 */
package com.velraria.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.CsdkCompassTabbarWalletActivity;
import com.velraria.databinding.RowCsdkTicketRouteSelectionBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.RouteGroupedTicket;
import com.velraria.rlutils.RLUtils;

import java.util.ArrayList;
import java.util.List;

public class CsdkWalletRouteSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private LayoutInflater layoutInflater;
    private FerryApp app;
    /**
     * Held as given, not copied, and may be null, in which case getItemCount reports zero rows.
     */
    List<RouteGroupedTicket> groupedTickets;

    public CsdkWalletRouteSelectionAdapter(Activity activity, List<RouteGroupedTicket> routeGroupedTickets) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupedTickets = routeGroupedTickets;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCsdkTicketRouteSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_csdk_ticket_route_selection, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return groupedTickets != null ? groupedTickets.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCsdkTicketRouteSelectionBinding binding;

        private MyViewHolder(RowCsdkTicketRouteSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // RecyclerView only binds positions below getItemCount, so this lookup is never
            // reached with a null list.
            final RouteGroupedTicket groupedTicket = groupedTickets.get(position);

            binding.tvStopOrigin.setText(groupedTicket.getStopRoute().getStopOrigin().getName());
            binding.tvStopDestination.setText(groupedTicket.getStopRoute().getStopDestination().getName());

            // For a count of 3 the text is the fsdk_you_have string, a space, 3, a space and the
            // fsdk_ticket string in lower case; the same words are used for any count.
            String youHave = app.getResources().getString(R.string.fsdk_you_have);
            String ticket = app.getResources().getString(R.string.fsdk_ticket).toLowerCase();
            String ticketText = youHave + " " + groupedTicket.getTicketCount() + " " + ticket;
            binding.tvTicketCount.setText(ticketText);

            // The header takes the route's primary colour and the count line its secondary colour,
            // both as packed colour ints.
            binding.llTop.setBackgroundColor(groupedTicket.getStopRoute().getPrimaryColorInt());
            binding.tvTicketCount.setBackgroundColor(groupedTicket.getStopRoute().getSecondaryColorInt());

            binding.getRoot().setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The cast needs getBarcodes to return an ArrayList at run time, or the tap fails
                // with ClassCastException; the opened activity has to read the keys "barcodes" and
                // "stop_route".
                bundle.putParcelableArrayList("barcodes", (ArrayList<? extends Parcelable>) groupedTicket.getBarcodes());
                bundle.putParcelable("stop_route", groupedTicket.getStopRoute());
                RLUtils.callActivityWithExtras(activity, CsdkCompassTabbarWalletActivity.class, false, bundle);

            });
        }
    }
}
