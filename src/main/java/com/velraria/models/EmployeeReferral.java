/*
 * Holds three referral fields that Gson fills from JSON and that can travel between Android
 * components either as a Java Serializable or as a Parcelable. The Parcel constructor must read
 * the values in the same order that writeToParcel writes them: click timestamp, then code, then
 * name.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmployeeReferral implements Serializable, Parcelable
{

    private final static long serialVersionUID = 628545806428910850L;
    /**
     * The JSON key starts with a plus sign, so this field is filled only when the payload uses
     * exactly "+click_timestamp". Otherwise it stays 0.
     */
    @SerializedName("+click_timestamp")
    @Expose
    private int clickTimestamp;
    @SerializedName("hbRefCode")
    @Expose
    private String hbRefCode;
    @SerializedName("hbRefName")
    @Expose
    private String hbRefName;


    protected EmployeeReferral(Parcel in) {
        // Unboxing here never meets null, because writeToParcel boxes a primitive int and so
        // always writes an Integer.
        clickTimestamp = (int)in.readValue(int.class.getClassLoader());
        hbRefCode = (String)in.readValue(String.class.getClassLoader());
        hbRefName = (String)in.readValue(String.class.getClassLoader());
    }



    public EmployeeReferral ()
    {

    }

    public int getClickTimestamp() {
        return clickTimestamp;
    }

    public void setClickTimestamp(int clickTimestamp) {
        this.clickTimestamp = clickTimestamp;
    }

    public String getHbRefCode() {
        return hbRefCode;
    }

    public void setHbRefCode(String hbRefCode) {
        this.hbRefCode = hbRefCode;
    }

    public String getHbRefName() {
        return hbRefName;
    }

    public void setHbRefName(String hbRefName) {
        this.hbRefName = hbRefName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. A new field has to be added at the
        // same position in both places, or every later field is read into the wrong slot.
        dest.writeValue(clickTimestamp);
        dest.writeValue(hbRefCode);
        dest.writeValue(hbRefName);
    }


    /**
     * Android finds this creator by its exact name, CREATOR, as a public static field, and uses it
     * to rebuild the object from a Parcel.
     */
    public final static Parcelable.Creator<EmployeeReferral> CREATOR = new Creator<EmployeeReferral>() {


        @SuppressWarnings({
                "unchecked"
        })
        public EmployeeReferral createFromParcel(Parcel in) {
            return new EmployeeReferral(in);
        }

        public EmployeeReferral[] newArray(int size) {
            return (new EmployeeReferral[size]);
        }

    }
            ;
}
