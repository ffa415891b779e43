/*
 * Holds one line of an order's description. Gson reads it from JSON through the SerializedName
 * keys, and it is passed between Android components as a Parcelable. Prices, quantity and total
 * arrive as text and are kept as strings without parsing. When a key is absent and the no-arg
 * constructor is used, the two flags and the two integer fields keep Java defaults (false, 0). The
 * Parcel constructor and writeToParcel must list the nine fields in the same order, because a
 * Parcel is read back by position.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LineItemsDesc implements Serializable, Parcelable
{

    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("ticketDesc")
    @Expose
    private String ticketDesc;
    @SerializedName("ticketPrice")
    @Expose
    private String ticketPrice;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("isTicket")
    @Expose
    private boolean isTicket;
    @SerializedName("isEnhancement")
    @Expose
    private boolean isEnhancement;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("ticketId")
    @Expose
    private int ticketId;
    @SerializedName("refundQty")
    @Expose
    private int refundQty;
    /**
     * Fixes the Java serialization identity. Changing it makes previously serialized instances
     * fail to deserialize.
     */
    private final static long serialVersionUID = -2079350238188859632L;

    /**
     * Reads each value in the exact order writeToParcel wrote it. Swapping two reads would put,
     * for example, the ticket price into the description. The booleans come back boxed and the
     * casts unbox them, and the same happens to the two Integers.
     */
    protected LineItemsDesc(Parcel in) {
        this.desc = ((String) in.readValue((String.class.getClassLoader())));
        this.ticketDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.ticketPrice = ((String) in.readValue((String.class.getClassLoader())));
        this.qty = ((String) in.readValue((String.class.getClassLoader())));
        this.isTicket = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.isEnhancement = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.total = ((String) in.readValue((String.class.getClassLoader())));
        this.ticketId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.refundQty = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public LineItemsDesc() {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTicketDesc() {
        return ticketDesc;
    }

    public void setTicketDesc(String ticketDesc) {
        this.ticketDesc = ticketDesc;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public boolean isIsTicket() {
        return isTicket;
    }

    public void setIsTicket(boolean isTicket) {
        this.isTicket = isTicket;
    }

    public boolean isIsEnhancement() {
        return isEnhancement;
    }

    public void setIsEnhancement(boolean isEnhancement) {
        this.isEnhancement = isEnhancement;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public int getRefundQty() {
        return refundQty;
    }

    public void setRefundQty(int refundQty) {
        this.refundQty = refundQty;
    }

    /**
     * writeValue boxes the primitive fields and tags each value with its type, which lets the
     * constructor read them back with readValue.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(desc);
        dest.writeValue(ticketDesc);
        dest.writeValue(ticketPrice);
        dest.writeValue(qty);
        dest.writeValue(isTicket);
        dest.writeValue(isEnhancement);
        dest.writeValue(total);
        dest.writeValue(ticketId);
        dest.writeValue(refundQty);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild single instances and arrays
     * when unmarshalling.
     */
    public static final Creator<LineItemsDesc> CREATOR = new Creator<LineItemsDesc>() {


        @SuppressWarnings({
                "unchecked"
        })
        public LineItemsDesc createFromParcel(Parcel in) {
            return new LineItemsDesc(in);
        }

        public LineItemsDesc[] newArray(int size) {
            return (new LineItemsDesc[size]);
        }

    };

}
