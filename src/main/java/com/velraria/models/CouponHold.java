/*
 * Carries a coupon code together with a hold string and two discount amounts, filled from JSON by
 * Gson. It moves between Android components as a Parcelable or through Java serialization. The
 * accessors store and return values unchanged. writeToParcel and the Parcel constructor must keep
 * the same four-field order.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponHold implements Serializable, Parcelable {

    /**
     * Fixes the Java serialization identity; changing it makes previously serialized CouponHold
     * objects unreadable.
     */
    private static final long serialVersionUID = -1132067269198640264L;
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @Expose
    @SerializedName("couponHold")
    private String couponHold;
    /**
     * Both amounts are boxed Doubles, so a key absent from the JSON leaves null rather than 0.0,
     * and unboxing such a null for arithmetic throws.
     */
    @Expose
    @SerializedName("discount")
    private Double discount;
    @Expose
    @SerializedName("totalDiscount")
    private Double totalDiscount;


    /**
     * No args constructor for use in serialization
     *
     */
    public CouponHold() {
    }

    /**
     *
     * @return
     * The couponCode
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     *
     * @param couponCode
     * The couponCode
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     *
     * @return
     * The couponHold
     */
    public String getCouponHold() {
        return couponHold;
    }

    /**
     *
     * @param couponHold
     * The couponHold
     */
    public void setCouponHold(String couponHold) {
        this.couponHold = couponHold;
    }

    /**
     *
     * @return
     * The discount
     */
    public Double getDiscount() {
        return discount;
    }

    /**
     *
     * @param discount
     * The discount
     */
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    /**
     *
     * @return
     * The totalDiscount
     */
    public Double getTotalDiscount() {
        return totalDiscount;
    }

    /**
     *
     * @param totalDiscount
     * The totalDiscount
     */
    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }


    /**
     * Order is couponCode, couponHold, discount, totalDiscount. writeValue tags each value's type,
     * which lets nulls round-trip. If the order drifts, the constructor's casts fail.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(couponCode);
        dest.writeValue(couponHold);
        dest.writeValue(discount);
        dest.writeValue(totalDiscount);
    }

    /**
     * Used by CREATOR; reads the four values in the order writeToParcel wrote them.
     */
    protected CouponHold(Parcel in) {
        this.couponCode = (String) in.readValue(String.class.getClassLoader());
        this.couponHold = (String) in.readValue(String.class.getClassLoader());
        this.discount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalDiscount = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android reads this public static field by name when unparceling CouponHold objects or
     * arrays.
     */
    public static final Parcelable.Creator<CouponHold> CREATOR = new Parcelable.Creator<CouponHold>() {
        @Override
        public CouponHold createFromParcel(Parcel source) {
            return new CouponHold(source);
        }

        @Override
        public CouponHold[] newArray(int size) {
            return new CouponHold[size];
        }
    };
}
