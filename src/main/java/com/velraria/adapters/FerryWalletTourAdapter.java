/*
 * Lists grouped wallet tickets, one row per group, showing the tour name and ticket count with
 * colours taken from the matching tour config. Tapping a row passes the whole GroupedBarcode as
 * the parcelable "passes_list" to one of three screens. If the tour config marks it as a pass,
 * that is FerryWalletActivity. Otherwise it is the tabbed or the plain booking screen, chosen by a
 * local ferry-config flag read once in the constructor.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKWalletBookingActivity;
import com.velraria.activities.FerryWalletActivity;
import com.velraria.activities.mytickettabs.FerrySDKWalletBookingTabsActivity;
import com.velraria.databinding.RowFerryTourWalletBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.AppTourConfig;
import com.velraria.models.GroupedBarcode;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.TourUtils;

import java.util.List;

public class FerryWalletTourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private LayoutInflater layoutInflater;
    private AppTourConfig[] appTourConfigs;
    List<GroupedBarcode> groupedTickets;
    private FerryApp app;
    /**
     * Read once at construction; rows bound later still use the value read then.
     */
    private boolean useTabsForMyTickets = false;

    public FerryWalletTourAdapter(Activity activity, List<GroupedBarcode> routeGroupedTickets) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        groupedTickets = routeGroupedTickets;
        appTourConfigs = app.getPropertyConfigManager().getAppTourConfig();
        useTabsForMyTickets = app.getFerryConfig().getFerryConfigLocal().isUseTabsForMyTickets();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryTourWalletBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_ferry_tour_wallet, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return groupedTickets != null ? groupedTickets.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryTourWalletBinding binding;
        private MyViewHolder(RowFerryTourWalletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            GroupedBarcode barcode = groupedTickets.get(position);
            // For example, a group of 2 barcodes shows "You have 2 tickets".
            binding.tvTickets.setText("You have " + barcode.getBarcodes().size() + " tickets");
            binding.tvTourname.setText(barcode.getTourName());
            // Null when no config matches the booking type id. A tap then takes the non-pass path,
            // and the row falls back to the primary colour.
            final AppTourConfig tourConfig = TourUtils.getAppTourConfig(appTourConfigs, barcode.getBookingTypeId());
            // Set again on each bind so the lambda captures this row's group and config, not those
            // of a recycled holder's earlier row.
            binding.getRoot().setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("passes_list", barcode);
                if (tourConfig != null && tourConfig.getIsPass()) {
                    RLUtils.callActivityWithExtras(activity, FerryWalletActivity.class, false, bundle);
                } else {
                    if (useTabsForMyTickets) {
                        RLUtils.callActivityWithExtras(activity, FerrySDKWalletBookingTabsActivity.class, false, bundle);
                    } else {
                        RLUtils.callActivityWithExtras(activity, FerrySDKWalletBookingActivity.class, false, bundle);
                    }
                }
            });

            if (tourConfig != null && tourConfig.getColor() != null && !tourConfig.getColor().isEmpty()) {
                binding.llTourname.setBackgroundColor(RLUtils.getColor(tourConfig.getColor()));
                // The ticket strip puts "#B8" in front of the configured colour. For a
                // six-hex-digit value like "1E88E5" this gives "#B81E88E5", whose leading byte
                // sits in the alpha position of the #AARRGGBB form, so the strip is a partly
                // transparent version of the tour-name colour.
                binding.tvTickets.setBackgroundColor(RLUtils.getColor("#B8" + tourConfig.getColor()));
            } else {
                // Without a usable tour colour, both views get the same opaque app-builder primary
                // colour.
                binding.llTourname.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
                binding.tvTickets.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
            }
        }
    }

}
