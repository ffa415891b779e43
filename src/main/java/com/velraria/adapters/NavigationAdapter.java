/*
 * Drives a navigation list where each row shows text, an optional icon and a separator. A tap on
 * the text either swaps the fragment shown in HomeActivity and reconfigures its header views, or
 * starts another activity. What a row does depends on its position, not on its Navigation object.
 * Positions 0, 1 and 4 load HomeFragment, MyTicketsFragment and FeedBackFragment, positions 2 and
 * 3 go through RLUtils.callActivityWithFinish, and positions 5 to 11 open FerrySDKWebActivity. The
 * selected row is kept in lastPosition, and every bind rewrites each item's check flag from it.
 * The activity must be a HomeActivity for positions 0, 1 and 4, because it is cast there.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKServiceAlertsActivity;
import com.velraria.activities.FerrySDKStopListActivity;
import com.velraria.activities.FerrySDKWebActivity;
import com.velraria.activities.HomeActivity;
import com.velraria.databinding.NavigationRecyclerviewLayoutBinding;
import com.velraria.fragments.FeedBackFragment;
import com.velraria.fragments.HomeFragment;
import com.velraria.fragments.MyTicketsFragment;
import com.velraria.models.HBProperty;
import com.velraria.models.Navigation;
import com.velraria.models.WebModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {

    /**
     * Index of the row last tapped. It starts at 0, so the first row is checked before any tap.
     */
    private int lastPosition = 0;

    private FrameLayout headerFrame;
    private Activity activity;
    private List<Navigation> navList;
    /**
     * Header views owned by the activity; loadFragment toggles them for positions 0, 1 and 4 and
     * leaves them unchanged for the positions that start another activity.
     */
    private AppCompatImageView ivLogo, ivAdd;
    private AppCompatTextView tvHeader;
    Typeface boldText;
    Typeface  normalText;


    public NavigationAdapter(Activity activity, List<Navigation> navList, AppCompatImageView ivLogo,
                             AppCompatTextView tvHeader, FrameLayout headerFrame, AppCompatImageView ivAdd) {
        this.activity = activity;
        this.navList = navList;
        this.ivLogo = ivLogo;
        this.tvHeader = tvHeader;
        this.headerFrame = headerFrame;
        this.ivAdd = ivAdd;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NavigationRecyclerviewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.navigation_recyclerview_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Navigation navigation = navList.get(position);
        holder.binding.text.setText(navigation.getNavText());
        // The icon may be null. GONE hides the view and also removes its space from the row, and
        // the resource is only set when an icon exists.
        holder.binding.ivIcon.setVisibility(navigation.getIcon() != null ? View.VISIBLE : View.GONE);
        if (navigation.getIcon() != null) {
            holder.binding.ivIcon.setImageResource(navigation.getIcon());
        }
        // Check flags are recomputed on every bind, so after notifyDataSetChanged only the item at
        // lastPosition stays checked.
        if (lastPosition == position) {
            navigation.setCheck(true);
        } else {
            navigation.setCheck(false);
        }

        // Separators show only on the rows at positions 4 and 8. These indices are fixed, so
        // changing the order or count of navList items means changing this line too.
        holder.binding.tvSeparator.setVisibility(position == 4 || position == 8 ? View.VISIBLE : View.GONE);
        // Only the text view gets a click listener here, not the whole row.
        holder.binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigation.setCheck(true);
                lastPosition = position;
                // Rebinding every row applies the rule above, clearing the old selection's check
                // flag and setting the new one.
                notifyDataSetChanged();
                loadFragment(position);
            }
        });
    }

    private void loadFragment(int position) {

        if (position == 0) {

            // The cast to HomeActivity reaches its app field for the property id, and the app name
            // string is paired with it in HBProperty for HomeFragment.
            HBProperty hbProperty = new HBProperty(((HomeActivity) activity).app.getPropertyId(), activity.getResources().getString(R.string.app_name));

            // Home header: a white background showing only the logo.
            headerFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            ivLogo.setVisibility(View.VISIBLE);
            tvHeader.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);

            ((HomeActivity) activity).loadFragment(new HomeFragment(hbProperty), "HOME_FRAGMENT_TAG");
        } else if (position == 1) {

            // Tickets header: a white background with the title text and the add button visible,
            // and the logo hidden.
            headerFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            ivLogo.setVisibility(View.GONE);
            tvHeader.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.VISIBLE);
            tvHeader.setText(activity.getString(R.string.my_tickets));
            ((HomeActivity) activity).loadFragment(new MyTicketsFragment(), "MY_TICKETS_FRAGMENT_TAG");

        } else if (position == 2) {
            // Positions 2 and 3 leave the header untouched and hand the activity switch to
            // RLUtils.
            RLUtils.callActivityWithFinish(activity, FerrySDKStopListActivity.class, false);
        } else if (position == 3) {
            RLUtils.callActivityWithFinish(activity, FerrySDKServiceAlertsActivity.class, false);
        } else if (position == 4) {

            ivLogo.setVisibility(View.GONE);
            tvHeader.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
            // Feedback header: all three header views are hidden and the frame takes colorPrimary.
            headerFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            ((HomeActivity) activity).loadFragment(new FeedBackFragment(), "FFEDBACK_FRAGMENT_TAG");

        } else if (position == 5) {

            // Positions 5 to 11 share one pattern: a WebModel is built from a URL string resource
            // and a title string resource, then put as a Parcelable under "web_key" for
            // FerrySDKWebActivity.
            WebModel webModel = new WebModel(activity.getString(R.string.url_faq), activity.getString(R.string.faq));

            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);

        } else if (position == 6) {

            WebModel webModel = new WebModel(activity.getString(R.string.url_tos), activity.getString(R.string.tos));

            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
        } else if (position == 7) {
            WebModel webModel = new WebModel(activity.getString(R.string.url_privacy_policy), activity.getString(R.string.privacy_policy));

            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
        } else if (position == 8) {

            WebModel webModel = new WebModel(activity.getString(R.string.url_contact_us), activity.getString(R.string.contact_us));

            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);

        } else if (position == 9) {
            WebModel webModel = new WebModel(activity.getString(R.string.url_rider_guide), activity.getString(R.string.rider_guide));

            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
        } else if (position == 10) {
            WebModel webModel = new WebModel(activity.getString(R.string.url_terminal_parking), activity.getString(R.string.terminals_and_parking));
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
        } else if (position == 11) {
            WebModel webModel = new WebModel(activity.getString(R.string.url_privacy_policy), activity.getString(R.string.privacy_policy));
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check, so navList must be non-null.
        return navList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        NavigationRecyclerviewLayoutBinding binding;

        public ViewHolder(NavigationRecyclerviewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
