/*
 * Wraps the Payload of an order-completion response. Gson reads it from the "payload" key, and it
 * is passed between Android components as a Parcelable.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderCompleteResponse implements Serializable, Parcelable
{

    @SerializedName("payload")
    @Expose
    private Payload payload;
    private final static long serialVersionUID = 2534906637271570843L;

    protected OrderCompleteResponse(Parcel in) {
        // Uses Payload's class loader so readValue can rebuild the nested object. The cast assumes
        // the single value that writeToParcel wrote.
        this.payload = ((Payload) in.readValue((Payload.class.getClassLoader())));
    }

    public OrderCompleteResponse() {
    }

    /**
     * 
     * @return
     *     The payload
     */
    public Payload getPayload() {
        return payload;
    }

    /**
     * 
     * @param payload
     *     The payload
     */
    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue handles null, Parcelable and Serializable objects and throws for other types,
        // so Payload must stay one of those.
        dest.writeValue(payload);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderCompleteResponse> CREATOR = new Creator<OrderCompleteResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OrderCompleteResponse createFromParcel(Parcel in) {
            return new OrderCompleteResponse(in);
        }

        public OrderCompleteResponse[] newArray(int size) {
            return (new OrderCompleteResponse[size]);
        }

    }
    ;

}
