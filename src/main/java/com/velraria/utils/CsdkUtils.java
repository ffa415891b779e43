/*
 * Wraps asynchronous GraphQL queries for enabled booking dates, property configuration, products
 * and paged order history, converts each result into app models and passes it to an
 * RLUtilsCallback; the first three pass null when no data arrives. Order history is fetched page
 * by page. Each call converts one page's orders into barcodes, appends them to an accumulating
 * list, then calls itself with the next page cursor until the server signals the end, and only
 * then sorts and delivers the list once. Placeholder barcodes can be built from an order's line
 * items for tickets that have no barcode. Two further methods choose the wallet and ticket store
 * activity classes from the FerryApp configuration.
 */
package com.velraria.utils;

import android.util.Log;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.CustomerOrderHistoryQuery;
import com.velraria.activities.CsdkCompassWalletActivity;
import com.velraria.activities.CsdkCompassWalletRouteSelectionActivity;
import com.velraria.activities.CsdkTourListActivity;
import com.velraria.activities.FerrySDKDepartureSelectionActivity;
import com.velraria.activities.FerrySDKHBWalletActivity;
import com.velraria.activities.FerrySDKOnepageCheckoutActivity;
import com.velraria.activities.FerrySDKTicketStoreActivity;
import com.velraria.activities.FerrySDKWalletTourActivity;
import com.velraria.activities.FerrySDKWebstoreActivity;
import com.velraria.activities.FerryWalletActivity;
import com.velraria.extras.FerryApp;
import com.velraria.models.Barcode;
import com.velraria.models.Product;
import com.velraria.models.PropertyConfig;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class CsdkUtils {

    /**
     * Flattens the year, month and day availability tree from the response into one Calendar per
     * available day, in response order.
     */
    public static void getEnabledDates(CompositeDisposable compositeDisposable, FerryApp ferryApp, UserSessionModel userSession, String bookingTypeId, String endDate, String firstMonth, String startDate, RLUtilsCallback<List<Calendar>> callback) {

        ferryApp.getGraphqlRepository().ticketEnabledDatesQueryAsyncForJava(null,bookingTypeId,startDate,endDate).whenCompleteAsync((data,error)->{
            if(data!=null && data.getEnabledDates()!=null){
                List<Integer> years = new ArrayList(Collections2.transform(data.getEnabledDates(),e->e.getYear()));
                List<Calendar> calendarList = new ArrayList<>();
                data.getEnabledDates().forEach(date->{
                    int year = date.getYear();
                    date.getMonths().forEach(month->{
                        int m = month.getMonth();
                        month.getAvailability().forEach(day->{
                            int d = day.getDay();
                            // Each Calendar starts from the current instant and only year, month
                            // and day are overwritten, so its time of day is the time of the call.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR,year);
                            // Server months are 1-based while Calendar months are 0-based, so
                            // month 3 becomes Calendar.MARCH, whose value is 2.
                            calendar.set(Calendar.MONTH,m-1);
                            calendar.set(Calendar.DAY_OF_MONTH,d);
                            calendarList.add(calendar);
                        });
                    });
                });
                callback.callbackCall(calendarList);
            }else{
                // Reached when the response or its enabled-dates list is missing.
                callback.callbackCall(null);
            }
        });

    }

    /**
     * Converts the repository result to PropertyConfig by serializing it to JSON and parsing it
     * back, so fields are matched by their JSON names rather than by type.
     */
    public static void getPropertyConfigs(FerryApp ferryApp, UserSessionModel userSession, RLUtilsCallback<PropertyConfig> callback) {
        ferryApp.getGraphqlRepository().fetchPropertyConfigAsyncForJava().whenCompleteAsync((data,error)->{
            if(data!=null){
                String json = new Gson().toJson(data);
                PropertyConfig propertyConfig = new Gson().fromJson(json,PropertyConfig.class);
                callback.callbackCall(propertyConfig);
            }else{
                callback.callbackCall(null);
            }
        });
    }


    public static void getProducts(FerryApp ferryApp, UserSessionModel userSession, CompositeDisposable compositeDisposable, RLUtilsCallback<List<Product>> callback) {
        ferryApp.getGraphqlRepository().fetchProductsAsyncForJava().whenCompleteAsync((data,error)->{
            if(data!=null){
                String json = new Gson().toJson(data);
                // Uses the same JSON round trip, parsing into a Product array and wrapping it in a
                // mutable ArrayList.
                ArrayList<Product> products = new ArrayList(Arrays.asList(new Gson().fromJson(json,Product[].class)));
                callback.callbackCall(products);
            }else{
                callback.callbackCall(null);
            }
        });
    }

    /**
     * Returns placeholder barcodes for the order's tickets that have no real barcode. Example:
     * line items for ticket 7 with qty "2" and "1", ticket 9 with qty "1", and one barcode for
     * product 9 give three placeholders for ticket 7.
     */
    public static List<Barcode> getMissingBarcode(CustomerOrderHistoryQuery.Order order){
        List<Barcode> barcodeGroups = getBarcodeGroupedByTicketId(order.getLineItemsDesc());
        // contains uses equals, so a line-item ticket id counts as present only if it equals a
        // barcode product id of the same type.
        List<Object> ticketIds = new ArrayList<>(Collections2.transform(order.getBarcodes(), b-> b.getProductId()));
        return new ArrayList(Collections2.filter(barcodeGroups,b-> ticketIds.contains(b.getProductId())==false));
    }
    /**
     * Groups line items by ticket id and expands each group into as many barcodes as its summed
     * quantity. The result follows the map's group order, not the input order.
     */
    public static List<Barcode> getBarcodeGroupedByTicketId(List<CustomerOrderHistoryQuery.LineItemsDesc> lineItemsDescs){
        Map<Integer, List<CustomerOrderHistoryQuery.LineItemsDesc>> grouped = lineItemsDescs.stream().collect(Collectors.groupingBy(CustomerOrderHistoryQuery.LineItemsDesc::getTicketId));
        List<Barcode> barcodeList = new ArrayList<>();
        grouped.forEach((k,v)->{
            // qty is a string, so a non-numeric value throws NumberFormatException out of this
            // method.
            int count = v.stream().reduce(0,(sum,current)->sum+Integer.parseInt(current.getQty()),(x,y)->Integer.sum(x,y));
            // groupingBy creates only non-empty groups, so findFirst always has a value here, and
            // name and id come from the group's first item.
            CustomerOrderHistoryQuery.LineItemsDesc first = v.stream().findFirst().get();
            if(first!=null){
                List<Barcode> barcodes = getBarcodeEntry(first,count);
                if(barcodes!=null && barcodes.size()>0){
                    barcodeList.addAll(barcodes);
                }
            }
        });
        return barcodeList;
    }
    /**
     * A count below 1 yields null rather than an empty list. Each Barcode carries only name and
     * product id, and getOrderHistory fills in the order fields afterwards. count must not be
     * null, since it is unboxed.
     */
    public static List<Barcode> getBarcodeEntry(CustomerOrderHistoryQuery.LineItemsDesc lineItemsDesc,Integer count){
        List<Barcode> barcodeList = null;
        if(count<1) return null;
        barcodeList = new ArrayList<>();
        for(int i =0;i<count;i++){
            Barcode barcode = new Barcode();
            barcode.setProductName(lineItemsDesc.getTicketDesc());
            barcode.setProductId(lineItemsDesc.getTicketId());
            barcodeList.add(barcode);
        }
        return barcodeList;
    }

    /**
     * Delegates to the full overload with createNonBarcode false, so only barcodes the server
     * returned are listed.
     */
    public static void getOrderHistory(FerryApp ferryApp, UserSessionModel userSession, CompositeDisposable compositeDisposable, List<Barcode> barcodeList, String nextPage, boolean removeMultipleCount, RLUtilsCallback<List<Barcode>> callback) {
        getOrderHistory(ferryApp,userSession,compositeDisposable,barcodeList,nextPage, removeMultipleCount,false,callback);
    }

    /**
     * barcodeList is the accumulator from earlier pages, null on the first call, and it is
     * appended to directly. nextPage is the cursor for the page fetched here.
     */
    public static void getOrderHistory(FerryApp ferryApp, UserSessionModel userSession, CompositeDisposable compositeDisposable, List<Barcode> barcodeList, String nextPage, boolean removeMultipleCount, boolean createNonBarcode, RLUtilsCallback<List<Barcode>> callback) {
        List<Barcode> barcodes = barcodeList != null ? barcodeList : new ArrayList<>();
        ferryApp.getGraphqlRepository().customerOrderHistoryQueryAsyncForJava(nextPage).whenCompleteAsync((data,error)->{
            if(data!=null && data.getOrders()!=null && !data.getOrders().isEmpty()){
                data.getOrders().forEach(order -> {
                    // Each order's barcodes go through a JSON round trip into the app Barcode
                    // model.
                    String json = new Gson().toJson(order.getBarcodes());
                    List<Barcode> orderBarcodeList = new ArrayList(Arrays.asList(new Gson().fromJson(json,Barcode[].class)));
                    if(createNonBarcode == true){
                        // Placeholders are appended after the real barcodes, so they receive the
                        // same order fields below.
                        orderBarcodeList.addAll(getMissingBarcode(order));
                    }
                    // Copies the order's booking, trip and tour fields onto every barcode, so each
                    // entry stands alone once orders from all pages are merged.
                    orderBarcodeList.forEach(b->{
                        b.setBookingId(order.getBookingId());
                        b.setOrderId(order.getOrderId());
                        b.setPurchaseDate(order.getPurchaseDate());
                        b.setPropertyId(order.getPropertyId());
                        b.setFromStopId(order.getFromStopId());
                        b.setToStopId(order.getToStopId());
                        b.setBookingTypeId(order.getBookingTypeId());
                        b.setTourName(order.getTourName());
                        b.setDeparture(order.getDeparture());
                        b.setDestination(order.getDestination());
                        b.setTourDate(order.getTourDate());
                        b.setTourTimeStart(order.getTourTimeStart());
                        b.setReturnTrip(order.getReturnTrip()!=null?true:false);
                        if(order.getReturnTrip()!=null){
                            b.setReturnDate(order.getReturnTrip().getStartDate());
                            b.setReturnStartTime(order.getReturnTrip().getStartTime());
                        }
                        // timesUsed comes from the first non-null pass with an equal product id. A
                        // barcode with no matching pass keeps its default.
                        Optional<CustomerOrderHistoryQuery.Pass> pass = Collections2.filter(order.getPasses(),p->p!=null &&  Objects.equals(p.getProductId(),b.getProductId())).stream().findFirst();
                        if(pass.isPresent()){
                            b.setTimesUsed(pass.get().getTimesUsed());
                        }
                    });
                    barcodes.addAll(orderBarcodeList);
                });
                // filter barcode
                List<Barcode> barcodeEntries = new ArrayList(Collections2.filter(barcodes,b->b!=null && (b.getCount()<2 || !removeMultipleCount)));
                String nxtPage = data.getNextPage();
                // A null cursor or one containing "endOfPages" ends paging, so sorting and the
                // single callback happen only on the last page.
                if(nxtPage==null || nxtPage.contains("endOfPages")){
                    // Sorts ascending by purchase date read as MM/dd/yyyy, so the oldest purchase
                    // comes first; barcodes without a readable date come last.
                    Collections.sort(barcodeEntries,(a,b)->{
                        Date d1 = RLDateUtils.getDate(a.getPurchaseDate(),"MM/dd/yyyy");
                        Date d2 = RLDateUtils.getDate(b.getPurchaseDate(),"MM/dd/yyyy");
                        return d1 == null ? (d2 == null ? 0 : 1) : d2 == null ? -1 : d1.compareTo(d2);
                    });
                    callback.callbackCall(barcodeEntries);
                }else{
                    // The filtered list becomes the accumulator for the next page's call.
                    getOrderHistory(ferryApp,userSession,compositeDisposable,barcodeEntries,nxtPage,removeMultipleCount,createNonBarcode,callback);
                }
            }else{
                // An empty or missing page delivers the accumulated list as it stands, unsorted.
                // On the first page this is the caller's list or a new empty one.
                callback.callbackCall(barcodes);
            }
        });
    }

    /**
     * An activity class set on ferryApp wins. Otherwise the flags decide in this priority: wallet
     * tour options, individual barcodes, then non-Velraria style with login required, split by
     * compass and hybrid ticketing; anything else gets the HB wallet.
     */
    public static Class getWalletActivity(FerryApp ferryApp){
        Class walletActivity = ferryApp.getWalletActivity();
        if(walletActivity==null) {
            if (ferryApp.getFerryConfig().getFerryConfigLocal().getEnableWalletTourOptions()) {
                walletActivity = FerrySDKWalletTourActivity.class;
            } else if (ferryApp.getFerryConfig().getFerryConfigLocal().getUseIndividualBarcodes()) {
                walletActivity = CsdkCompassWalletActivity.class;
            } else if (ferryApp.getFerryConfig().getFerryConfigLocal().getVelrariaTicketStyle() == false
                    && ferryApp.getFerryConfig().getFerryConfigAppBuilder().getApp().isLoginRequired()) {
                if(ferryApp.getFerryConfig().getFerryConfigLocal().getCompassTicketing()){
                    if(ferryApp.getFerryConfig().getFerryConfigLocal().getHybridTicketing()){
                        walletActivity = CsdkCompassWalletRouteSelectionActivity.class;
                    }else{
                        walletActivity = CsdkCompassWalletActivity.class;
                    }
                }else{
                    walletActivity = FerryWalletActivity.class;
                }
            } else {
                walletActivity = FerrySDKHBWalletActivity.class;
            }
        }
        // Logs the chosen class name at error level on every call.
        Log.e("getWalletActivity","class is "+walletActivity.getName());
        return walletActivity;
    }

    /**
     * Same override rule as getWalletActivity. Flags are checked in order, so Velraria ticket
     * style beats hybrid ticketing, which beats show-all tours, which beats one-page checkout.
     */
    public static Class getTicketStoreActivity(FerryApp ferryApp){
        Class ticketStoreActivity = ferryApp.getTicketStoreActivity();
        if(ticketStoreActivity==null) {
            if (ferryApp.getFerryConfig().getFerryConfigLocal().getVelrariaTicketStyle() == true) {
                ticketStoreActivity = FerrySDKWebstoreActivity.class;
            } else if(ferryApp.getFerryConfig().getFerryConfigLocal().getHybridTicketing()==true){
                ticketStoreActivity = FerrySDKDepartureSelectionActivity.class;
            } else if(ferryApp.getFerryConfig().getFerryConfigLocal().getShowAllPropertyTours()==true){
                ticketStoreActivity = CsdkTourListActivity.class;
            }else if(ferryApp.getFerryConfig().getFerryConfigLocal().getEnableOnepageCheckout()==true){
                ticketStoreActivity = FerrySDKOnepageCheckoutActivity.class;
            }else {
                ticketStoreActivity = FerrySDKTicketStoreActivity.class;
            }
        }
        Log.e("getTicketStoreActivity","class is "+ticketStoreActivity.getName());
        return ticketStoreActivity;
    }


}
