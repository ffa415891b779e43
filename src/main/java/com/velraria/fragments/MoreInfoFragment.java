/*
 * Shows a two-column grid of five fixed info menu entries. onCreateView inflates the layout
 * through data binding, then init caches the host activity and builds the adapter, so the binding
 * must exist before setAdapter runs.
 */
package com.velraria.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velraria.R;
import com.velraria.adapters.MoreInfoAdapter;
import com.velraria.databinding.FragmentMoreInfoBinding;
import com.velraria.extras.InfoMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoreInfoFragment extends Fragment {
    private Activity activity;
    private FragmentMoreInfoBinding binding;
    private MoreInfoAdapter moreInfoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_info, container, false);

        init();
        return binding.getRoot();
    }

    private void init() {
        activity = getActivity();
        setAdapter();
    }

    private void setAdapter() {
        // List order is cell order, filled row by row: PLANNING and FAQ share the first row, and
        // PRIVACY_POLICY sits alone in the third. Copying into an ArrayList gives the adapter a
        // resizable list rather than the fixed-size Arrays.asList view.
        List<InfoMenu> arrayList = new ArrayList<>(Arrays.asList(InfoMenu.PLANNING,
                InfoMenu.FAQ, InfoMenu.DIRECTIONS, InfoMenu.ACCESSIBILITY,
                InfoMenu.PRIVACY_POLICY));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        moreInfoAdapter = new MoreInfoAdapter(activity, arrayList);
        binding.recyclerView.setAdapter(moreInfoAdapter);

    }

    private void onClick() {

    }
}
