/*
 * Carries one ferry pass as read from JSON through Gson, mapped by the @SerializedName keys, and
 * lets it travel between Android components as a Parcelable or Serializable. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them, so adding,
 * removing or reordering a field means editing both in step. Most accessors only hold values.
 * getValidUntil derives an expiry from the first activation for products whose English name
 * contains "30". getProductName, which it depends on, digs that name out of the product's
 * translations.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.rlutils.RLDateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FerrySDKPassModel implements Serializable, Parcelable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * passes unreadable.
     */
    private final static long serialVersionUID = 1153963536922743768L;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("activationDate")
    @Expose
    private Object activationDate;
    @SerializedName("validUntil")
    @Expose
    private Integer validUntil;
    @SerializedName("date")
    @Expose
    private Integer date;
    @SerializedName("cancelled")
    @Expose
    private Boolean cancelled;
    @SerializedName("activations")
    @Expose
    private List<FerrySDKActivationModel> activations = new ArrayList<>();
    @SerializedName("locks")
    @Expose
    private List<Object> locks = null;
    @SerializedName("isUsable")
    @Expose
    private Boolean isUsable;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("tax")
    @Expose
    private Integer tax;
    @SerializedName("total")
    @Expose
    private Double total;
    @SerializedName("propertyId")
    @Expose
    private String propertyId;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("product")
    @Expose
    private FerryProductInfoModel product;
    @SerializedName("activationTimestamp")
    @Expose
    private Integer activationTimestamp;
    @SerializedName("activationLat")
    @Expose
    private Double activationLat;
    @SerializedName("activationLon")
    @Expose
    private Double activationLon;
    @SerializedName("bookingId")
    @Expose
    private Integer bookingId;

    /**
     * No args constructor for use in serialization
     *
     */
    public FerrySDKPassModel() {
    }

    /**
     * Rebuilds a pass from a Parcel written by writeToParcel, with one readValue or readList per
     * field in the same order. Wrapper types are used because writeValue records nulls and
     * readValue hands them back as null, so fields absent from the JSON survive the trip.
     */
    protected FerrySDKPassModel(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        customerId = (String) in.readValue(String.class.getClassLoader());
        orderId = (String) in.readValue(String.class.getClassLoader());
        activationDate = in.readValue(Object.class.getClassLoader());
        validUntil = (Integer) in.readValue(Integer.class.getClassLoader());
        date = (Integer) in.readValue(Integer.class.getClassLoader());
        cancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        in.readList(activations, FerrySDKActivationModel.class.getClassLoader());
        locks = new ArrayList<>();
        in.readList(locks, Object.class.getClassLoader());
        isUsable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        price = (Double) in.readValue(Double.class.getClassLoader());
        tax = (Integer) in.readValue(Integer.class.getClassLoader());
        total = (Double) in.readValue(Double.class.getClassLoader());
        propertyId = (String) in.readValue(String.class.getClassLoader());
        productId = (Integer) in.readValue(Integer.class.getClassLoader());
        product = (FerryProductInfoModel) in.readValue(FerryProductInfoModel.class.getClassLoader());
        activationTimestamp = (Integer) in.readValue(Integer.class.getClassLoader());
        activationLat = (Double) in.readValue(Double.class.getClassLoader());
        activationLon = (Double) in.readValue(Double.class.getClassLoader());
        bookingId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<FerrySDKPassModel> CREATOR = new Creator<FerrySDKPassModel>() {
        @Override
        public FerrySDKPassModel createFromParcel(Parcel in) {
            return new FerrySDKPassModel(in);
        }

        @Override
        public FerrySDKPassModel[] newArray(int size) {
            return new FerrySDKPassModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(Object activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * Returns a computed expiry in seconds when there is at least one activation and the English
     * product name contains "30" anywhere. The first activation's timestamp becomes a Date,
     * RLDateUtils.addDayToDate moves it by 30, and the result's milliseconds are divided by 1000
     * and cast to int: a shifted Date with getTime() of 1,700,000,000,000 yields 1,700,000,000.
     * Otherwise the stored validUntil is returned unchanged.
     */
    public Integer getValidUntil() {

        // When activations exist, the product must be set, since getProductName runs in this
        // condition outside the try.
        if (activations != null &&
                activations.size() > 0 &&
                getProductName().contains("30")) {
            // Only exceptions thrown inside this block fall through to the stored value, such as a
            // null timestamp on the first activation.
            try {
                Date ticketDate = RLDateUtils.getDateFromTimestamp(
                        activations.get(0).getTimestamp().intValue());

                ticketDate = RLDateUtils.addDayToDate(ticketDate, 30);
                int newTicketDateTimeStamp = (int) (ticketDate.getTime() / 1000);

                return newTicketDateTimeStamp;
            } catch (Exception e) {
                // Ignore, fall back to the stored validUntil.
            }
        }

        return validUntil;
    }

    public void setValidUntil(Integer validUntil) {
        this.validUntil = validUntil;
    }

    public Integer getDate() {
        return date;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public Boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(Boolean cancelled) {
        this.cancelled = cancelled;
    }

    public List<FerrySDKActivationModel> getActivations() {
        return activations;
    }

    public void setActivations(List<FerrySDKActivationModel> activations) {
        this.activations = activations;
    }

    public List<Object> getLocks() {
        return locks;
    }

    public void setLocks(List<Object> locations) {
        this.locks = locations;
    }

    public Boolean getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(Boolean isUsable) {
        this.isUsable = isUsable;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public FerryProductInfoModel getProduct() {
        return product;
    }

    public void setProduct(FerryProductInfoModel product) {
        this.product = product;
    }

    public void setActivationTimestamp(Integer activationTimestamp) {
        this.activationTimestamp = activationTimestamp;
    }

    /**
     * Reports 0 when no activation timestamp is known, so callers can unbox the result; the field
     * itself stays null and is parceled as null.
     */
    public Integer getActivationTimestamp() {
        if (this.activationTimestamp == null) return 0;
        return this.activationTimestamp;
    }

    public void setActivationLat(Double activationLat) {
        this.activationLat = activationLat;
    }

    public Double getActivationLat() {
        return this.activationLat;
    }

    public void setActivationLon(Double activationLon) {
        this.activationLon = activationLon;

    }

    public Double getActivationLon() {
        return this.activationLon;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Takes the first translation whose id equals "en" exactly, then within its values the first
     * entry whose id equals "name", and returns that value's toString(). For example, values
     * [{id:"name", value:"Day Pass 30"}] under id "en" give "Day Pass 30". The result is "" when
     * no "en" translation exists, when it has no "name" entry, or when that entry's value is null.
     * The product, its translation list and each translation id must be non-null.
     */
    public String getProductName() {
        List<FerryTranslationModel> elegibleTranslations = Lists.newArrayList(Collections2.filter(
                this.getProduct().getTranslations(),
                model -> model.getId().compareTo("en") == 0));

        if (elegibleTranslations == null || elegibleTranslations.isEmpty()) return "";

        List<FerryValueModel> translations = Lists.newArrayList(Collections2.filter(
                elegibleTranslations.get(0).getValues(),
                model -> model.getId().compareTo("name") == 0));

        if (translations == null || translations.isEmpty()) return "";
        else {
            FerryValueModel translation = translations.get(0);
            // The value is untyped, so toString() lets non-string values, such as numbers produced
            // by Gson, still serve as a name.
            if (translation.getValue() == null) return "";
            else return translation.getValue().toString();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads; keep both field sequences
        // aligned.
        dest.writeValue(id);
        dest.writeValue(customerId);
        dest.writeValue(orderId);
        dest.writeValue(activationDate);
        dest.writeValue(validUntil);
        dest.writeValue(date);
        dest.writeValue(cancelled);
        dest.writeList(activations);
        dest.writeList(locks);
        dest.writeValue(isUsable);
        dest.writeValue(isActive);
        dest.writeValue(price);
        dest.writeValue(tax);
        dest.writeValue(total);
        dest.writeValue(propertyId);
        dest.writeValue(productId);
        dest.writeValue(product);
        dest.writeValue(activationTimestamp);
        dest.writeValue(activationLat);
        dest.writeValue(activationLon);
        dest.writeValue(bookingId);
    }
}
