/*
 * Variant of the tour list that sends the user to web schedule pages instead of purchase screens.
 * On creation it may open the configured schedule URL straight away. Its redirectToTour opens
 * either a tour grouping's URL or a tour's web schedule URL in FerrySDKWebActivity, and only logs
 * when neither is available.
 */
package com.velraria.activities;

import android.os.Bundle;
import android.util.Log;

import com.velraria.R;
import com.velraria.models.AppConfig;
import com.velraria.models.AppTourConfig;
import com.velraria.models.Tour;
import com.velraria.models.WebModel;
import com.velraria.rlutils.RLUtils;

public class CsdkScheduleTourListActivity extends CsdkTourListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three conditions are needed: useWebSchedule must be on, the tour dictionary config
        // must exist, and it must hold a schedule URL. Only then is the web activity opened, with
        // the schedule string resource as title and the flag set to true, unlike the false used
        // for tour clicks below.
        if (app.getFerryConfig().getFerryConfigLocal().getUseWebSchedule() && app.getPropertyConfigManager().getAppTourDictConfig() != null && app.getPropertyConfigManager().getAppTourDictConfig().getScheduleURL() != null) {
            WebModel web = new WebModel(app.getPropertyConfigManager().getAppTourDictConfig().getScheduleURL(), app.getResources().getString(R.string.fsdk_schedules));
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", web);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, true, bundle);
        }
    }

    @Override
    public void redirectToTour(Tour tour, AppTourConfig tourConfig) {
        if (tour instanceof AppConfig.ToursGrouping) {
            AppConfig.ToursGrouping toursGrouping = (AppConfig.ToursGrouping) tour;
            WebModel web = new WebModel(toursGrouping.getUrl(), toursGrouping.getGroupName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", web);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
        } else if (tourConfig != null && tourConfig.getWebScheduleUrl() != null) {
            // A tour's own web schedule page opens with an empty title.
            WebModel web = new WebModel(tourConfig.getWebScheduleUrl(), "");
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", web);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
        } else {
            // With no config or no URL, nothing opens. The log states whether tourConfig itself
            // was the null part.
            Log.e("", "tourConfig or getWebScheduleUrl is null: tourConfig is null " + (tourConfig == null));
        }
    }
}
