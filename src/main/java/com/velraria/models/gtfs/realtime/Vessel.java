/*
 * Gson fills the three fields from their JSON keys. The Parcel constructor and writeToParcel carry
 * them in one order: id, label, licensePlate.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Vessel identity record. label is the vessel's display name; licensePlate is Object, so it holds
 * whatever JSON type Gson produced for it.
 */
public class Vessel implements Serializable, Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("license_plate")
    @Expose
    private Object licensePlate;
    private final static long serialVersionUID = 3631206050337971716L;

    /**
     * Reads must stay in the order writeToParcel writes them. A mismatch would assign each value
     * to the wrong field.
     */
    protected Vessel(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.label = ((String) in.readValue((String.class.getClassLoader())));
        // licensePlate survives parceling only if its runtime type is one that Parcel.writeValue
        // supports.
        this.licensePlate = in.readValue((Object.class.getClassLoader()));
    }

    public Vessel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Object getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(Object licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(label);
        dest.writeValue(licensePlate);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR is how Android rebuilds a Vessel from a Parcel, including when Vehicle
     * reads one back with readValue and Vessel's class loader.
     */
    public static final Parcelable.Creator<Vessel> CREATOR = new Creator<Vessel>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Vessel createFromParcel(Parcel in) {
            return new Vessel(in);
        }

        public Vessel[] newArray(int size) {
            return (new Vessel[size]);
        }

    }
            ;

}
