package com.velraria.activities.augumentreality;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.velraria.R;
import com.velraria.databinding.ActivityAugmentedRealityBinding;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the AR points made from the property's map locations.
 */
@AndroidEntryPoint
public class AugmentedRealityActivity extends Hilt_AugmentedRealityActivity {
    private ActivityAugmentedRealityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_augmented_reality);
        ArPointsViewModel arPointsViewModel = new ViewModelProvider(this).get(ArPointsViewModel.class);
        arPointsViewModel.getArPointsFromMapLocationsApi().observe(this, this::showArPoints);
    }

    /**
     * No camera view is drawn: each point is listed in the info panel by its stop number and name,
     * and tapping one shows its name and description.
     */
    private void showArPoints(List<ARPoint> arPoints) {
        binding.llInfo.removeAllViews();
        for (ARPoint arPoint : arPoints) {
            TextView textView = new TextView(this);
            textView.setText(arPoint.getStop() + ". " + arPoint.getName());
            textView.setOnClickListener(view -> {
                binding.tvTitle.setText(arPoint.getName());
                binding.tvBody.setText(arPoint.getDescription());
            });
            binding.llInfo.addView(textView);
        }
    }
}
