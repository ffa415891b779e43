/*
 * Shows the legs of one trip. onCreate inflates the layout through data binding and sets up a
 * toolbar whose close icon acts as the back button. When the launching intent carries a navigation
 * result, onCreate hands that result to a legs adapter for the list.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.adapters.FerryLegsAdapter;
import com.velraria.databinding.ActivityFerrySdkjourneyNavigationBinding;
import com.velraria.models.NavigationResultModel;

public class FerrySDKJourneyNavigationActivity extends FerryBaseActivity {

    /**
     * Widgets
     **/
    private ActivityFerrySdkjourneyNavigationBinding binding;

    /**
     * Global Variables
     **/
    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkjourney_navigation);

        initToolbar();

        // The extra is optional. Without it the list gets no adapter and stays empty, and a value
        // that is not a NavigationResultModel fails the cast.
        if(getIntent().hasExtra("navigation_result")) {
            NavigationResultModel navigationResultModel = (NavigationResultModel) getIntent().getSerializableExtra("navigation_result");

            binding.rvLegsList.setAdapter(new FerryLegsAdapter(activity, navigationResultModel));
        }
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_trip_details);
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);

        // Close goes through onBackPressed, so it behaves exactly like the system back button.
        binding.layoutToolbar.ivClose.setOnClickListener(view -> onBackPressed());
    }
}
