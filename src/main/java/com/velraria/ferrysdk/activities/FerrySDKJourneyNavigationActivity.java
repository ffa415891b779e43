/*
 * Shows the legs of one journey in a list, built from a NavigationResultModel passed as the
 * serializable extra "navigation_result", under a toolbar whose close icon acts as back.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryLegsAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkjourneyNavigationBinding;
import com.velraria.ferrysdk.models.NavigationResultModel;

public class FerrySDKJourneyNavigationActivity extends FerryBaseActivity {

    private ActivityFerrySdkjourneyNavigationBinding binding;
    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkjourney_navigation);
        initToolbar();

        // Without the extra no adapter is set and the list stays empty.
        if (getIntent().hasExtra("navigation_result")) {
            NavigationResultModel navigationResult = (NavigationResultModel) getIntent().getSerializableExtra("navigation_result");
            binding.rvLegsList.setAdapter(new FerryLegsAdapter(activity, navigationResult));
        }
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_trip_details);
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
        // The close icon goes through onBackPressed, so it takes the same path as the system back
        // button.
        binding.layoutToolbar.ivClose.setOnClickListener(view -> onBackPressed());
    }
}
