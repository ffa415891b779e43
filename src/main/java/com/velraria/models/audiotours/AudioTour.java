/*
 * Holds one audio tour's language, display name, icon and ordered chapter list. Gson fills it from
 * the serialized names on each field, and it moves between Android components as a Parcelable or
 * through Java serialization. writeToParcel and the Parcel constructor must handle the same four
 * values in the same order. The chapters travel as a list whose elements use AudioTourChapter's
 * own parceling.
 */
package com.velraria.models.audiotours;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioTour implements Serializable, Parcelable {

    private final static long serialVersionUID = 667620723482053881L;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("chapters")
    @Expose
    private List<AudioTourChapter> chapters = new ArrayList<>();

    public AudioTour() {
    }

    protected AudioTour(Parcel in) {
        this.language = (String) in.readValue(String.class.getClassLoader());
        this.displayName = (String) in.readValue(String.class.getClassLoader());
        this.icon = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the list the field initializer already created, so this
        // constructor relies on that initializer running before its body.
        in.readList(this.chapters, AudioTourChapter.class.getClassLoader());
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove chapters change this tour
     * directly.
     */
    public List<AudioTourChapter> getChapters() {
        return chapters;
    }

    /**
     * Returns the same constant colour string for every tour, whatever its fields hold.
     */
    public String getThemeColor() {
        return "#F44336";
    }

    public void setChapters(List<AudioTourChapter> chapters) {
        this.chapters = chapters;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.language);
        dest.writeValue(this.displayName);
        dest.writeValue(this.icon);
        dest.writeList(this.chapters);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AudioTour> CREATOR = new Parcelable.Creator<AudioTour>() {
        @Override
        public AudioTour createFromParcel(Parcel source) {
            return new AudioTour(source);
        }

        @Override
        public AudioTour[] newArray(int size) {
            return new AudioTour[size];
        }
    };
}
