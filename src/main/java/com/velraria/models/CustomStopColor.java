/*
 * Holds color strings for one stop: odd and even row colors, a main color and a text color, along
 * with a headsign. All are read from JSON by Gson. The object moves between Android components as
 * a Parcelable or through Java serialization. No parsing or validation happens here, so whatever
 * color format the JSON supplies reaches the caller as is. writeToParcel and the Parcel
 * constructor must read and write the six fields in one shared order.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomStopColor implements Serializable, Parcelable {

    /**
     * Fixes the Java serialization identity; changing it makes previously serialized
     * CustomStopColor objects unreadable.
     */
    private static final long serialVersionUID = -5009009834631301147L;
    /**
     * stopId is a String, unlike the Integer stop ids in Barcode, so matching across the two needs
     * a conversion.
     */
    @Expose
    @SerializedName("stopId")
    private String stopId;
    /**
     * The odd and even values are stored separately; nothing in this class chooses between them by
     * row position.
     */
    @Expose
    @SerializedName("oddRowColor")
    private String oddRowColor;
    @Expose
    @SerializedName("evenRowColor")
    private String evenRowColor;
    @Expose
    @SerializedName("headsign")
    private String headsign;
    /**
     * Like every field here, this stays null when its JSON key is absent, because the no-args
     * constructor sets no defaults.
     */
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("textColor")
    private String textColor;


    /**
     * No args constructor for use in serialization
     *
     */
    public CustomStopColor() {
    }

    /**
     *
     * @return
     * The stopId
     */
    public String getStopId() {
        return stopId;
    }

    /**
     *
     * @param stopId
     * The stopId
     */
    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    /**
     *
     * @return
     * The oddRowColor
     */
    public String getOddRowColor() {
        return oddRowColor;
    }

    /**
     *
     * @param oddRowColor
     * The oddRowColor
     */
    public void setOddRowColor(String oddRowColor) {
        this.oddRowColor = oddRowColor;
    }

    /**
     *
     * @return
     * The evenRowColor
     */
    public String getEvenRowColor() {
        return evenRowColor;
    }

    /**
     *
     * @param evenRowColor
     * The evenRowColor
     */
    public void setEvenRowColor(String evenRowColor) {
        this.evenRowColor = evenRowColor;
    }

    /**
     *
     * @return
     * The headsign
     */
    public String getHeadsign() {
        return headsign;
    }

    /**
     *
     * @param headsign
     * The headsign
     */
    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    /**
     *
     * @return
     * The color
     */
    public String getColor() {
        return color;
    }

    /**
     *
     * @param color
     * The color
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     *
     * @return
     * The textColor
     */
    public String getTextColor() {
        return textColor;
    }

    /**
     *
     * @param textColor
     * The textColor
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }




    /** Parcelable stuff **/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is stopId, oddRowColor, evenRowColor, headsign, color, textColor. The Parcel
        // constructor reads back in this order, so reordering one side alone assigns values to the
        // wrong fields. writeValue tags each value, so nulls round-trip.
        dest.writeValue(stopId);
        dest.writeValue(oddRowColor);
        dest.writeValue(evenRowColor);
        dest.writeValue(headsign);
        dest.writeValue(color);
        dest.writeValue(textColor);
    }

    /**
     * Used by CREATOR; each line must match the position of the corresponding writeValue call.
     */
    protected CustomStopColor(Parcel in) {
        this.stopId = (String) in.readValue(String.class.getClassLoader());
        this.oddRowColor = (String) in.readValue(String.class.getClassLoader());
        this.evenRowColor = (String) in.readValue(String.class.getClassLoader());
        this.headsign = (String) in.readValue(String.class.getClassLoader());
        this.color = (String) in.readValue(String.class.getClassLoader());
        this.textColor = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android reads this public static field by name when unparceling CustomStopColor objects or
     * arrays.
     */
    public static final Parcelable.Creator<CustomStopColor> CREATOR = new Parcelable.Creator<CustomStopColor>() {
        @Override
        public CustomStopColor createFromParcel(Parcel source) {
            return new CustomStopColor(source);
        }

        @Override
        public CustomStopColor[] newArray(int size) {
            return new CustomStopColor[size];
        }
    };






}
