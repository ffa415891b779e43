/*
 * Shows a map screen by placing a MapWrapperFragment, tagged MapFragment, in fragment_container;
 * it does this only on a fresh start, because after recreation the fragment manager restores the
 * fragment itself.
 */
package com.velraria.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdkMapBinding;
import com.velraria.fragments.MapWrapperFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FerrySdkMapActivity extends Hilt_FerrySdkMapActivity {
    private ActivityFerrySdkMapBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdk_map);
        if (savedInstanceState == null)
        getSupportFragmentManager().beginTransaction().replace(
                R.id.fragment_container,
                new MapWrapperFragment(),
                "MapFragment"
        ).commit();
    }
}
