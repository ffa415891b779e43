/*
 * Shows recent service alerts, and the alerts may be delivered before or after the view is
 * created. setAlerts keeps the list in a field while the binding is still null, and onViewCreated
 * later passes that list back through setAlerts. After that it shows either a no-alerts state or
 * an adapter over the list, and the view stays in the loading state until data comes.
 */
package com.velraria.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gturedi.views.CustomStateOptions;
import com.velraria.R;
import com.velraria.adapters.FerryServiceAlertsAdapter;
import com.velraria.databinding.FragmentFsdkRecentAlertsBinding;
import com.velraria.models.InAppMessageModel;

import java.util.List;

public class FerryRecentAlertsFragment extends Fragment {

    private FragmentFsdkRecentAlertsBinding binding;
    private FerryServiceAlertsAdapter serviceAlertsAdapter;
    /**
     * Keeps alerts handed over before onCreateView ran, so that onViewCreated can show them.
     */
    private List<InAppMessageModel> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fsdk_recent_alerts, container, false);
        // The loading state stays visible until setAlerts supplies data, even if that never
        // happens.
        binding.stateful.showLoading();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a stored non-null list is passed back; otherwise the view waits for a later
        // setAlerts call.
        if (items != null)
            setAlerts(getActivity(), items);
    }

    public void setAlerts(Activity activity, List<InAppMessageModel> items) {
        // The binding is still null before onCreateView, so the list is kept for later display.
        if (binding == null) {
            this.items = items;
            return;
        }

        // A null list and an empty list both show the no-alerts message.
        if (items == null || items.size() == 0) {
            CustomStateOptions customStateOptions = new CustomStateOptions().message(getString(R.string.fsdk_no_service_alert))
                    .image(R.drawable.ic_fsdk_broadcast_circle);
            binding.stateful.showCustom(customStateOptions);
            return;
        }
        // A new adapter replaces any earlier one on every call.
        serviceAlertsAdapter = new FerryServiceAlertsAdapter(activity, items);
        binding.rvRecentAlerts.setAdapter(serviceAlertsAdapter);

        binding.stateful.showContent();
    }
}
