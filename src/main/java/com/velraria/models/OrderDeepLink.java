/*
 * Holds the data carried by an order deep link: an order id and a click time. Gson reads it from
 * JSON, and it is passed between Android components as a Parcelable. The two values are written
 * and read in the same order.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDeepLink implements Serializable, Parcelable
{

    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * The plus sign is part of the JSON key itself. The value is a boxed Integer, so it can be
     * null when the key is absent, and it can only hold values within the 32-bit int range.
     */
    @SerializedName("+click_timestamp")
    @Expose
    private Integer clickTimestamp;
    private final static long serialVersionUID = -7710562947600819415L;

    /**
     * Both fields are read back as objects that may be null, so a missing order id or timestamp
     * comes back from the parcel as null.
     */
    protected OrderDeepLink(Parcel in) {
        this.orderId = ((String) in.readValue((String.class.getClassLoader())));
        this.clickTimestamp = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public OrderDeepLink() {
    }

    /**
     *
     * @return
     * The orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     *
     * @param orderId
     * The orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     *
     * @return
     * The clickTimestamp
     */
    public Integer getClickTimestamp() {
        return clickTimestamp;
    }

    /**
     *
     * @param clickTimestamp
     * The +click_timestamp
     */
    public void setClickTimestamp(Integer clickTimestamp) {
        this.clickTimestamp = clickTimestamp;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderId);
        dest.writeValue(clickTimestamp);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderDeepLink> CREATOR = new Creator<OrderDeepLink>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OrderDeepLink createFromParcel(Parcel in) {
            return new OrderDeepLink(in);
        }

        public OrderDeepLink[] newArray(int size) {
            return (new OrderDeepLink[size]);
        }

    }
    ;

}
