package com.velraria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A promotional banner from the local config. locale holds a language code such as "en";
 * FerryConfigLocal.getBanners shows only the banners of the device language.
 */
public class Banner implements Serializable {

    private static final long serialVersionUID = -3304185620385749316L;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("webUrl")
    @Expose
    private String webUrl;
    @SerializedName("locale")
    @Expose
    private String locale;

    public Banner() {
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getLocale() {
        return locale;
    }
}
