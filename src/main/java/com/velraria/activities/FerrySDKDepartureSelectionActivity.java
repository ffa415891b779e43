/*
 * Lists the ferry stops from the locally held ferry config under a toolbar titled with the
 * buy-tickets string.
 */
package com.velraria.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.adapters.FerryDepartureListAdapter;
import com.velraria.databinding.ActivityFerrySdkdepartureSelectionBinding;

public class FerrySDKDepartureSelectionActivity extends FerryBaseActivity {
    private ActivityFerrySdkdepartureSelectionBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkdeparture_selection);
        // Stops come from the local config copy, and the adapter receives this activity as its
        // context.
        binding.recyclerView.setAdapter(new FerryDepartureListAdapter(this, app.getFerryConfig().getFerryConfigLocal().getStops()));

        binding.layoutToolbar.tvTitle.setText(FerrySDKDepartureSelectionActivity.this.getResources().getString(R.string.fsdk_buy_tickets));
    }
}
