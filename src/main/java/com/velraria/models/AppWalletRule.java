/*
 * Carries per-product wallet settings: use limits, expiry in days, pass and coupon flags, and
 * several hide flags. Gson fills it from JSON by the serialized names, and it travels between
 * Android components as a Parcelable or Serializable. The getters for isPass, hideQR and isCoupon
 * turn null into false, while the Integer getters and the getters for isHidden and
 * isHideRemainingRides return null when a value is absent. The Parcel constructor and
 * writeToParcel share one field order.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppWalletRule implements Serializable, Parcelable {
    private static final long serialVersionUID = -1616512551340423224L;
    /**
     * Android looks this field up by name to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AppWalletRule> CREATOR = new Parcelable.Creator<AppWalletRule>() {
        public AppWalletRule createFromParcel(Parcel source) {
            return new AppWalletRule(source);
        }

        public AppWalletRule[] newArray(int size) {
            return new AppWalletRule[size];
        }
    };

    /**
     * Integer fields stay null when their JSON key is missing, so a caller has to check a value
     * such as maxUse before unboxing it.
     */
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("maxUse")
    @Expose
    private Integer maxUse;
    @SerializedName("expiresInDays")
    @Expose
    private Integer expiresInDays;
    @SerializedName("isPass")
    @Expose
    private Boolean isPass;
    @SerializedName("hideQR")
    @Expose
    private Boolean hideQR;
    @SerializedName("ticketType")
    @Expose
    private String ticketType;
    @SerializedName("isCoupon")
    @Expose
    private Boolean isCoupon;

    @SerializedName("isHidden")
    @Expose
    private Boolean isHidden;

    @SerializedName("isHideRemainingRides")
    @Expose
    private Boolean isHideRemainingRides;

    @SerializedName("bookingTypeIdToRedeemCoupon")
    @Expose
    private Integer bookingTypeIdToRedeemCoupon;

    /**
     * Reads the ten values in the order writeToParcel writes them; changing one side without the
     * other shifts every later field and can make the casts fail.
     */
    protected AppWalletRule(Parcel in) {
        this.productId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxUse = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expiresInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPass = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hideQR = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ticketType = (String) in.readValue(String.class.getClassLoader());
        this.isCoupon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isHidden = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isHideRemainingRides = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bookingTypeIdToRedeemCoupon = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public AppWalletRule() {
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getMaxUse() {
        return maxUse;
    }

    public void setMaxUse(Integer maxUse) {
        this.maxUse = maxUse;
    }

    public Integer getExpiresInDays() {
        return expiresInDays;
    }

    public void setExpiresInDays(Integer expiresInDays) {
        this.expiresInDays = expiresInDays;
    }

    /**
     * Null becomes false, so a rule without isPass reads as not a pass; getHideQR and getIsCoupon
     * use the same default.
     */
    public Boolean getPass() {
        return isPass == null ? false : isPass;
    }

    public void setPass(Boolean pass) {
        isPass = pass;
    }

    public Boolean getHideQR() {
        return hideQR == null ? false : hideQR;
    }

    public void setHideQR(Boolean hideQR) {
        this.hideQR = hideQR;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getTicketType() {
        return ticketType;
    }

    public Boolean getIsCoupon() {
        return isCoupon == null ? false : isCoupon;
    }

    /**
     * No default here: an absent isHidden comes back as null, so if (rule.getHidden()) would throw
     * a NullPointerException on unboxing.
     */
    public Boolean getHidden() {
        return isHidden;
    }

    public void setHidden(Boolean hidden) {
        isHidden = hidden;
    }

    /**
     * This getter also returns null when isHideRemainingRides was absent.
     */
    public Boolean getHideRemainingRides() {
        return isHideRemainingRides;
    }

    public void setHideRemainingRides(Boolean hideRemainingRides) {
        isHideRemainingRides = hideRemainingRides;
    }

    public void setIsCoupon(Boolean coupon) {
        isCoupon = coupon;
    }

    public Integer getBookingTypeIdToRedeemCoupon() {
        return bookingTypeIdToRedeemCoupon;
    }

    public void setBookingTypeIdToRedeemCoupon(Integer bookingTypeIdToRedeemCoupon) {
        this.bookingTypeIdToRedeemCoupon = bookingTypeIdToRedeemCoupon;
    }

    /**
     * Each writeValue tags the value with its type, so nulls survive the round trip and come back
     * as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.productId);
        dest.writeValue(this.maxUse);
        dest.writeValue(this.expiresInDays);
        dest.writeValue(this.isPass);
        dest.writeValue(this.hideQR);
        dest.writeValue(this.ticketType);
        dest.writeValue(this.isCoupon);
        dest.writeValue(this.isHidden);
        dest.writeValue(this.isHideRemainingRides);
        dest.writeValue(this.bookingTypeIdToRedeemCoupon);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Prints the raw fields, so an unset isPass shows as isPass=null even though getPass() returns
     * false.
     */
    @Override
    public String toString() {
        return "AppWalletRule{" +
                "productId=" + productId +
                ", maxUse=" + maxUse +
                ", expiresInDays=" + expiresInDays +
                ", isPass=" + isPass +
                ", hideQR=" + hideQR +
                ", ticketType='" + ticketType + '\'' +
                ", isCoupon=" + isCoupon +
                ", isHidden=" + isHidden +
                ", isHideRemainingRides=" + isHideRemainingRides +
                ", bookingTypeIdToRedeemCoupon=" + bookingTypeIdToRedeemCoupon +
                '}';
    }
}
