/*
 * Builds the view Google Maps shows when a marker is tapped, choosing the layout by the runtime
 * type of the marker's tag. A VesselInfo tag fills the vessel layout with route name, upper-cased
 * headsign, route colour, next stop and formatted departure time. A Stop tag fills the dock layout
 * with the stop name. Any other tag gets an empty vessel layout.
 */
package com.velraria.widgets;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.velraria.R;
import com.velraria.databinding.FerryCustomMarkerInfoBinding;
import com.velraria.databinding.FerryDockMarkerInfoBinding;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.query.VesselInfo;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.AssetUtils;

public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter{
    /**
     * Supplies the inflater context for every window this adapter builds.
     */
    private Activity activity;

    public CustomInfoWindowGoogleMap(Activity ctx){
        activity = ctx;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Fallback binding, left unpopulated, returned when the tag is neither VesselInfo nor
        // Stop, including a null tag.
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.ferry_custom_marker_info,
                null, false);

        if (marker.getTag() instanceof VesselInfo) {
            FerryCustomMarkerInfoBinding vesselBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.ferry_custom_marker_info,
                            null, false);

            VesselInfo tag = (VesselInfo) marker.getTag();
            if (tag != null) {
                vesselBinding.tvRouteName.setText(tag.getRouteLongName());
                vesselBinding.tvHeadSign.setText("TO: " + tag.getHeadsign().toUpperCase());

                // The header strip takes the route's colour, as converted by RLUtils.
                vesselBinding.llTop.setBackgroundColor(RLUtils.getColor(tag.getRouteColor()));
                vesselBinding.tvNextStop.setText(tag.getStopName());

                vesselBinding.tvTime.setText(AssetUtils.getSpannableStringTimeFromDepartureText(activity, tag.getDepartureTime()));
                binding=vesselBinding;
            }
        }

        if (marker.getTag() instanceof Stop) {
            FerryDockMarkerInfoBinding dockBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.ferry_dock_marker_info,
                            null, false);

            Stop tag = (Stop) marker.getTag();
            if (tag != null) {
                dockBinding.tvStop.setText(tag.getStopName());
                binding=dockBinding;

            }
            dockBinding.llNextDepartures.setOnClickListener(view ->{
                Log.d("hbappDebug", "next depatrue clicked");
            });
        }



        // Because this comes from getInfoWindow, it replaces the whole default window frame, not
        // just its contents.
        return binding.getRoot();
    }


    /**
     * Google Maps consults this only when getInfoWindow returns null, which the method above never
     * does.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
