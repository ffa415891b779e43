/*
 * Same tickets screen, except fetchOrderFromDb passes true to getOrders, changing which stored
 * orders appear.
 */
package com.velraria.fragments;

import com.velraria.models.OrderModel;
import com.velraria.type.PassType;

import java.util.List;

public class SeasonPassFragment extends MyTicketsFragment {

    @Override
    public List<OrderModel> fetchOrderFromDb() {
        return app.getOrderManager().getOrders(true, PassType.seasonPass);
    }
}
