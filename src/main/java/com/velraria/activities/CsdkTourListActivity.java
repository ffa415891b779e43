/*
 * Tour list screen and the shared routing for a tapped tour. A tour grouping opens its URL in the
 * web activity. Any other tour goes to onTourBuyClick, which picks the purchase screen from
 * booking type and config flags and passes the tour as the "tour" parcelable.
 */
package com.velraria.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityCsdkTourListBinding;
import com.velraria.models.AppConfig;
import com.velraria.models.AppTourConfig;
import com.velraria.models.Tour;
import com.velraria.models.WebModel;
import com.velraria.rlutils.RLUtils;

public class CsdkTourListActivity extends FerryBaseActivity {
    private ActivityCsdkTourListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_tour_list);
    }

    /**
     * Public so that list items can call it; the schedule subclass overrides it. The grouping
     * check runs first because a grouping is also a Tour.
     */
    public void redirectToTour(Tour tour, AppTourConfig tourConfig) {
        if (tour instanceof AppConfig.ToursGrouping) {
            AppConfig.ToursGrouping toursGrouping = (AppConfig.ToursGrouping) tour;
            WebModel web = new WebModel(toursGrouping.getUrl(), toursGrouping.getGroupName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", web);
            RLUtils.callActivityWithExtras(this, FerrySDKWebActivity.class, false, bundle);
        } else {
            onTourBuyClick(tour, this);
        }
    }

    /**
     * Static, taking the activity as a parameter, so any FerryBaseActivity can start a purchase.
     * The ticket store opens only when all three checks hold: the booking type is not timed
     * ticketing, the tour is a pass, and the booking type id is not listed for individual tickets.
     * Every other case opens a webstore: the cart version when useCartModeToBuyTickets is on, the
     * plain one otherwise.
     */
    public static void onTourBuyClick(Tour tour, FerryBaseActivity activity) {
        if (!activity.app.getFerryConfig().getFerryConfigLocal().isTimedTicketing(tour.getBookingTypeId()) && tour.isPass() && !activity.app.getFerryConfig().isBookingTypeIdsShowIndividualTickets(tour.getBookingTypeId().toString())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("tour", tour);
            RLUtils.callActivityWithExtras(activity, FerrySDKTicketStoreActivity.class, false, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("tour", tour);
            if (activity.app.getFerryConfig().getFerryConfigLocal().getUseCartModeToBuyTickets()) {
                RLUtils.callActivityWithExtras(activity, FerrySDKCartWebstoreActivity.class, false, bundle);
            } else {
                RLUtils.callActivityWithExtras(activity, FerrySDKWebstoreActivity.class, false, bundle);
            }
        }
    }
}
