/*
 * Wraps a list of Barcode objects taken from JSON or a Parcel. It exposes the booking id, booking
 * type id and tour name of the first barcode. Each of these getters reports a default when the
 * list is null or empty.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupedBarcode implements Serializable, Parcelable {

    private static final long serialVersionUID = -6502936036478570082L;

    @SerializedName("barcodes")
    @Expose
    private List<Barcode> barcodes;

    public List<Barcode> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(List<Barcode> barcodes) {
        this.barcodes = barcodes;
    }

    public GroupedBarcode() {
        barcodes = new ArrayList<>();
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list show up
     * here, and a null argument leaves barcodes null.
     */
    public GroupedBarcode(List<Barcode> barcodes) {
        this.barcodes = new ArrayList<>();
        this.barcodes = barcodes;
    }

    /**
     * A fresh list is needed because readList fills an existing list rather than creating one.
     */
    protected GroupedBarcode(Parcel in) {
        barcodes = new ArrayList<>();
        in.readList(barcodes, Barcode.class.getClassLoader());
    }

    public static final Creator<GroupedBarcode> CREATOR = new Creator<GroupedBarcode>() {
        @Override
        public GroupedBarcode createFromParcel(Parcel in) {
            return new GroupedBarcode(in);
        }

        @Override
        public GroupedBarcode[] newArray(int size) {
            return new GroupedBarcode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(barcodes);
    }

    /**
     * Returns the first barcode's booking id, or an empty string when the list is null or empty.
     */
    public String getBookingId() {
        if (barcodes!=null) {
            if (barcodes.size()>=1) {
                return barcodes.get(0).getBookingId();
            }
        }

        return "";
    }

    /**
     * Unlike the other two getters, the fallback here is null, so callers must check before
     * unboxing.
     */
    public Integer getBookingTypeId() {
        if (barcodes!=null) {
            if (barcodes.size()>=1) {
                return barcodes.get(0).getBookingTypeId();
            }
        }

        return null;
    }

    public String getTourName() {
        if (barcodes!=null) {
            if (barcodes.size()>=1) {
                return barcodes.get(0).getTourName();
            }
        }

        return "";
    }
}
