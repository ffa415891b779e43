/*
 * Lists stops, each row showing a favorite star, a distance string and a wrapping custom layout
 * that holds the stop name followed by one small colored circle per route color. Rows alternate
 * white and light gray. Tapping a row hands the stop to the stop list activity for its schedules.
 * Tapping the star flips the favorite flag in both the FerryApp favorites manager and the model,
 * then redraws that row and tells the activity. Layout params and pixel sizes are computed once in
 * the constructor and shared by every view the rows create.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKStopListActivity;
import com.velraria.ferrysdk.databinding.RowFerryStopBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.widgets.FerrySDKCustomLayout;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryStopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<StopWithRouteColor> scheduleModelList;
    private FerryApp app;
    /**
     * A single LayoutParams instance built here is assigned to every name text view that
     * addTextViewToCustomLayout creates.
     */
    private FerrySDKCustomLayout.LayoutParams textViewLayoutParams;
    private int margin12;
    private int textSize16;
    /**
     * Shared square size for every route circle, taken from the _7sdp dimension.
     */
    private FerrySDKCustomLayout.LayoutParams imageViewLayoutParams;
    /**
     * When true, bind and the row click map positions back into the list by modulo, so a position
     * past the end still resolves to a stop.
     */
    private boolean kioskMode;

    public FerryStopListAdapter(Activity activity, List<StopWithRouteColor> scheduleModelList) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.scheduleModelList = scheduleModelList;
        textViewLayoutParams = new FerrySDKCustomLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        textSize16 = activity.getResources().getDimensionPixelSize(R.dimen._14ssp);
        int sizeDp7 = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        imageViewLayoutParams = new FerrySDKCustomLayout.LayoutParams(sizeDp7, sizeDp7);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryStopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_stop, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        FerryApp app = (FerryApp) activity.getApplication();

        return scheduleModelList == null ? 0 : scheduleModelList.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryStopBinding binding;

        private MyViewHolder(RowFerryStopBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.clMain.setOnClickListener(v -> {
                // A holder not bound to an adapter position reports a negative value; the click is
                // ignored then rather than indexing the list.
                if (getAdapterPosition() < 0) {
                    return;
                }

                int pos = getAdapterPosition();
                if (kioskMode) {
                    // In kiosk mode a position such as 12 in a 5-stop list maps to stop 2,
                    // matching the stop that bind showed.
                    pos = pos % scheduleModelList.size();
                }
                StopWithRouteColor stopWithRouteColor = scheduleModelList.get(pos);

                if (activity instanceof FerrySDKStopListActivity) {
                    ((FerrySDKStopListActivity) activity).redirectToSchedules(stopWithRouteColor);
                }
            });

            binding.ivFavorite.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // The new state is the inverse of the model's flag. The manager is updated first
                // with the stop id, then the model, and notifyItemChanged rebinds the row so the
                // star icon matches.
                boolean isFavorite = !scheduleModelList.get(position).getFavorite();

                app.getSdkFavoritesManager().setFavoriteStopId(scheduleModelList.get(position).getId(), isFavorite);

                scheduleModelList.get(position).setFavorite(isFavorite);

                notifyItemChanged(position);

                if (activity instanceof FerrySDKStopListActivity) {
                    ((FerrySDKStopListActivity) activity).favoriteChanged();
                }
            });

        }

        private void bind(int position) {
            StopWithRouteColor stopWithRouteColor;
            if (kioskMode) {
                stopWithRouteColor = scheduleModelList.get(position % scheduleModelList.size());
            } else {
                stopWithRouteColor = scheduleModelList.get(position);
            }

            // Even positions are white and odd ones light gray, giving striped rows.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, position % 2 == 0 ? R.color.white : R.color.gray_light));

            binding.ivFavorite.setImageResource(stopWithRouteColor.getFavorite() ? R.drawable.ic_fsdk_star_yellow : R.drawable.ic_fsdk_star_border_gray);

            binding.tvDistance.setText(stopWithRouteColor.getDistanceString());

            // Holders are reused, so the name and circles added for a previous stop must be
            // cleared first, or they would pile up in the layout.
            binding.customLayout.removeAllViews();

            addTextViewToCustomLayout(binding.customLayout, stopWithRouteColor.getName());

            // Route colors arrive as one comma-separated string; two colors joined by a comma give
            // two circles after the name.
            String[] routeColors = stopWithRouteColor.getRouteColors().split(",");
            addImageViewToCustomLayout(binding.customLayout, routeColors);

        }

    }

    /**
     * Builds the stop name view in code: bold Lato font, black text, a pixel text size from _14ssp
     * and right padding from _8sdp that keeps a gap before the circles.
     */
    private void addTextViewToCustomLayout(FerrySDKCustomLayout customLayout, String text) {
        AppCompatTextView tvRoute = new AppCompatTextView(activity);

        tvRoute.setLayoutParams(textViewLayoutParams);
        tvRoute.setPadding(0, 0, margin12, 0);
        tvRoute.setTypeface(ResourcesCompat.getFont(activity, R.font.lato_bold));
        tvRoute.setText(text);
        tvRoute.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize16);
        tvRoute.setTextColor(ContextCompat.getColor(activity, R.color.black));

        customLayout.addView(tvRoute);
    }

    /**
     * Adds one filled circle per color in the given order, each using the shared size params.
     */
    private void addImageViewToCustomLayout(FerrySDKCustomLayout customLayout, String[] routeColors) {
        if (routeColors == null) {
            return;
        }

        for (int i = 0; i < routeColors.length; i++) {
            AppCompatImageView ivCircle = new AppCompatImageView(activity);

            ivCircle.setLayoutParams(imageViewLayoutParams);
            ivCircle.setImageDrawable(RLUtils.getCircleFillImage(routeColors[i]));

            customLayout.addView(ivCircle);
        }
    }

}
