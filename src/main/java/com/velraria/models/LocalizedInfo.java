/*
 * Pairs a locale string with a list of Value entries. Gson fills it from JSON, and it is
 * parcelable for Android. The parcel carries the locale first and the list second, and the Parcel
 * constructor reads them in that order.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalizedInfo implements Serializable, Parcelable {

    @SerializedName("values")
    @Expose
    private List<Value> values = new ArrayList<>();
    @SerializedName("locale")
    @Expose
    private String locale;
    private final static long serialVersionUID = -913817034445132923L;

    protected LocalizedInfo(Parcel in) {
        this.locale = ((String) in.readValue((String.class.getClassLoader())));
        // Appends into the list returned by getValues. The field initializer has already created
        // that list before the constructor body runs.
        in.readList(this.getValues(), (Value.class.getClassLoader()));
    }

    public LocalizedInfo() {
    }

    /**
     * @return The locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * @param locale The locale
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }


    /**
     * @return The values
     */
    public List<Value> getValues() {
        return values;
    }

    /**
     * @param values The values
     */
    public void setValues(List<Value> values) {
        this.values = values;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(locale);
        dest.writeList(values);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalizedInfo> CREATOR = new Creator<LocalizedInfo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public LocalizedInfo createFromParcel(Parcel in) {
            return new LocalizedInfo(in);
        }

        public LocalizedInfo[] newArray(int size) {
            return (new LocalizedInfo[size]);
        }

    };
}
