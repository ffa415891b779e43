/*
 * Shows a list of recent service alerts in a stateful container view. The layout is inflated in
 * the loading state, and setAlerts later moves the view to either an empty-state message with an
 * icon or a list backed by a new adapter. Because setAlerts uses the binding created in
 * onCreateView, it must not be called before the view exists.
 */
package com.velraria.ferrysdk.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryServiceAlertsAdapter;
import com.velraria.ferrysdk.databinding.FragmentFsdkRecentAlertsBinding;
import com.velraria.ferrysdk.models.InAppMessageModel;

import java.util.List;

public class FerryRecentAlertsFragment extends Fragment {

  private FragmentFsdkRecentAlertsBinding binding;
  private FerryServiceAlertsAdapter serviceAlertsAdapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fsdk_recent_alerts, container, false);
    // The loading indicator remains until alerts are delivered through setAlerts.
    binding.stateful.showLoading();
    return binding.getRoot();
  }

  public void setAlerts(Activity context, List<InAppMessageModel> alerts){
    // A null list and an empty list are treated alike. Returning here keeps whatever adapter a
    // previous call attached, hidden behind the custom state.
    if (alerts == null || alerts.size() == 0) {
      binding.stateful.showCustom(
          new CustomStateOptions()
              .message("No service alert")
              .image(R.drawable.ic_fsdk_broadcast)
      );
      return;
    }
    // Every call builds a new adapter for the given list, replacing the prior one on
    // rvRecentAlerts.
    serviceAlertsAdapter = new FerryServiceAlertsAdapter(context, alerts);
    binding.rvRecentAlerts.setAdapter(serviceAlertsAdapter);
    binding.stateful.showContent();
  }

}
