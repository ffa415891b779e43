/*
 * Manages the app's orders as a list cached in memory and saved as a JSON array under the orders
 * key of the SDK storage manager, read lazily on first use. addOrder and the private setOrders
 * replace orders by booking id and write the whole list back. getOrderBy fetches one order through
 * an Apollo GraphQL query run on RxJava, optionally stores it, and hands the caller that order, a
 * combined list, or null on any failure. getProductOrders filters orders by product pass type into
 * copies, leaving the cache untouched.
 */
package com.velraria.ferrysdk.extras;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.velraria.ferrysdk.GetOrderQuery;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.ferrysdk.models.ProductModel;
import com.velraria.ferrysdk.type.PassType;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.rlutils.RLUtilsCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderManager {

    private FerryApp app;
    private List<OrderModel> orders;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Sent with every order query. It is built from the app name, the build version in parentheses
     * and the platform, so app name Ferry with version 7 gives Ferry-(7)-Android.
     */
    private String correlationId = "";

    public OrderManager(FerryApp app) {
        this.app = app;

        correlationId = AssetUtils.getAppName(app)
                + "-(" + AssetUtils.buildVersion(app)
                + ")-" + "Android";
    }

    /**
     * Loads from storage only while the cache is null. Afterwards it returns the same cached list
     * object, so a caller's changes to it alter the cache but reach storage only through
     * setOrders.
     */
    public List<OrderModel> getOrders() {
        if (orders != null) {
            return orders;
        }

        String ordersString = app.getSdkStorageManager().getString("orders");
        // A missing or empty stored string starts an empty list, which is also cached so storage
        // is not read again.
        if (ordersString == null || ordersString.isEmpty()) {
            orders = new ArrayList<>();
            return orders;
        }

        Gson gson = new Gson();
        OrderModel orderModels[] = gson.fromJson(ordersString, OrderModel[].class);
        orders = new ArrayList<>(Arrays.asList(orderModels));

        return orders;
    }

    /**
     * Loads the cache the same way as getOrders(), then filters it. On empty storage it returns
     * the cached empty list itself, unfiltered, which matches what filtering would give.
     */
    public List<OrderModel> getOrders(boolean find, PassType passType) {
        if (orders != null) {
            return getProductOrders(find, passType, orders);
        }

        String ordersString = app.getSdkStorageManager().getString("orders");
        if (ordersString == null || ordersString.isEmpty()) {
            orders = new ArrayList<>();
            return orders;
        }

        Gson gson = new Gson();
        OrderModel orderModels[] = gson.fromJson(ordersString, OrderModel[].class);
        orders = new ArrayList<>(Arrays.asList(orderModels));

        return getProductOrders(find, passType, orders);
    }

    /**
     * With find true, keeps products whose pass type equals passType ignoring case. With find
     * false, keeps products with no pass type or a different one. Orders left with no products are
     * dropped. The returned orders are copies, so the given orders keep all their products.
     */
    public List<OrderModel> getProductOrders(boolean find, PassType passType, List<OrderModel> orders) {
        List<OrderModel> orderModsa = new ArrayList<>();


        orders.forEach(order -> {
            if (find) {
                List<ProductModel> filtered = Lists
                        .newArrayList(Collections2.filter(order.getProducts(),
                                productModel -> productModel.getPassType() != null && productModel.getPassType().compareToIgnoreCase(passType.rawValue()) == 0));
                if (filtered.size() > 0) {

                    // A JSON round trip gives a deep copy, so setProducts changes only the copy.
                    // Example: given products with pass types A and B and a passType whose raw
                    // value is a, find true keeps a copy with product A and find false keeps a
                    // copy with product B.
                    OrderModel copy = new Gson().fromJson(new Gson().toJson(order), OrderModel.class);
                    copy.setProducts(filtered);
                    orderModsa.add(copy);
                }

            } else {
                List<ProductModel> filtered = Lists
                        .newArrayList(Collections2.filter(order.getProducts(),
                                prod -> prod.getPassType() == null || prod.getPassType().compareToIgnoreCase(passType.rawValue()) != 0));

                if (filtered.size() > 0) {

                    OrderModel copy = new Gson().fromJson(new Gson().toJson(order), OrderModel.class);
                    copy.setProducts(filtered);
                    orderModsa.add(copy);
                }

            }
        });

        return orderModsa;
    }

    /**
     * Replaces the cache and rewrites the whole list as one JSON array under the orders key.
     */
    private void setOrders(List<OrderModel> orders) {

        this.orders = orders;
        Gson gson = new Gson();
        String json = gson.toJson(orders);
        app.getSdkStorageManager().putString("orders", json);
    }

    /**
     * Drops any stored order whose booking id equals the new one, using a case-sensitive
     * compareTo, then appends the new order and persists. Example: stored [A, B] plus a new B
     * gives [A, new B], with the new order last.
     */
    public void addOrder(OrderModel orderModel) {

        List<OrderModel> orders = Lists
                .newArrayList(Collections2.filter(getOrders(),
                        order -> order.getBookingId().compareTo(orderModel.getBookingId()) != 0));

        orders.add(orderModel);

        setOrders(orders);
    }

    public void getOrderBy(String bookingId, String email, String orderId, Boolean returnAll, Boolean storeLocally, RLUtilsCallback<List<OrderModel>> callback) {

        GetOrderQuery getOrderQuery = GetOrderQuery.builder()
                .correlationId(correlationId)
                .bookingId(bookingId)
                .email(email)
                .orderId(orderId)
                .build();

        ApolloQueryCall apolloQueryCall = app.getFerryApi().getApolloClient().query(getOrderQuery);


        // The query runs on an io thread and results arrive on the main thread; the subscription
        // is kept in the composite disposable.
        mCompositeDisposable.add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<GetOrderQuery.Data>>() {

                    @Override
                    public void onNext(Response<GetOrderQuery.Data> response) {

                        try {
                            OrderModel orderModel = new OrderModel(response);

                            // The two flags pick one of four results. With neither set, the caller
                            // gets just the fetched order. With storeLocally alone, the order is
                            // stored and returned alone. With both set, the order is stored and
                            // the whole stored list is returned with it last. With returnAll
                            // alone, the order comes first, followed by the stored orders, without
                            // being saved.
                            if (!returnAll && !storeLocally) {
                                callback.callbackCall(new ArrayList<OrderModel>() {{
                                    add(orderModel);
                                }});
                            } else if (!returnAll && storeLocally) {

                                addOrder(orderModel);

                                callback.callbackCall(new ArrayList<OrderModel>() {{
                                    add(orderModel);
                                }});

                            } else if (returnAll && storeLocally) {
                                addOrder(orderModel);
                                callback.callbackCall(getOrders());
                            } else if (returnAll && !storeLocally) {

                                List<OrderModel> orders = new ArrayList<OrderModel>() {{
                                    add(orderModel);
                                }};

                                // The fetched order is not stored, so if the stored list already
                                // holds this booking id the result contains both versions.
                                orders.addAll(getOrders());

                                callback.callbackCall(orders);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.callbackCall(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Query failures reach the callback as null, with no error detail.
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

}
