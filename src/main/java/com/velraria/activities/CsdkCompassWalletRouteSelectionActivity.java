/*
 * Lists the user's tickets grouped by route. It shows a loading state, waits for the user session,
 * fetches order history with the final flag set to true, and on the UI thread either shows the
 * route groups or a fixed message.
 */
package com.velraria.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gturedi.views.CustomStateOptions;
import com.velraria.R;
import com.velraria.adapters.CsdkWalletRouteSelectionAdapter;
import com.velraria.databinding.ActivityCsdkCompassWalletRouteSelectionBinding;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.RouteTicketUtils;

public class CsdkCompassWalletRouteSelectionActivity extends FerryBaseActivity {

    private ActivityCsdkCompassWalletRouteSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_compass_wallet_route_selection);

        binding.stateful.showLoading();

        app.getUserSessionCallback(userSession -> CsdkUtils.getOrderHistory(app, userSession, mCompositeDisposable, null, null, true,
                barcodes -> runOnUiThread(() -> {
                    // The history arrives on a pool thread, so the views are set on the UI thread.
                    // A null or empty result shows a fixed "No tickets available" message instead
                    // of the list.
                    if (barcodes != null && !barcodes.isEmpty()) {
                        // RouteTicketUtils groups the barcodes using the stop routes from local
                        // config, and the adapter receives the grouped result rather than the raw
                        // barcode list.
                        binding.rvTickets.setAdapter(new CsdkWalletRouteSelectionAdapter(CsdkCompassWalletRouteSelectionActivity.this, RouteTicketUtils.getGroupedTicketsByRoute(barcodes, app.getFerryConfig().getFerryConfigLocal().getStopRoutes())));
                        binding.stateful.showContent();
                    } else {
                        binding.stateful.showCustom(new CustomStateOptions().message("No tickets available").image(R.drawable.ic_fsdk_ticket_diagonal_white));
                    }
                })));
    }
}
