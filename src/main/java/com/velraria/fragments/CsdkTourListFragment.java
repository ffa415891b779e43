/*
 * Lists tours from the GraphQL repository. It drops hidden tours, applies app-config updates,
 * sorts by weight, optionally groups the tours, and shows them with either an image or a no-image
 * adapter. onViewCreated first checks the app and its repository, and when either is missing it
 * shows a toast and finishes the activity; otherwise it starts the fetch, styles the nav bar and
 * fills in the schedule notes. The fetch result is applied on the UI thread once the fragment is
 * resumed. When exactly one tour is left and the host is CsdkTourListActivity, the screen goes
 * straight to that tour and closes.
 */
package com.velraria.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.activities.CsdkScheduleTourListActivity;
import com.velraria.activities.CsdkTourListActivity;
import com.velraria.adapters.CsdkTourAdapter;
import com.velraria.adapters.CsdkTourNoImageAdapter;
import com.velraria.databinding.FragmentCsdkTourListBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.AppTourConfig;
import com.velraria.models.Tour;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.TourUtils;
import com.velraria.utils.Utils;
import com.velraria.utils.UtilsKt;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class CsdkTourListFragment extends Fragment {

    private FragmentCsdkTourListBinding binding;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set in onCreateView by casting the activity's application context, so the host application
     * must be a FerryApp.
     */
    private FerryApp app;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_csdk_tour_list, container, false);
        app     = (FerryApp) getActivity().getApplicationContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        // A missing app or repository is treated as a fatal config failure, and nothing below
        // runs.
        if (app==null || app.getGraphqlRepository() == null) {
            if(getActivity()!=null) {
                Toast.makeText(getActivity(), "Couldn't load App config! Please re-launch the app.", Toast.LENGTH_LONG)
                     .show();
                (getActivity()).finish();
            }
        } else {
            // The fetch starts before configureUI, which can still finish the activity when the
            // app builder config is missing, while the query is in flight.
            fetchTours();
            configureUI();
            configureNotes();
        }
    }

    /**
     * Uses the same toast-and-finish handling as onViewCreated, this time for a missing ferry
     * config or app builder section.
     */
    private void configureUI () {
        if (app.getFerryConfig() == null || app.getFerryConfig().getFerryConfigAppBuilder() == null) {
            if(getActivity()!=null) {
                Toast.makeText(getActivity(), "Couldn't load App config! Please re-launch the app.", Toast.LENGTH_LONG)
                     .show();
                (getActivity()).finish();
            }
        } else {
            binding.layoutNavbar.tvTitle.setText(R.string.app_name);
            binding.layoutNavbar.tvTitle.setTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
            Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.ddchardware_regular);
            binding.layoutNavbar.tvTitle.setTypeface(typeface);
            // The size comes from a pixel dimension resource, so it is applied in COMPLEX_UNIT_PX
            // to avoid a second scaling.
            binding.layoutNavbar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._14ssp));
        }
    }

    /**
     * Shows loading until a reply arrives; the query's error argument is ignored, and a null tours
     * value shows the empty state.
     */
    private void fetchTours(){
        binding.stateful.showLoading();
        app.getGraphqlRepository().toursQueryAsyncForJava(null)
                .whenCompleteAsync((tours, error) -> {
                    // Checked on the UI thread, so a reply that comes while the screen is not
                    // resumed is applied once it is resumed.
                    if (getActivity() != null) {
                            (getActivity()).runOnUiThread(() -> Utils.runWhenResumed(this, () -> {
                                if(tours==null) {
                                    binding.stateful.showEmpty();
                                } else {
                                    // The JSON round trip turns the repository's tour objects into
                                    // Tour models before they are filtered.
                                    String json = new com.google.gson.Gson().toJson(tours);
                                    // Hidden tours are removed before any config updates or
                                    // sorting, so the updates below see only visible tours.
                                    List<Tour> result = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, Tour[].class)))
                                            .stream()
                                            .filter(tour -> !tour.isHidden())
                                            .collect(Collectors.toList());

                                    if(app.getPropertyConfigManager().getAppConfig()!=null && app.getPropertyConfigManager()
                                                                                                 .getAppConfig()
                                                                                                 .getTourUpdates()!=null) {
                                        // The flag is true for every host except
                                        // CsdkScheduleTourListActivity.
                                        boolean isFromAvailabilityList= !(getActivity( ) instanceof CsdkScheduleTourListActivity);
                                        result = UtilsKt.updateToursAsPerAppConfigUpdates(result, app.getPropertyConfigManager().getAppConfig(), isFromAvailabilityList);
                                    }

                                    //Sorting tours by weightScaled Tag
                                    result.sort((t1, t2) -> {
                                        // weightScaled is a numeric string, and higher weights
                                        // come first. For example, weights 0.5 and 0.2 compare
                                        // as 20 against 50, so 0.5 sorts first.
                                        Double value01 = (Double.parseDouble(t1.getWeightScaled()) * 100);
                                        Double value02 = (Double.parseDouble(t2.getWeightScaled()) * 100);
                                        // The arguments are reversed, which gives a descending
                                        // order; parseDouble throws if a weightScaled value is
                                        // null or not numeric.
                                        return Double.compare(value02, value01);
                                    });

                                    // grouping or filtering tours
                                    if (app.getPropertyConfigManager().getAppConfig()!=null &&
                                            app.getPropertyConfigManager()
                                                    .getAppConfig()
                                                    .getToursGrouping()!=null &&
                                            getActivity() instanceof CsdkScheduleTourListActivity){
                                         // Grouping applies only on the schedule screen, and only
                                         // when the app config defines tour grouping.
                                         result = UtilsKt.filterAndGroupTours(result, app.getPropertyConfigManager().getAppConfig());
                                    }
                                    // The hide-tour-image flag in local config chooses between the
                                    // no-image adapter and the image adapter.
                                    binding.recyclerView.setAdapter(app.getFerryConfig().getFerryConfigLocal().getHideTourImage() ? new CsdkTourNoImageAdapter(getActivity(),
                                                                                                                   result) : new CsdkTourAdapter(getActivity(),
                                                                                                                                                           result));
                                    binding.stateful.showContent();
                                    // The redirect happens after the list is shown, and only for a
                                    // CsdkTourListActivity host, which is then finished so that
                                    // back does not return to a one-item list.
                                    if (result.size() == 1) {
                                        Tour tour = result.get(0);
                                        AppTourConfig appTourConfig =TourUtils.getAppTourConfig(
                                                app.getPropertyConfigManager().getAppTourConfig(),
                                                tour);
                                        if (getActivity() instanceof CsdkTourListActivity) {
                                            ((CsdkTourListActivity) getActivity()).redirectToTour(tour, appTourConfig);
                                            getActivity().finish();
                                        }
                                    }
                                }
                            }));
                    }
                });
    }

    /**
     * Returns early under the same condition that configureUI treats as fatal; when notes are null
     * or empty, the container keeps the visibility set in the layout.
     */
    private void configureNotes() {
        if (app.getFerryConfig() == null || app.getFerryConfig().getFerryConfigAppBuilder() == null) return;
        String notes = app.getFerryConfig().getFerryConfigLocal().getScheduleNotes();
        if(notes!=null && !notes.isEmpty()){
            binding.tvNotesContainer.setVisibility(View.VISIBLE);
            // Notes are rendered as HTML, and LinkMovementMethod makes their links clickable,
            // drawn in the primary color.
            RLUtils.setHtmlText(notes, binding.tvScheduleNotes);
            binding.tvScheduleNotes.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvScheduleNotes.setLinkTextColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        }
    }


}
