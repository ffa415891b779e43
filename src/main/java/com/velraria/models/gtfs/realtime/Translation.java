package com.velraria.models.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One language version of an alert text. A null language is read as English.
 */
public class Translation implements Serializable {

    private final static long serialVersionUID = 6770499637704L;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("language")
    private String language;

    public Translation() {
    }

    public String getText() {
        return text;
    }

    public String getLanguage() {
        return language;
    }
}
