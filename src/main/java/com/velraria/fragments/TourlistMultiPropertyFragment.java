/*
 * Builds one tab per property parsed from a string resource. Each tab is a HomeFragment given its
 * property and titled with the property's title, and the tab strip is linked to the pager. init
 * reads the binding, so onCreateView inflates before calling it.
 */
package com.velraria.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.adapters.TabAdapter;
import com.velraria.databinding.FragmentTourlistMultiPropertyBinding;
import com.velraria.models.HBProperty;
import com.velraria.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TourlistMultiPropertyFragment extends Fragment {
    private Activity activity;
    private TabAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentTourlistMultiPropertyBinding binding;
    /**
     * Holds the same HomeFragment instances given to the adapter, in tab order. init only appends
     * to it and never clears it.
     */
    List<HomeFragment> fragmentList = new ArrayList<>();

    private void init() {
        activity = getActivity();
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        // The child fragment manager is used because the pages live inside this fragment.
        adapter = new TabAdapter(getChildFragmentManager());

        // Parsed order sets tab order; three parsed properties give three tabs in that order.
        List<HBProperty> properties = Utils.parseProperties(getActivity().getResources().getString(R.string.properties));
        Log.d("zenies", new Gson().toJson(properties));
        properties.forEach(property -> {
            HomeFragment fragment = new HomeFragment(property);
            adapter.addFragment(fragment, property.getTitle());
            fragmentList.add(fragment);
        });

        viewPager.setAdapter(adapter);
        // The tabs take their labels from the adapter's page titles, which are the property titles
        // added above.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("zenies", "should be here, no?");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tourlist_multi_property, container, false);
        init();
        return binding.getRoot();
    }
}
