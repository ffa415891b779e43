/*
 * Keeps the user's orders and pending deep-linked orders, each cached in memory and persisted as
 * JSON under its own storage key. getOrderBy fetches one order from the GraphQL repository.
 * Depending on two flags, it stores that order and returns it either alone or together with the
 * saved orders. Reads load from storage only the first time and afterwards serve the in-memory
 * list. Writes replace the list and rewrite the whole JSON value. Adding an order or a pending
 * order first removes any entry with the same booking id or order id, so each id appears once.
 */
package com.velraria.extras;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.velraria.models.OrderDeepLink;
import com.velraria.models.OrderModel;
import com.velraria.models.ProductModel;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.type.PassType;
import com.velraria.utils.AssetUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderManager {
    private FerryApp app;

    private List<OrderModel> orders;
    private List<OrderDeepLink> pendingOrders;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Built from the app name, the build version in parentheses and "-Android". For example, app
     * "X" at version "5" gives "X-(5)-Android".
     */
    private String correlationId = "";


    public OrderManager(FerryApp context) {
        this.app = context;
        //Get the correlation id
        this.correlationId = AssetUtils.getAppName(this.app) + "-(" + AssetUtils.buildVersion(this.app) + ")-Android";
    }
    public void getOrderBy(String bookingId, String email, String orderId, Boolean returnAll, Boolean storeLocally, RLUtilsCallback<List<OrderModel>> callback){
        // The completion handler runs asynchronously, so the callback is invoked away from the
        // caller's thread. A null result, or any exception while building the order, yields a null
        // list.
        this.app.getGraphqlRepository().loadOrdersQueryAsyncForJava(bookingId, email, orderId).whenCompleteAsync((data, throwable) -> {
            if (data != null) {
                try{
                    OrderModel order = new OrderModel(data);
                    // Without returnAll the list holds only the new order. With storeLocally the
                    // order is also saved, replacing any saved order with the same booking id. A
                    // null flag throws on unboxing, and the catch below then reports null.
                    if (!returnAll && !storeLocally){//return only new order but don't store
                        //create a list with one new order
                        callback.callbackCall(
                                new ArrayList<OrderModel>(){{
                                    add(order);
                                }}
                        );
                    }else if (!returnAll && storeLocally){//return one new order and store
                        addOrder(order);
                        callback.callbackCall(
                                new ArrayList<OrderModel>(){{
                                    add(order);
                                }}
                        );
                    }else if (returnAll && storeLocally){//return all orders including the new one and store it
                        addOrder(order);
                        // This is the live cached list, not a copy. addOrder placed the new order
                        // at the end of it.
                        callback.callbackCall(getOrders());
                    }else if (returnAll && !storeLocally){//return all orders including the new one and don't store
                        // Here the order is not stored. The new order is put first and the saved
                        // orders are appended, so if a saved order has the same booking id, both
                        // appear.
                        List<OrderModel> tmpList = new ArrayList<OrderModel>(){{
                            add(order);
                        }};
                        tmpList.addAll(getOrders());
                        callback.callbackCall(tmpList);
                    }
                }catch (Exception why){
                    why.printStackTrace();
                    callback.callbackCall(null);
                }
            }else {
                callback.callbackCall(null);
            }
        });
    }
    public List<OrderModel> getOrders(){
        // After the first call the same mutable cached list is returned, and storage is not read
        // again.
        if (this.orders != null){
            return this.orders;
        }
        String json_orders = this.app.getSdkStorageManager().getString("orders");
        // A missing or empty stored value gives an empty list. That list is cached but not saved.
        if (json_orders != null && !json_orders.isEmpty()) {
            Gson gson = new Gson();
            OrderModel[] array = gson.fromJson(json_orders, OrderModel[].class);
            //Convert to mutable list
            this.orders = new ArrayList<OrderModel>(Arrays.asList(array));
        } else {
            this.orders = new ArrayList<OrderModel>();
        }
        return this.orders;
    }
    public List<OrderModel> getOrders(boolean include, PassType passType){
        // An empty store returns the cached empty list itself rather than a filtered copy. Either
        // way, the result has no orders.
        if (this.orders != null){//cache
            return getProductOrders(include, passType, this.orders);
        }
        String json_orders = this.app.getSdkStorageManager().getString("orders");
        if (json_orders != null && !json_orders.isEmpty()) {
            Gson gson = new Gson();
            OrderModel[] array = gson.fromJson(json_orders, OrderModel[].class);
            //Convert to mutable list
            this.orders = new ArrayList<OrderModel>(Arrays.asList(array));
            return getProductOrders(include, passType, this.orders);
        } else {
            this.orders = new ArrayList<OrderModel>();
        }
        return this.orders;
    }
    /**
     * Pass type matching ignores case, and excluding keeps products with no pass type. Each kept
     * order is returned as a copy holding the filtered products, so the cached orders keep all
     * their products. Orders left with none are dropped.
     */
    public List<OrderModel> getProductOrders(boolean include, PassType productType, List<OrderModel> orders){
        List<OrderModel> desireOrders = new ArrayList<>();
        orders.forEach(orderModel -> {
            if (include){//looking for specific type
                // In include mode, a product is kept when its pass type equals the type's raw
                // value, ignoring case. Products with no pass type are dropped.
                List<ProductModel> filtered = Lists.newArrayList(Collections2.filter(orderModel.getProducts(),
                        product -> (product.getPassType() != null) && (product.getPassType().compareToIgnoreCase(productType.getRawValue()) == 0)));
                if (filtered.size() > 0){
                    // The copy is made by serializing the order to JSON with Gson and parsing it
                    // back.
                    OrderModel copy = new Gson().fromJson(new Gson().toJson(orderModel), OrderModel.class);
                    copy.setProducts(filtered);
                    desireOrders.add(copy);
                }
            }else{//looking everything exclude this type
                List<ProductModel> filtered = Lists.newArrayList(Collections2.filter(orderModel.getProducts(),
                        product -> (product.getPassType() == null) || (product.getPassType().compareToIgnoreCase(productType.getRawValue()) != 0)));
                if (filtered.size() > 0){
                    OrderModel copy = new Gson().fromJson(new Gson().toJson(orderModel), OrderModel.class);
                    copy.setProducts(filtered);
                    desireOrders.add(copy);
                }
            }
        });
        return desireOrders;
    }
    /**
     * Replaces the cache with the given list and writes all of it under "orders".
     */
    private void setOrders(List<OrderModel> orders){
        this.orders = orders;
        Gson gson = new Gson();
        String json_orders = gson.toJson(orders);
        this.app.getSdkStorageManager().putString("orders", json_orders);
    }
    /**
     * Booking ids are compared case-sensitively here, unlike the pending order ids below. The new
     * order goes at the end of the list.
     */
    public void addOrder(OrderModel order){
        //Drop any stored order with the same booking id
        List<OrderModel> oldOrders = Lists.newArrayList(Collections2.filter(getOrders(),
                orderModel -> orderModel.getBookingId().compareTo(order.getBookingId()) != 0));
        //Add it to the new value
        oldOrders.add(order);
        //Store everything
        setOrders(oldOrders);
    }

    //Pending order first time deep link
    public void setPendingOrders(List<OrderDeepLink> pendingOrders) {
        // Replaces the cache and rewrites the whole list under "pending_orders".
        this.pendingOrders = pendingOrders;
        Gson gson = new Gson();
        String json_pending_orders = gson.toJson(pendingOrders);
        this.app.getSdkStorageManager().putString("pending_orders", json_pending_orders);
    }
    public List<OrderDeepLink> getPendingOrders() {
        if (this.pendingOrders != null){
            return this.pendingOrders;
        }
        String json_pending_orders = this.app.getSdkStorageManager().getString("pending_orders");
        if (json_pending_orders != null && !json_pending_orders.isEmpty()) {
            Gson gson = new Gson();
            OrderDeepLink[] array = gson.fromJson(json_pending_orders, OrderDeepLink[].class);
            //Convert to mutable list
            this.pendingOrders = new ArrayList<OrderDeepLink>(Arrays.asList(array));
        } else {
            this.pendingOrders = new ArrayList<OrderDeepLink>();
        }
        return this.pendingOrders;
    }
    /**
     * Order ids are compared ignoring case, so "AB1" replaces "ab1". The new entry goes at the
     * end.
     */
    public void addPendingOrder(OrderDeepLink pendingOrder){
        //Validate that this order was not already added.
        List<OrderDeepLink> orders = Lists.newArrayList(Collections2.filter(getPendingOrders(), orderDeepLink -> orderDeepLink.getOrderId().compareToIgnoreCase(pendingOrder.getOrderId()) != 0));
        orders.add(pendingOrder);
        //set the new
        setPendingOrders(orders);
    }
    /**
     * Matching uses the order id alone, ignoring case. Storage is rewritten even when no entry
     * matched.
     */
    public void removePendingOrder(OrderDeepLink pendingOrder){
        //Keep every pending order except this one.
        List<OrderDeepLink> orders = Lists.newArrayList(Collections2.filter(getPendingOrders(), orderDeepLink -> orderDeepLink.getOrderId().compareToIgnoreCase(pendingOrder.getOrderId()) != 0));
        //set the new
        setPendingOrders(orders);
    }
}
