/*
 * Carries one translation of a product: an id, which FerrySDKPassModel.getProductName matches
 * against "en", and a list of id/value pairs. Gson fills it from JSON, and it moves between
 * components as a Parcelable.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FerryTranslationModel implements Serializable, Parcelable {

    /**
     * Starts as an empty list so the Parcel constructor's readList has something to fill, and so
     * JSON without the key yields an empty list rather than null.
     */
    @SerializedName("values")
    @Expose
    private List<FerryValueModel> values = new ArrayList<>();
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FerryValueModel> getValues() {
        return values;
    }

    public void setValues(List<FerryValueModel> values) {
        this.values = values;
    }

    public FerryTranslationModel() {
    }

    /**
     * Reads id, then values, the same order writeToParcel writes them; changing one order without
     * the other garbles the result.
     */
    protected FerryTranslationModel(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        in.readList(values, FerryValueModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<FerryTranslationModel> CREATOR = new Parcelable.Creator<FerryTranslationModel>() {
        @Override
        public FerryTranslationModel createFromParcel(Parcel in) {
            return new FerryTranslationModel(in);
        }

        @Override
        public FerryTranslationModel[] newArray(int size) {
            return new FerryTranslationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeList(values);
    }
}
