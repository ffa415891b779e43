/*
 * Shows one journey-planning result as a list of leg rows, all built from the same row layout. The
 * trip type on the NavigationResultModel sets the row count and decides which rows are walking
 * legs and which are ferry legs, and LegsAdapterUtils fills each row. Walking rows sit at the ends
 * of the list and ferry rows in the middle. The walking rows of walking and no-transfer trips
 * start with their walk stop list open. Each bind also reattaches the click handlers that open and
 * close a row's walk or ferry stop list.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.databinding.RowFerryJourneyPlanningStepsBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.NavigationResultModel;
import com.velraria.utils.LegsAdapterUtils;

/**
 * FerryLegsAdapter is the recylerview adapter for the Journey planning leg
 */
public class FerryLegsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private FerryApp app;
    /**
     * One open flag serves the whole adapter and is written by setStateIsOpen. Each row's
     * toggles start from the visibility of that row's own stop list.
     */
    private boolean isOpen = false;
    private NavigationResultModel navigationResultModel;

    /**
     * Trip kinds read from the model's getType. getItemCount maps them to 1, 3 and 4 rows: a lone
     * walk, walk-ferry-walk, and walk-ferry-ferry-walk.
     */
    public enum TRIP_TYPE {
        TRIP_TYPE_WALKING,
        TRIP_TYPE_NO_TRANSFER,
        TRIP_TYPE_ONE_TRANSFER
    }

    /**
     * Constructor for the Ferry Legs Adapter
     * @param activity current Activity
     * @param navigationResultModel model including the journey planning legs
     */
    public FerryLegsAdapter(Activity activity, NavigationResultModel navigationResultModel) {
        this.activity = activity;
        // The cast means the constructor throws ClassCastException if the host application is not
        // a FerryApp.
        this.app = (FerryApp) activity.getApplication();
        this.navigationResultModel = navigationResultModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses this one layout. It holds both the walking controls (walk stop list
        // and its arrow) and the ferry controls (ferry stop list, its arrow and the stop-count
        // text).
        RowFerryJourneyPlanningStepsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_journey_planning_steps, parent, false);
        return new FerryLegsAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only MyViewHolder is ever created, so this check always passes here; it guards the cast.
        if (holder instanceof FerryLegsAdapter.MyViewHolder) {
            FerryLegsAdapter.MyViewHolder viewHolder = (FerryLegsAdapter.MyViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // The count must match the positions bind handles. For one transfer, position 3 is the
        // final walk, so returning 3 would drop that row.
        switch (navigationResultModel.getType()) {
            case TRIP_TYPE_WALKING:
                return 1;
            case TRIP_TYPE_NO_TRANSFER:
                return 3;
            case TRIP_TYPE_ONE_TRANSFER:
                return 4;
            default:
                return 0;
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryJourneyPlanningStepsBinding binding;

        private MyViewHolder(RowFerryJourneyPlanningStepsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Changes only this row's walk arrow and walk stop list, but stores the state in the
         * shared adapter flag, so the flag reflects whichever row was set last.
         */
        private void setStateIsOpen(boolean isOpen) {
            if(isOpen) {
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
         * Called from every bind. setOnClickListener replaces any earlier listener, so a recycled
         * holder never stacks handlers.
         */
        private void configureExpandToggle() {
            // On walking rows the arrow flips this row's walk stop list and shows or hides it.
            binding.ivLegWalkOpenClose.setOnClickListener(view -> {
                boolean isOpen = binding.rvWalkStopList.getVisibility() != View.VISIBLE;
                binding.ivLegWalkOpenClose.setImageResource(isOpen ? R.drawable.ic_fsdk_navigate_up_arrow : R.drawable.ic_fsdk_arrow_down_thin);
                binding.rvWalkStopList.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            });

            // Tapping the stop-count text opens the ferry stop list. If the list is GONE, isOpen
            // is true, so the list and the close arrow become VISIBLE and the count text goes
            // GONE; the next tap reverses all three.
            binding.tvStopNumber.setOnClickListener(view -> {
                boolean isOpen = binding.rvFerryStopsList.getVisibility() != View.VISIBLE;
                binding.ivLegFerryOpenClose.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.rvFerryStopsList.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.tvStopNumber.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            });

            // The arrow runs the same toggle as the count text, so either view closes an open list
            // and brings the count back.
            binding.ivLegFerryOpenClose.setOnClickListener(view -> {
                boolean isOpen = binding.rvFerryStopsList.getVisibility() != View.VISIBLE;
                binding.ivLegFerryOpenClose.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.rvFerryStopsList.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.tvStopNumber.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            });
        }

        private void bind(final int position) {
            // Listeners are attached before the leg is bound, so they are in place whichever
            // branch below runs.
            configureExpandToggle();

            // A walking trip with no origin-to-destination route binds nothing, leaving the row as
            // it was inflated or last recycled.
            if(navigationResultModel.getType() == TRIP_TYPE.TRIP_TYPE_WALKING && navigationResultModel.getOriginToDestinationWalkingRoute() != null) {
                LegsAdapterUtils.bindWalkingLeg(
                        0,
                        binding,
                        navigationResultModel.getOriginToDestinationWalkingRoute(),
                        activity,
                        navigationResultModel.getSearchLocationDestination().getDisplayname());
                setStateIsOpen(true);
            } else if(navigationResultModel.getType() == TRIP_TYPE.TRIP_TYPE_NO_TRANSFER) {
                // Position 1 is the ferry leg. Position 0 is the walk from the origin to the port,
                // labelled with the ferry leg's name, and position 2 is the walk on to the
                // destination, labelled with the destination's display name.
                if(position == 1) {
                    LegsAdapterUtils.bindFerryLeg(position, navigationResultModel, binding, activity);
                } else {
                    LegsAdapterUtils.bindWalkingLeg(
                            position,
                            binding,
                            position == 0 ? navigationResultModel.getOriginToPortOriginWalkingRoute() : navigationResultModel.getPortDestinationToDestinationWalkingRoute(),
                            activity,
                            position == 0 ? navigationResultModel.getFerryLegNoTransfer().getName() : navigationResultModel.getSearchLocationDestination().getDisplayname());
                    setStateIsOpen(true);
                }
            } else if(navigationResultModel.getType() == TRIP_TYPE.TRIP_TYPE_ONE_TRANSFER) {
                // Positions 1 and 2 are the two ferry legs. Position 0 walks to the first ferry
                // and is labelled with its name; position 3 walks from the port to the
                // destination.
                if(position == 1 || position == 2) {
                    LegsAdapterUtils.bindFerryLeg(position, navigationResultModel, binding, activity);
                } else {
                    // No setStateIsOpen call follows in this branch, so these walk stop lists keep
                    // whatever visibility the view already has.
                    LegsAdapterUtils.bindWalkingLeg(
                            position,
                            binding,
                            position == 0 ? navigationResultModel.getOriginToPortOriginWalkingRoute() : navigationResultModel.getPortDestinationToDestinationWalkingRoute(),
                            activity,
                            position == 0 ? navigationResultModel.getFirstFerryLeg().getName() : navigationResultModel.getSearchLocationDestination().getDisplayname());
                }
            }
        }
    }
}
