/*
 * Holds one barcode record as read from JSON through Gson's @Expose and @SerializedName
 * annotations, and carries it between Android components either as a Parcelable or through Java
 * serialization. Most members are plain accessors. The derived methods combine the stored count
 * and purchase date with an AppWalletRule to work out remaining uses, an expiry date or text, and
 * whether the record has expired. Each of the three date methods starts by parsing purchaseDate
 * with the pattern MM/dd/yyyy through RLDateUtils, so that string must keep that shape. The Parcel
 * writer and the Parcel constructor share one fixed field order that must stay in step.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.rlutils.RLDateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Barcode implements Serializable, Parcelable {

    /**
     * Fixes the Java serialization identity of the class: changing it makes objects serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -6502936036478570082L;

    /**
     * Fields use boxed types, so a key missing from the JSON stays null rather than becoming false
     * or 0; most getters return that null unchanged.
     */
    @Expose
    @SerializedName("active")
    private Boolean active;
    /**
     * Read through getCount, which turns a null into 0 so the remaining-use subtraction never
     * unboxes null.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("lastScanTime")
    private String lastScanTime;
    @Expose
    @SerializedName("productId")
    private Integer productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("qr")
    private String qr;
    @Expose
    @SerializedName("scanned")
    private Boolean scanned;
    @Expose
    @SerializedName("ticketNumber")
    private String ticketNumber;
    @Expose
    @SerializedName("bookingId")
    private String bookingId;
    @Expose
    @SerializedName("orderId")
    private String orderId;
    @Expose
    @SerializedName("purchaseDate")
    private String purchaseDate;
    @Expose
    @SerializedName("fromStopId")
    private Integer fromStopId;
    @Expose
    @SerializedName("toStopId")
    private Integer toStopId;
    @Expose
    @SerializedName("propertyId")
    private String propertyId;
    @Expose
    @SerializedName("bookingTypeId")
    private Integer bookingTypeId;
    @Expose
    @SerializedName("tourName")
    private String tourName;
    @Expose
    @SerializedName("destination")
    private String destination;
    @Expose
    @SerializedName("departure")
    private String departure;
    @Expose
    @SerializedName("tourDate")
    private String tourDate;
    @Expose
    @SerializedName("tourTimeStart")
    private String tourTimeStart;
    @Expose
    @SerializedName("isReturnTrip")
    private Boolean isReturnTrip;
    @Expose
    @SerializedName("returnDate")
    private String returnDate;
    @Expose
    @SerializedName("returnStartTime")
    private String returnStartTime;
    /**
     * This barcode's own use limit, read by getRemainingUse() without a rule; the rule-based
     * overload ignores it.
     */
    @Expose
    @SerializedName("maxUse")
    private Integer maxUse;
    @Expose
    @SerializedName("timesUsed")
    private Integer timesUsed;
    @Expose
    @SerializedName("expiredManually")
    private Boolean expiredManually;




    /**
     * No args constructor for use in serialization
     */
    public Barcode() {
    }

    /**
     * @return The active
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * @param active The active
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * @return The count
     */
    public Integer getCount() {
        // A null count, as when the JSON had no count key, is reported as 0.
        if (this.count == null)
            return 0;
        return count;
    }

    /**
     * @param count The count
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * @return The lastScanTime
     */
    public String getLastScanTime() {
        return lastScanTime;
    }

    /**
     * @param lastScanTime The lastScanTime
     */
    public void setLastScanTime(String lastScanTime) {
        this.lastScanTime = lastScanTime;
    }

    /**
     * @return The productId
     */
    public Integer getProductId() {
        return productId;
    }

    /**
     * @param productId The productId
     */
    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * @return The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName The productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @return The qr
     */
    public String getQr() {
        return qr;
    }

    /**
     * @param qr The qr
     */
    public void setQr(String qr) {
        this.qr = qr;
    }

    /**
     * @return The scanned
     */
    public Boolean getScanned() {
        return scanned;
    }

    /**
     * @param scanned The scanned
     */
    public void setScanned(Boolean scanned) {
        this.scanned = scanned;
    }

    /**
     * @return The ticketNumber
     */
    public String getTicketNumber() {
        return ticketNumber;
    }

    /**
     * @param ticketNumber The ticketNumber
     */
    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    /**
     * @return The bookingId
     */
    public String getBookingId() {
        return bookingId;
    }

    /**
     * @param bookingId The bookingId
     */
    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * @return The orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * @param orderId The orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    /**
     * @return The purchaseDate
     */
    public String getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * @param purchaseDate The purchaseDate
     */
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * @param fromStopId The fromStopId
     */
    public void setFromStopId(Integer fromStopId) {
        this.fromStopId = fromStopId;
    }

    /**
     *
     * @return The fromStopId
     */
    public Integer getFromStopId() {
        return fromStopId;
    }

    /**
     * @param toStopId The toStopId
     */
    public void setToStopId(Integer toStopId) {
        this.toStopId = toStopId;
    }

    /**
     * @return The toStopId
     */
    public Integer getToStopId() {
        return toStopId;
    }

    /**
     *
     * @return The propertyId
     */
    public String getPropertyId() {
        return propertyId;
    }

    /**
     * @param propertyId The propertyId
     */
    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }
    /**
     * Uses the rule's maxUse, not this barcode's maxUse field. Example: rule maxUse 5 and count 2
     * give 3; with count null, getCount supplies 0 and the result is 5. When the rule or its
     * maxUse is null, the method returns 1 without computing anything.
     */
    public Integer getRemainingUse(AppWalletRule rule) {
        if ( rule !=null && rule.getMaxUse() != null)
            return rule.getMaxUse() - getCount();
        return 1;
    }
    /**
     * Same subtraction against this barcode's own maxUse: maxUse 3 with count 1 gives 2, and a
     * result of 0 or less means count is at or above maxUse.
     */
    public Integer getRemainingUse() {
        return getMaxUse() - getCount();
    }

    public Integer getTimesUsed() {
        // A null timesUsed is reported as 0; getRemainingUse reads count, not this value.
        return timesUsed == null ? 0 : timesUsed;
    }

    /**
     * Builds text for the last valid day. It takes the purchase date plus the rule's expiresInDays
     * and formats it back as MM/dd/yyyy in the given time zone, then appends the fixed text "
     * 11:59 PM". Example: expiresInDays 30 yields the date 30 days after purchase followed by that
     * time. Unlike getExpirationDate, it needs a non-null rule.
     */
    public String getExpiresIn(AppWalletRule rule, String timeZone) {
        Date date = RLDateUtils.getDate(getPurchaseDate(), "MM/dd/yyyy");
        date = RLDateUtils.addDayToDate(date, rule.getExpiresInDays().intValue());
        String dateString = RLDateUtils.getDateString(date, "MM/dd/yyyy", true, timeZone);
        return dateString + " 11:59 PM";
    }

    /**
     * With a rule, returns the purchase date shifted by its expiresInDays; with no rule, returns
     * the parsed purchase date itself.
     */
    public Date getExpirationDate(AppWalletRule rule, String timeZone) {
        Date date = RLDateUtils.getDate(getPurchaseDate(), "MM/dd/yyyy");
        if ( rule == null )
            return date;
        date = RLDateUtils.addDayToDate(date, rule.getExpiresInDays());
        return date;
    }

    /**
     * Returns false when the purchase date does not parse to a non-null Date, when no rule is
     * given, or when the rule has no expiresInDays. Otherwise it takes the day difference
     * RLDateUtils reports between the purchase date and now. The record counts as expired only
     * when that difference is strictly greater than expiresInDays and the rule's pass flag is not
     * TRUE. Example: with expiresInDays 30, a difference of 31 is expired and exactly 30 is not.
     */
    public boolean isExpired(AppWalletRule appWalletRule, String timezone) {
        // Despite the variable name, this holds the parsed purchase date, which is the start of
        // the expiry window.
        Date expirationDate = RLDateUtils.getDate(getPurchaseDate(), "MM/dd/yyyy");
        if ( expirationDate != null && appWalletRule != null ) {
            long diff = RLDateUtils.getDifferenceBetweentwoDates(expirationDate, new Date(), TimeUnit.DAYS);
            if ( appWalletRule.getExpiresInDays() == null )
                return false;
            // Boolean.TRUE.equals treats a null pass flag as false, so only an explicit TRUE
            // exempts the record from expiry.
            return diff > appWalletRule.getExpiresInDays() && !Boolean.TRUE.equals(appWalletRule.getPass());
        }
        return false;
    }

    /**
     * @return The bookingTypeId
     */
    public Integer getBookingTypeId() {
        return bookingTypeId;
    }

    /**
     * @param bookingTypeId The bookingTypeId
     */
    public void setBookingTypeId(Integer bookingTypeId) {
        this.bookingTypeId = bookingTypeId;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getTourDate() {
        return tourDate;
    }

    public void setTourDate(String tourDate) {
        this.tourDate = tourDate;
    }

    public String getTourTimeStart() {
        return tourTimeStart;
    }

    public void setTourTimeStart(String tourTimeStart) {
        this.tourTimeStart = tourTimeStart;
    }

    public Boolean getReturnTrip() {
        return isReturnTrip.booleanValue();
    }

    public void setReturnTrip(Boolean returnTrip) {
        isReturnTrip = returnTrip;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnStartTime() {
        return returnStartTime;
    }

    public void setReturnStartTime(String returnStartTime) {
        this.returnStartTime = returnStartTime;
    }

    /**
     * Writes fields in a fixed order with writeValue, which records a type tag so null boxed
     * values survive the round trip. The Parcel constructor must read them back in exactly this
     * order and with matching casts. If the orders differ, later fields get shifted values or a
     * ClassCastException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(active);
        dest.writeValue(count);
        dest.writeValue(lastScanTime);
        dest.writeValue(productId);
        dest.writeValue(productName);
        dest.writeValue(qr);
        dest.writeValue(scanned);
        dest.writeValue(ticketNumber);
        dest.writeValue(bookingId);
        dest.writeValue(orderId);
        dest.writeValue(purchaseDate);
        dest.writeValue(fromStopId);
        dest.writeValue(toStopId);
        dest.writeValue(propertyId);
        dest.writeValue(bookingTypeId);
        dest.writeValue(tourName);
        dest.writeValue(destination);
        dest.writeValue(departure);
        dest.writeValue(tourDate);
        dest.writeValue(tourTimeStart);
        dest.writeValue(isReturnTrip);
        dest.writeValue(returnDate);
        dest.writeValue(returnStartTime);
        dest.writeValue(maxUse);
        dest.writeValue(timesUsed);
        dest.writeValue(expiredManually);
    }

    /**
     * Used by CREATOR; a field added to writeToParcel must be read at the same position here.
     */
    protected Barcode(Parcel in) {
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastScanTime = (String) in.readValue(String.class.getClassLoader());
        this.productId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productName = (String) in.readValue(String.class.getClassLoader());
        this.qr = (String) in.readValue(String.class.getClassLoader());
        this.scanned = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ticketNumber = (String) in.readValue(String.class.getClassLoader());
        this.bookingId = (String) in.readValue(String.class.getClassLoader());
        this.orderId = (String) in.readValue(String.class.getClassLoader());
        this.purchaseDate = (String) in.readValue(String.class.getClassLoader());
        this.fromStopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.toStopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyId = (String) in.readValue(String.class.getClassLoader());
        this.bookingTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tourName = (String) in.readValue(String.class.getClassLoader());
        this.destination = (String) in.readValue(String.class.getClassLoader());
        this.departure = (String) in.readValue(String.class.getClassLoader());
        this.tourDate = (String) in.readValue(String.class.getClassLoader());
        this.tourTimeStart = (String) in.readValue(String.class.getClassLoader());
        this.isReturnTrip = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.returnDate = (String) in.readValue(String.class.getClassLoader());
        this.returnStartTime = (String) in.readValue(String.class.getClassLoader());
        this.maxUse = (Integer) in.readValue(Integer.class.getClassLoader());
        this.timesUsed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expiredManually = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * 0 because no field is a file descriptor, the only content flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild Barcode objects, and arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<Barcode> CREATOR = new Parcelable.Creator<Barcode>() {
        @Override
        public Barcode createFromParcel(Parcel source) {
            return new Barcode(source);
        }

        @Override
        public Barcode[] newArray(int size) {
            return new Barcode[size];
        }
    };

    public Integer getMaxUse() {
        return maxUse;
    }

    public void setMaxUse(Integer maxUse) {
        this.maxUse = maxUse;
    }

    public void setTimesUsed(Integer timesUsed) {
        this.timesUsed = timesUsed;
    }

    /**
     * Returns the raw Boolean, which can be null; isExpired does not consult this flag.
     */
    public Boolean getIsExpiredManually() {
        return expiredManually;
    }

    public void setExpiredManually(Boolean expiredManually) {
        this.expiredManually = expiredManually;
    }
}
