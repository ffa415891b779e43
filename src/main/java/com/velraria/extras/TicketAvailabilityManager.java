/*
 * Loads the ferry ticket products for a property and booking type through three chained
 * asynchronous steps. fetchProducts first resolves a date in fetchEnabledDate, then a customer
 * cost rate in fetchCostRate, and runs the products query only inside those callbacks, using both
 * values. Each step passes its result on through a callback rather than a return value, so the
 * final success callback runs on whatever thread completes the last future. The date comes from
 * the enabled-dates query when local config asks for it, and otherwise from a configured day
 * offset or the closest upcoming weekend.
 */
package com.velraria.extras;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velraria.models.FerryProductModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.utils.DateUtils;
import com.velraria.utils.UtilsKt;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TicketAvailabilityManager {

    /**
     * successBlock receives the products sorted by their sort value, or null when the products
     * query yields nothing; errorBlock is called only when there is no session.
     */
    public static void fetchProducts(UserSessionModel userSessionModel, CompositeDisposable composite, FerryApp app,
            String propId, String bookTypeId, RLUtilsCallback<List<FerryProductModel>> successBlock,
            RLUtilsCallback<Object> errorBlock) {
        // Without a session there is neither a property id to fall back on nor a user context, so
        // the error callback gets null and nothing is queried.
        if (userSessionModel == null) {
            errorBlock.callbackCall(null);
            return;
        }
        // Only null ids fall back, to the session's property id and to the remote config's default
        // booking type; an empty string is passed through unchanged.
        String finalPropId = propId == null ? userSessionModel.getPropertyId() : propId;
        String bookingTypeId = bookTypeId == null ? app.getFerryConfig().getFerryConfigRemote().getDefaultBookingTypeId() : bookTypeId;

        fetchEnabledDate(userSessionModel, finalPropId, bookingTypeId, app, composite, date -> {

            fetchCostRate(finalPropId, userSessionModel, app, composite, costRate -> {

                // The error argument is never read, so a failed query behaves like an empty result
                // and reaches the null success callback.
                app.getGraphqlRepository().ticketProductsQueryAsyncForJava(finalPropId, bookingTypeId, date, costRate)
                   .whenCompleteAsync((products, error) -> {

                       // Only the first query result is used; its ticket data holds every product.
                       if (products != null && !products.isEmpty()) {
                           ArrayList<?> ticketData = new ArrayList<>(products.get(0)
                                                                             .getTicketsData());
                           // Serialising the ticket data to JSON and parsing it back turns the
                           // untyped list into FerryProductModel instances.
                           String json = new com.google.gson.Gson().toJson(ticketData);

                           List<FerryProductModel> ferryProducts = new ArrayList<>(Arrays.asList(new Gson()
                                   .fromJson(json, FerryProductModel[].class)));

                           // Each product is given the timed ticket type id of that first result.
                           ferryProducts.forEach(product -> product.setTimedTicketTypeId(products.get(0)
                                                                                                 .getTimedTicketTypeId()));

                           // Ascending by sort value, so sort values 3, 1, 2 come out as 1, 2, 3;
                           // List.sort is stable, so equal values keep their query order.
                           ferryProducts.sort(Comparator.comparingInt(FerryProductModel::getSort));
                           successBlock.callbackCall(ferryProducts);
                       } else {
                           // Callers get null here rather than an empty list and must check for
                           // it.
                           successBlock.callbackCall(null);
                       }
                   });
            });
        });
    }

    /**
     * Always ends by passing a MM/dd/yyyy date string to successBlock; no path reports an error,
     * because every failure or empty case falls back to getDateStringForTicketAvailability.
     */
    private static void fetchEnabledDate(UserSessionModel userSessionModel, String propId, String bookingTypeId,
            FerryApp app, CompositeDisposable compositeDisposable,
            RLUtilsCallback<String> successBlock) {
        if (app.getFerryConfig()
               .getFerryConfigLocal()
               .getUseEnableDatesForAvailability()) {
            // The enabled-dates window runs from today to 30 days after the current time, and both
            // ends are formatted as MM/dd/yyyy.
            app.getGraphqlRepository().ticketEnabledDatesQueryAsyncForJava(propId, bookingTypeId,
                                                                           DateUtils.getTodayDateString(
                                                                                   "MM/dd/yyyy"),
                                                                           DateUtils.getDateString(
                                                                                   DateUtils.addDayToDate(new Date(), 30),
                                                                                   "MM/dd/yyyy",
                                                                                   false))
               .whenCompleteAsync((ticketEnabledDatesQuery, error) -> {
                   if (ticketEnabledDatesQuery != null && ticketEnabledDatesQuery.getEnabledDates() != null && !ticketEnabledDatesQuery.getEnabledDates()
                                                                                                                                        .isEmpty()) {
                       String nearestDateAvailability = UtilsKt.getNearestDateAvailable(
                               ticketEnabledDatesQuery);
                       // A null or empty nearest date means no usable date was found in the
                       // window, so the configured fallback date is used instead.
                       if (TextUtils.isEmpty(nearestDateAvailability)) {
                           successBlock.callbackCall(getDateStringForTicketAvailability(app));
                       } else {
                           successBlock.callbackCall(nearestDateAvailability);
                       }
                   } else {
                       successBlock.callbackCall(getDateStringForTicketAvailability(app));
                   }
               });
        } else {
            successBlock.callbackCall(getDateStringForTicketAvailability(app));
        }
    }

    /**
     * Adds the configured number of extra days to today, so an offset of 2 gives the day after
     * tomorrow, formatted as MM/dd/yyyy.
     */
    private static String getDateStringForTicketAvailability(FerryApp app) {
        // This Calendar uses the device's default time zone, while the weekend branch below
        // formats with the configured timezone.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, app.getFerryConfig()
                                         .getFerryConfigLocal()
                                         .getAdditionalDateForAvailability());

        Date date = cal.getTime();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
        String stringDate = dateFormatter.format(date);
        // When only weekends are sold, the offset date is thrown away and replaced by the closest
        // upcoming weekend.
        if (app.getFerryConfig().getFerryConfigLocal().getOnlyAvailableWeekends()) {
            stringDate = RLDateUtils.getDateString(RLDateUtils.getClosestUpcomingWeekend(),
                                                   "MM/dd/yyyy",
                                                   false,
                                                   app.getFerryConfig().getFerryConfigLocal().getTimezone());
        }
        return stringDate;
    }

    /**
     * Passes on the first result's cost rate, or 1 when the query returns null or an empty list;
     * the error argument is not read.
     */
    private static void fetchCostRate(String finalPropId, UserSessionModel userSessionModel, FerryApp app,
            CompositeDisposable compositeDisposable,
            RLUtilsCallback<Integer> successBlock) {
        app.getGraphqlRepository()
           .customerCostRateQueryAsyncForJava(finalPropId)
           .whenCompleteAsync((customerCostRateQueries, error) -> {
               if (customerCostRateQueries != null && !customerCostRateQueries.isEmpty()) {
                   successBlock.callbackCall(customerCostRateQueries.get(0)
                                                                    .getCostRate());
               } else
                   successBlock.callbackCall(1);

           });
    }

}
