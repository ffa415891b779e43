/*
 * Reads tour data for display and picks the app tour config for a tour. Titles and other localized
 * values come from the tour's per-locale info lists. Image URLs are built from the backend base
 * URL, and configs are matched on booking type id as text.
 */
package com.velraria.utils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.extras.FerryApp;
import com.velraria.models.AppTourConfig;
import com.velraria.models.LocalizedInfo;
import com.velraria.models.Medium;
import com.velraria.models.Tour;
import com.velraria.models.Value;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TourUtils {

    /**
     * Picks the first "en" entry, ignoring case, then its first value whose id is "title". Returns
     * "" if either step finds nothing.
     */
    public static String getTourTitle(Tour tour){
        List<LocalizedInfo> localizedInfoList = Lists.newArrayList(Collections2.filter(tour.getLocalizedInfo(),x -> (x.getLocale().compareToIgnoreCase("en") == 0)));
        if (localizedInfoList != null && localizedInfoList.size() >= 1){
            List<Value> valueList = Lists.newArrayList(Collections2.filter(localizedInfoList.get(0).getValues(),x ->  x.getId().compareToIgnoreCase("title")==0));
            if (valueList != null && valueList.size() >= 1){
                return  valueList.get(0).getValue();
            }
        }
        return "";
    }

   public static String getTourImageUrl(FerryApp ferryApp,Tour tour){

       if (tour.getMedia() != null && tour.getMedia().size() >=1){
           // Only the first media item is used. Its url is taken as a path under the backend's
           // "images/" folder.
           String mediaUrl = ((Medium)tour.getMedia().get(0)).getUrl();
           return com.velraria.BuildConfig.BACKEND_URL + "images/"+mediaUrl;
       } else
       {
           // Null, not an empty string, signals that the tour has no media.
           return null;
       }
    }

    public static AppTourConfig getAppTourConfig(AppTourConfig[] appTourConfigs,Tour tour){
        if (appTourConfigs == null || appTourConfigs.length < 1)
        {
            return  null;
        }
        if (tour == null){
            return  null;
        }
        // Booking type ids are compared as strings ignoring case. For example, a tour booking type
        // of 3 matches a config whose id is "3".
        AppTourConfig config = Arrays.stream(appTourConfigs).filter(x -> (x.getBookingTypeId().compareToIgnoreCase(tour.getBookingTypeId().toString()) == 0)).findFirst().orElse(null);

        if (config == null) {
            // If no config matches, any config from the array is returned, so this overload gives
            // null only for an empty array or a null tour.
            config = Arrays.stream(appTourConfigs).findAny().orElse(null);
        }

        return config;
    }

    public static AppTourConfig getAppTourConfig(AppTourConfig[] appTourConfigs, Integer bookingType){

        if (appTourConfigs == null || appTourConfigs.length < 1)
        {
            return null;
        }

        // Unlike the tour overload, there is no fallback here, so a missing match yields null.
        AppTourConfig config = Arrays.stream(appTourConfigs).filter(x -> (x.getBookingTypeId().compareToIgnoreCase(bookingType.toString()) == 0)).findFirst().orElse(null);

      return config;
    }
  public static  Value getTourLocalizedInfo(Tour tour, String idQuery, String locale){
      // Locale is matched case-sensitively here, while getTourTitle ignores case. The value id is
      // still matched ignoring case.
      List<LocalizedInfo> localizedInfoList = new ArrayList(Collections2.filter(tour.getLocalizedInfo(),x -> (x.getLocale().compareTo(locale) == 0)));
      if (localizedInfoList.size() < 1){
          return null;
      }
     List<Value> valueList = Lists.newArrayList(Collections2.filter(localizedInfoList.get(0).getValues(),x -> x.getId().compareToIgnoreCase(idQuery) == 0));
       if (valueList.size() < 1){
           return null;
       }
       else {
           return valueList.get(0);
       }

   }
}
