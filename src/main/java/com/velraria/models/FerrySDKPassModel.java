/*
 * Holds one ferry pass as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName, and moves it between Android components as a Parcelable or through Java
 * serialization. Beyond plain accessors, getValidUntil and getProductName derive values, and
 * getValidUntil calls getProductName, which reads the nested product's translations. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, because a Parcel
 * carries no field names.
 */
package com.velraria.models;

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
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1153963536922743768L;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives without conversion, for example a
     * string, a Double for a number, or a map for an object.
     */
    @SerializedName("activationDate")
    @Expose
    private Object activationDate;
    /**
     * Expiry as it arrives in the JSON; getValidUntil returns this unless it can compute a 30-day
     * expiry from the first activation.
     */
    @SerializedName("validUntil")
    @Expose
    private Integer validUntil;
    @SerializedName("date")
    @Expose
    private Integer date;
    @SerializedName("cancelled")
    @Expose
    private Boolean cancelled;
    /**
     * Starts as an empty list so the Parcel constructor's readList has a list to fill. JSON
     * without this key also leaves an empty list, because Gson builds the object through the
     * no-arg constructor.
     */
    @SerializedName("activations")
    @Expose
    private List<FerrySDKActivationModel> activations = new ArrayList();
    /**
     * Starts null; the Parcel constructor creates its own list before reading into it.
     */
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
    private Double tax;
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
    @SerializedName("bookingTypeId")
    @Expose
    private String bookingTypeId;
    @SerializedName("tourName")
    @Expose
    private String tourName;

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
     * Returns the stored validUntil unless there is at least one activation and the product name
     * contains the characters 30. In that case it adds 30 days to the first activation's timestamp
     * and returns the result in epoch seconds. getProductName runs outside the try, so product
     * must be set. Any exception inside the try, such as a null timestamp, falls back to the
     * stored value.
     */
    public Integer getValidUntil() {
        if (activations != null) {
            if (activations.size() > 0) {

                // Calculate 30 day pass expiration date
                if (getProductName().contains("30")) {

                    try {
                        // Only the first activation in the list counts; later activations never
                        // move the computed expiry.
                        Date startDate = RLDateUtils.getDateFromTimestamp(activations.get(0).getTimestamp().intValue());
                        Date validDate = RLDateUtils.addDayToDate(startDate, 30);
                        // getTime is in milliseconds, so dividing by 1000 gives seconds:
                        // 1,702,592,000,000 ms becomes 1,702,592,000.
                        return (int) (validDate.getTime() / 1000);
                    } catch (Exception e) {
                        // Date conversion failed, so the stored expiry is returned instead of
                        // propagating the error.
                        return validUntil;
                    }
                }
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

    public void setLocks(List<Object> locks) {
        this.locks = locks;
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

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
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

    public void setActivationTimestamp(Integer activationTimestamp) { this.activationTimestamp = activationTimestamp; }

    /**
     * Maps an unset timestamp to 0 so callers can unbox the result without a null check; a result
     * of 0 cannot be told apart from a stored 0.
     */
    public Integer getActivationTimestamp() {
        return activationTimestamp==null ? 0 : activationTimestamp;
    }

    public void setActivationLat(Double activationLat) { this.activationLat = activationLat; }

    public Double getActivationLat() {
        return activationLat;
    }

    public void setActivationLon(Double activationLon) { this.activationLon = activationLon; }

    public Double getActivationLon() {
        return activationLon;
    }

    public Integer getBookingId() { return bookingId;}

    public void setBookingId(Integer bookingId) { this.bookingId = bookingId; }

    public String getBookingTypeId() { return bookingTypeId;}

    public void setBookingTypeId(String bookingTypeId) { this.bookingTypeId = bookingTypeId; }

    public String getTourName() { return tourName; }

    public void setTourName(String tourName) { this.tourName = tourName; }

    /**
     * Finds the first translation whose id equals "en" exactly, since compareTo returning 0 means
     * equal and case-sensitive. Within it, finds the first value whose id is "name" and returns
     * that value's text. Returns an empty string when no such translation or value exists or the
     * value is null. Every translation and value scanned needs a non-null id, since compareTo is
     * called on it. For example, translations fr then en, with the en one holding name = "30 Day
     * Pass", yield "30 Day Pass".
     */
    public String getProductName() {

        // Collections2.filter returns a live Collection view without get; Lists.newArrayList
        // copies the matches so get(0) can be used.
        List<FerryTranslationModel> filtered = Lists.newArrayList(Collections2.filter(getProduct().getTranslations(), model -> model.getId().compareTo("en")==0));
        if (filtered!=null) {
            if (!filtered.isEmpty()) {
                List<FerryValueModel> values = Lists.newArrayList(Collections2.filter(filtered.get(0).getValues(), model -> model.getId().compareTo("name")==0));
                if (values!=null) {
                    if (!values.isEmpty()) {
                        FerryValueModel m = values.get(0);
                        if (m.getValue()==null) {
                            return "";
                        }
                        // The value is an Object, so toString decides the text; a JSON number
                        // parsed by Gson arrives as a Double, giving for example "30.0".
                        return m.getValue().toString();
                    }
                }
            }
        }

        return "";
    }

    /**
     * Used by Gson when parsing; field initializers run here, leaving activations empty and every
     * other field null.
     */
    public FerrySDKPassModel() {
    }

    /**
     * Rebuilds a pass from a Parcel in exactly the order writeToParcel wrote it; reading one field
     * out of order shifts every later field and yields ClassCastException or wrong values.
     */
    protected FerrySDKPassModel(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        customerId = (String) in.readValue(String.class.getClassLoader());
        orderId = (String) in.readValue(String.class.getClassLoader());
        activationDate = in.readValue(Object.class.getClassLoader());
        validUntil = (Integer) in.readValue(Integer.class.getClassLoader());
        date = (Integer) in.readValue(Integer.class.getClassLoader());
        cancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Fills the empty list from the field initializer, which runs before this constructor
        // body.
        in.readList(activations, FerrySDKActivationModel.class.getClassLoader());
        // A list is created first because readList fills an existing list; a null locks written by
        // writeToParcel therefore comes back as an empty list, not null.
        locks = new ArrayList<>();
        in.readList(locks, Object.class.getClassLoader());
        isUsable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        price = (Double) in.readValue(Double.class.getClassLoader());
        tax = (Double) in.readValue(Double.class.getClassLoader());
        total = (Double) in.readValue(Double.class.getClassLoader());
        propertyId = (String) in.readValue(String.class.getClassLoader());
        productId = (Integer) in.readValue(Integer.class.getClassLoader());
        product = (FerryProductInfoModel) in.readValue(FerryProductInfoModel.class.getClassLoader());
        activationTimestamp = (Integer) in.readValue(Integer.class.getClassLoader());
        activationLat = (Double) in.readValue(Double.class.getClassLoader());
        activationLon = (Double) in.readValue(Double.class.getClassLoader());
        bookingId = (Integer) in.readValue(Integer.class.getClassLoader());
        bookingTypeId = (String) in.readValue(String.class.getClassLoader());
        tourName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel and to make typed
     * arrays.
     */
    public static final Parcelable.Creator<FerrySDKPassModel> CREATOR = new Parcelable.Creator<FerrySDKPassModel>() {
        @Override
        public FerrySDKPassModel createFromParcel(Parcel in) {
            return new FerrySDKPassModel(in);
        }

        @Override
        public FerrySDKPassModel[] newArray(int size) {
            return new FerrySDKPassModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so null fields survive the round trip; writeList
     * writes the list's size and then each element through writeValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // The nested product goes through writeValue, so FerryProductInfoModel must be a type
        // Parcel can write, such as a Parcelable or Serializable, or this throws RuntimeException.
        dest.writeValue(product);
        dest.writeValue(activationTimestamp);
        dest.writeValue(activationLat);
        dest.writeValue(activationLon);
        dest.writeValue(bookingId);
        dest.writeValue(bookingTypeId);
        dest.writeValue(tourName);
    }
}
