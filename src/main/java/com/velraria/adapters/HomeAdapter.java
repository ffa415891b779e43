/*
 * Shows a list of Tour objects as rows, each with a title and an image loaded through Picasso.
 * Tapping the row opens TourDetailActivity, and tapping the book-now view starts CommerceActivity
 * for a result with request code 2. Both put the tour in a Bundle under the key "tour" as a
 * Serializable. The constructor keeps the list it is given by reference, and every bind reads the
 * tour from it by adapter position.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.CommerceActivity;
import com.velraria.activities.TourDetailActivity;
import com.velraria.databinding.HomeRowLayoutBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.Tour;
import com.velraria.utils.AppUtils;
import com.velraria.utils.TourUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    /**
     * Taken from the activity's Application and cast to FerryApp; it is passed to TourUtils to
     * build each row's image URL, and the cast throws if the application is of another type.
     */
    private FerryApp app;
    private Activity activity;
    private List<Tour> tourList;

    public HomeAdapter(Activity activity, List<Tour> tours) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.tourList = tours;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        HomeRowLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_row_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both click listeners are set again on every bind, replacing those left on this holder by
        // the row it showed before.
        holder.itemView.setOnClickListener(view -> {

            Tour tour = tourList.get(position);

            Bundle bundle = new Bundle();
            bundle.putSerializable("tour", tour);

            AppUtils.callActivityWithExtras(activity, TourDetailActivity.class, false, bundle);
        });

        holder.binding.tvBookNow.setOnClickListener(view -> {
            Tour tour = tourList.get(position);

            Bundle bundle = new Bundle();
            bundle.putSerializable("tour", tour);

            Intent intent = new Intent(activity, CommerceActivity.class);
            intent.putExtras(bundle);
            // CommerceActivity's result reaches the calling activity's onActivityResult with
            // request code 2.
            activity.startActivityForResult(intent,2);
        });

        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return tourList == null ? 0 : tourList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        HomeRowLayoutBinding binding;

        public ViewHolder(HomeRowLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {


            Tour tour = tourList.get(position);
            String tourTitle = TourUtils.getTourTitle(tour);
            binding.tvTitle.setText(tourTitle);

            String tourImgUrl = TourUtils.getTourImageUrl(app, tour);
            // Without an image URL any pending load is cancelled and the image view is cleared.
            if (tourImgUrl != null) {
                // fit() sizes the decode to the image view's measured bounds, so Picasso waits for
                // layout before loading.
                Picasso.get()
                        .load(tourImgUrl)
                        .centerCrop()
                        .fit()
                        .into(binding.ivImg);
            } else {
                Picasso.get().cancelRequest(binding.ivImg);
                binding.ivImg.setImageDrawable(null);
            }

        }
    }
}
