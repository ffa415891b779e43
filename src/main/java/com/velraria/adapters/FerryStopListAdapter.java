/*
 * Shows stops with their route colors. Each row has a favorite star, a distance or fallback label,
 * a custom layout holding the stop name followed by one circle per color, and, when enabled in
 * config, a nested list of route filters. Tapping the row or a filter passes the stop, and the
 * filter if one was tapped, to FerrySDKStopListActivity.redirectToSchedules. Tapping the star
 * stores the new state in the app's favorites manager, updates the model, redraws that row and
 * then tells the activity. Layout params and pixel sizes are computed once in the constructor and
 * reused for every view that bind adds.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.activities.FerrySDKStopListActivity;
import com.velraria.databinding.RowFerryStopBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.CustomStopColor;
import com.velraria.models.gtfs.query.StopWithRouteColor;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.Utils;
import com.velraria.widgets.FerrySDKCustomLayout;
import com.intuit.sdp.R;

import java.util.List;

public class FerryStopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<StopWithRouteColor> scheduleModelList;
    /**
     * One instance reused for every stop-name text view added to the custom layouts.
     */
    private FerrySDKCustomLayout.LayoutParams textViewLayoutParams;
    private FerrySDKCustomLayout.LayoutParams imageViewLayoutParams;
    private FerryApp app;
    private int margin12;
    private int textSize16;
    /**
     * When true, row clicks and bind take the position modulo the list size, so with 5 stops
     * position 7 shows stop 2.
     */
    private boolean kioskMode;

    public FerryStopListAdapter(Activity activity, List<StopWithRouteColor> stops) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.scheduleModelList = stops;
        this.textViewLayoutParams = new FerrySDKCustomLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Right padding in pixels after the stop name, read from the _8sdp dimension.
        this.margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        // Already in pixels, which is why it is later applied with COMPLEX_UNIT_PX rather than as
        // sp.
        this.textSize16 = activity.getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._11ssp);

        // Setup Image View Layout Params
        int circleWidth = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        // Width is used for both sides, so each route circle is square.
        this.imageViewLayoutParams = new FerrySDKCustomLayout.LayoutParams(circleWidth, circleWidth);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowFerryStopBinding binding = DataBindingUtil.inflate(layoutInflater, com.velraria.R.layout.row_ferry_stop, parent, false);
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
        return scheduleModelList != null ? scheduleModelList.size() : 0;
    }

    /**
     * Programmatically add a TextView to the CustomLayout
     * @param text text to add to the TextView
     */
    private void addTextViewToCustomLayout(FerrySDKCustomLayout layout, String text) {
        AppCompatTextView textView = new AppCompatTextView(activity);
        textView.setLayoutParams(textViewLayoutParams);
        // Right padding spaces the name apart from the route circles that follow it in the same
        // layout.
        textView.setPadding(0,0,margin12,0);
        textView.setTypeface(ResourcesCompat.getFont(activity, com.velraria.R.font.lato_bold));
        textView.setText(text);
        // COMPLEX_UNIT_PX stops the size from being scaled a second time, since textSize16 is
        // already in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize16);
        textView.setTextColor(ContextCompat.getColor(activity, com.velraria.R.color.black));
        layout.addView(textView);
    }

    /**
     * Programmatically add a ImageView to the CustomLayout
     */
    private void addImageViewToCustomLayout(FerrySDKCustomLayout layout, String[] colors) {
        // A null array adds no circles, leaving only the stop name.
        if(colors == null) return;
        // One circle per color, in array order, added after the name text.
        for (int i = 0; i < colors.length; i++) {
            AppCompatImageView imageView = new AppCompatImageView(activity);
            imageView.setLayoutParams(imageViewLayoutParams);
            Drawable circle = RLUtils.getCircleFillImage(colors[i]);
            imageView.setImageDrawable(circle);
            layout.addView(imageView);
        }
    }



    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryStopBinding binding;

        private MyViewHolder(RowFerryStopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.clMain.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // Ignores taps while the holder has no adapter position (NO_POSITION is negative).
                if(adapterPosition < 0) return;
                if(kioskMode) {
                    // Wraps the position the same way bind does in kiosk mode.
                    adapterPosition = adapterPosition % scheduleModelList.size();
                }
                StopWithRouteColor stopWithColors = scheduleModelList.get(adapterPosition);
                if (activity instanceof FerrySDKStopListActivity) {
                    ((FerrySDKStopListActivity) activity).redirectToSchedules(stopWithColors, null);
                }
            });

            binding.ivFavorite.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if(adapterPosition < 0) return;
                // The new state is the inverse of the model's flag; it is saved by stop id first,
                // then copied to the model so notifyItemChanged redraws the star from it.
                boolean favoriteOn = !scheduleModelList.get(adapterPosition).getFavorite();
                app.getSdkFavoritesManager().setFavoriteStopId(scheduleModelList.get(adapterPosition).getId(), favoriteOn);
                scheduleModelList.get(adapterPosition).setFavorite(favoriteOn);
                notifyItemChanged(adapterPosition);

                if (activity instanceof FerrySDKStopListActivity)
                    ((FerrySDKStopListActivity) activity).favoriteChanged();
            });
        }

        private void bind(int position) {
            // In kiosk mode the position wraps over the list; otherwise it indexes directly.
            StopWithRouteColor scheduleModel = kioskMode ? scheduleModelList.get(position % scheduleModelList.size()) : scheduleModelList.get(position);

            // Rows alternate background by adapter position: 0, 2, 4 use the even color and 1, 3,
            // 5 the odd color.
            int bgColor = position % 2 == 0 ? com.velraria.R.color.fsdk_ticket_row_even : com.velraria.R.color.fsdk_ticket_row_odd;
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, bgColor));
            binding.ivFavorite.setVisibility(app.getFerryConfig().getFerryConfigLocal().getHideFavorites() ? View.GONE : View.VISIBLE);
            binding.ivFavorite.setImageResource(
                    scheduleModel.getFavorite() ?
                            com.velraria.R.drawable.ic_fsdk_star_yellow : com.velraria.R.drawable.ic_fsdk_star_border_gray);
            binding.tvDistance.setText(scheduleModel.getDistanceString());
            // A null or empty distance falls back to the generic stop label.
            if(scheduleModel.getDistanceString() == null || scheduleModel.getDistanceString().isEmpty())
                binding.tvDistance.setText(com.velraria.R.string.fsdk_ferry_stop);

            //Filter views
            binding.rvFilter.setVisibility(app.getFerryConfig().getFerryConfigLocal().getShowRouteInStopList() ?
                    View.VISIBLE : View.GONE);

            // Cleared on each bind because the holder is recycled; without this, names and circles
            // from earlier stops would pile up in the layout.
            binding.customLayout.removeAllViews();
            String stopName = scheduleModel.getName();
            // A non-empty configured prefix is prepended to the name, so prefix "Pier " and name
            // "North" give "Pier North".
            String prefix = app.getFerryConfig().getFerryConfigLocal().getStopNamePrefix();
            if(prefix != null && !prefix.isEmpty())
                stopName = prefix + scheduleModel.getName();
            addTextViewToCustomLayout(binding.customLayout, stopName);
            // Route colors arrive as one comma-separated string; "a,b" gives two entries and so
            // two circles.
            String[] colors = scheduleModel.getRouteColors().split(",");

            // A custom color configured for this stop id replaces all route colors with a single
            // circle.
            CustomStopColor customColor = Utils.getCustomStopColor(scheduleModel.getId(), app);
            if (customColor != null && customColor.getColor() != null)
                colors = new String[]{customColor.getColor()};

            addImageViewToCustomLayout(binding.customLayout, colors);

            if(app.getFerryConfig().getFerryConfigLocal().getShowRouteInStopList()) {
                // A fresh filter adapter is made on each bind; its callback reads the stop at the
                // position captured in this bind call.
                binding.rvFilter.setAdapter(new FerryScheduleItemFilterAdapter(activity, scheduleModel.getRouteFilters(), filter -> {
                    StopWithRouteColor stopWithColors = scheduleModelList.get(position);

                    if (activity instanceof FerrySDKStopListActivity) {
                        ((FerrySDKStopListActivity) activity).redirectToSchedules(stopWithColors, filter);
                    }
                }));
            }
        }
    }
}
