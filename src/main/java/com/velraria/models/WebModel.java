package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A link to open with its display title, read from the JSON keys "url", "title" and "type". The
 * type ("phone", "email", or anything else for a web page) defaults to "web".
 */
public class WebModel implements Serializable, Parcelable {

    private final static long serialVersionUID = -4947587246215760L;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type = "web";
    public final static Parcelable.Creator<WebModel> CREATOR = new Parcelable.Creator<WebModel>() {

        @SuppressWarnings({
                "unchecked"
        })
        public WebModel createFromParcel(Parcel in) {
            return new WebModel(in);
        }

        public WebModel[] newArray(int size) {
            return (new WebModel[size]);
        }

    };

    protected WebModel(Parcel in) {
        // Read order url, title, then type must match writeToParcel. Any value may be null.
        this.url = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public WebModel() {
    }

    /**
     * Stores both values as given, with no check for null or empty.
     */
    public WebModel(String url, String title) {
        this.url = url;
        this.title = title;
    }


    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The type of link: "phone", "email" or a web page
     */
    public String getType() {
        return type;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeValue(title);
        dest.writeValue(type);
    }

    public int describeContents() {
        return 0;
    }

}
