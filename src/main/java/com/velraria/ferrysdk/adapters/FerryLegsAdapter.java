/*
 * Lays out a planned journey as a list of legs, taking the row count and each row's content from
 * the trip type in the NavigationResultModel. Walking and ferry legs are drawn into the same row
 * layout by LegsAdapterUtils, and the position decides which leg a row holds. Each row can expand
 * or collapse its walking stop list and its ferry stop list. Click handlers for this are attached
 * on every bind, and they and setStateIsOpen all write one adapter-wide isOpen flag.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningStepsBinding;
import com.velraria.ferrysdk.models.NavigationResultModel;
import com.velraria.ferrysdk.utils.LegsAdapterUtils;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

public class FerryLegsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These set the row counts: walking only is one row, no transfer is walk, ferry, walk, and one
     * transfer is walk, ferry, ferry, walk.
     */
    public enum TRIP_TYPE {
        TRIP_TYPE_WALKING,
        TRIP_TYPE_NO_TRANSFER,
        TRIP_TYPE_ONE_TRANSFER
    }

    private Activity activity;
    private NavigationResultModel navigationResultModel;
    /**
     * A single flag shared by every row, not one per row. Each toggle starts from its own row's
     * list visibility, so other rows do not change what a tap does.
     */
    private boolean isOpen = false;

    public FerryLegsAdapter(Activity activity, NavigationResultModel navigationResultModel) {
        this.activity = activity;
        this.navigationResultModel = navigationResultModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RowFerryJourneyPlanningStepsBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_ferry_journey_planning_steps, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: TRIP_TYPE_ONE_TRANSFER gives 4 rows. Positions 0 and 3 are walks and 1 and 2
        // are ferries, matching the branches in bind.
        switch (navigationResultModel.getType()) {
            case TRIP_TYPE_WALKING:
                return 1;
            case TRIP_TYPE_NO_TRANSFER:
                return 3;
            case TRIP_TYPE_ONE_TRANSFER:
                return 4;
        }
        return 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryJourneyPlanningStepsBinding binding;

        private MyViewHolder(RowFerryJourneyPlanningStepsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Open shows the up arrow and the walking stop list. Closed shows the down arrow and hides
         * the list with GONE, so it takes no space. The shared flag follows both cases.
         */
        private void setStateIsOpen(final boolean isOpen) {
            if (isOpen) {
                FerryLegsAdapter.this.isOpen = true;
                binding.ivLegWalkOpenClose.setImageResource(R.drawable.ic_fsdk_navigate_up_arrow);
                binding.rvWalkStopList.setVisibility(View.VISIBLE);
            } else {
                FerryLegsAdapter.this.isOpen = false;
                binding.ivLegWalkOpenClose.setImageResource(R.drawable.ic_fsdk_arrow_down_thin);
                binding.rvWalkStopList.setVisibility(View.GONE);
            }
        }

        /**
         * Re-run on every bind. setOnClickListener replaces the previous listener, so a recycled
         * holder never stacks handlers. Each handler sets the shared flag from its own row's
         * list visibility, then renders from it.
         */
        private void configureExpandToggle() {
            // Works from what this row shows: a visible walking list collapses and a hidden one
            // expands.
            binding.ivLegWalkOpenClose.setOnClickListener(v -> {
                setStateIsOpen(binding.rvWalkStopList.getVisibility() != View.VISIBLE);
            });

            // The stop-number label and the ferry arrow swap places. Trace on a collapsed row: the
            // list is GONE, so isOpen becomes true, the arrow and list turn VISIBLE and the label
            // turns GONE. A later tap on the arrow reverses all three.
            binding.tvStopNumber.setOnClickListener(v1 -> {
                FerryLegsAdapter.this.isOpen = binding.rvFerryStopsList.getVisibility() != View.VISIBLE;
                binding.ivLegFerryOpenClose.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.rvFerryStopsList.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.tvStopNumber.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            });

            // Uses the same logic as the label handler, so either control toggles from the row's
            // current ferry list visibility.
            binding.ivLegFerryOpenClose.setOnClickListener(v -> {
                FerryLegsAdapter.this.isOpen = binding.rvFerryStopsList.getVisibility() != View.VISIBLE;
                binding.ivLegFerryOpenClose.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.rvFerryStopsList.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.tvStopNumber.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            });
        }

        private void bind(int position) {
            // Handlers are reattached before the leg is drawn, so they act on this holder's
            // binding whatever row it showed last.
            configureExpandToggle();
            // A walking trip binds its single row as leg 0 only when an origin-to-destination
            // route exists, then opens the stop list.
            if (navigationResultModel.getType() == TRIP_TYPE.TRIP_TYPE_WALKING && navigationResultModel.getOriginToDestinationWalkingRoute() != null) {
                LegsAdapterUtils.bindWalkingLeg(0, binding, navigationResultModel.getOriginToDestinationWalkingRoute(), activity, navigationResultModel.getSearchLocationDestination().getDisplayname());
                setStateIsOpen(true);
            } else if (navigationResultModel.getType() == TRIP_TYPE.TRIP_TYPE_NO_TRANSFER) {
                if (position == 1) {
                    LegsAdapterUtils.bindFerryLeg(position, navigationResultModel, binding, activity);
                } else {
                    // Position 0 walks from the origin to the departure port and is named after
                    // the ferry leg. Position 2 walks from the arrival port to the searched
                    // destination and takes that destination's display name.
                    DirectionsRoute directionsRoute = position == 0 ? navigationResultModel.getOriginToPortOriginWalkingRoute() : navigationResultModel.getPortDestinationToDestinationWalkingRoute();
                    String name = (position == 0 ? navigationResultModel.getFerryLegNoTransfer().getName() : navigationResultModel.getSearchLocationDestination().getDisplayname());
                    LegsAdapterUtils.bindWalkingLeg(position, binding, directionsRoute, activity, name);
                    // Walking rows of a no-transfer trip start expanded.
                    setStateIsOpen(true);
                }
            } else if (navigationResultModel.getType() == TRIP_TYPE.TRIP_TYPE_ONE_TRANSFER) {
                // Positions 1 and 2 are the two ferry legs, and bindFerryLeg receives the position
                // to draw the matching one.
                if (position == 1 || position == 2) {
                    LegsAdapterUtils.bindFerryLeg(position, navigationResultModel, binding, activity);
                } else {
                    // Position 3 is the final walk. This branch sets no open state, so the list
                    // keeps the visibility left by the layout or by the holder's earlier bind.
                    DirectionsRoute directionsRoute = position == 0 ? navigationResultModel.getOriginToPortOriginWalkingRoute() : navigationResultModel.getPortDestinationToDestinationWalkingRoute();
                    // The first walk is named after the first ferry leg.
                    String name = (position == 0 ? navigationResultModel.getFirstFerryLeg().getName() : navigationResultModel.getSearchLocationDestination().getDisplayname()) ;
                    LegsAdapterUtils.bindWalkingLeg(position, binding, directionsRoute, activity, name);
                }
            }

        }

    }
}
