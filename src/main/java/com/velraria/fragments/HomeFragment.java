/*
 * Shows the tours of one property in a list. A property passed to the constructor is also written
 * into the fragment arguments, so onCreate can rebuild it when the system re-creates the fragment
 * with the no-argument constructor. onCreateView sets the app reference and the layout manager,
 * and onViewCreated starts the tours query. Results are filtered by booking type, sorted by weight
 * in descending order and shown once the fragment is resumed.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.adapters.HomeAdapter;
import com.velraria.databinding.FragmentHomeBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.HBProperty;
import com.velraria.models.Tour;
import com.velraria.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private Activity           activity;
    FerryApp app;
    HBProperty property;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private HomeAdapter         adapter;

    public HomeFragment(){
    }

    /**
     * Arguments are written only for a non-null property; with null, the fragment falls back to
     * the app's property id in fetchTours.
     */
    public HomeFragment(HBProperty property){
        this.property = property;
        if (property != null) {
            Bundle arguments = new Bundle();
            arguments.putString("property_id", property.getPropertyId());
            arguments.putString("property_title", property.getTitle());
            setArguments(arguments);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-creates comes through the no-argument constructor, so its
        // property is read back from the arguments.
        if (property == null && getArguments() != null) {
            // Only the id and title survive re-creation, so the rebuilt property carries just
            // those two values.
            property = new HBProperty(getArguments().getString("property_id"), getArguments().getString("property_title"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The cast assumes that the application is a FerryApp.
        app     = (FerryApp) getActivity().getApplication();
        init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        // The query starts only after the view and layout manager exist, because the callback
        // writes to the binding.
        fetchTours();
    }

    private void init() {
        activity = getActivity();
        setAdapter();
    }

    private void setAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void fetchTours(){
            binding.stateful.showLoading();
            // With no property, the app's own property id is used for the query.
            app.getGraphqlRepository().toursQueryAsyncForJava(property!=null?property.getPropertyId():app.getPropertyId())
                    .whenCompleteAsync((tours, error) -> activity.runOnUiThread(() -> Utils.runWhenResumed(this, () -> {
                        // Results are shown once the fragment is resumed, when the query returned
                        // a list. Otherwise loading stays visible. The check and the views run on
                        // the UI thread.
                        if (tours!=null) {
                                    String json = new com.google.gson.Gson().toJson(tours);
                                    // Tours with a null booking type id or a booking type id of
                                    // 1000178 are dropped.
                                    List<Tour> result = new ArrayList<>(Collections2.filter(Arrays.asList(new Gson().fromJson(json, Tour[].class)),tour -> tour.getBookingTypeId()!=null && tour.getBookingTypeId()!=1000178));

                                    //Sorting tours by weightScaled Tag
                                    result.sort((t1, t2) -> {
                                        Double value01 = (Double.parseDouble(t1.getWeightScaled()) * 100);
                                        Double value02 = (Double.parseDouble(t2.getWeightScaled()) * 100);
                                        return Double.compare(value02, value01);
                                    });

                                    // Each completed fetch builds a new adapter over the filtered,
                                    // sorted list.
                                    adapter = new HomeAdapter(activity, result);
                                    binding.recyclerView.setAdapter(adapter);
                                    binding.stateful.showContent();
                            }
                    })));
    }

}
