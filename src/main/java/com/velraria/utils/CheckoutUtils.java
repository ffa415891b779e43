/*
 * Applies coupon codes to a ticket reservation through the GraphQL repository and passes the
 * resulting coupon holds to a callback.
 */
package com.velraria.utils;

import com.velraria.extras.FerryApp;
import com.velraria.models.CouponHold;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.type.TicketReservationInput;

import java.util.List;

public class CheckoutUtils {
    public static void applyCoupon(FerryApp ferryApp, List<String> couponCode, TicketReservationInput ticketReservationInput, RLUtilsCallback<List<CouponHold>> callback) {
        // The error argument is never inspected, so any completion without data, whether failed or
        // empty, reaches the callback as null.
        ferryApp.getGraphqlRepository().applyCouponAsyncForJava(couponCode,ticketReservationInput).whenCompleteAsync((data,error)->{
            if(data!=null){
                callback.callbackCall(data);
            }else{
                callback.callbackCall(null);
            }
        });
    }
}
