/*
 * Holds the language versions Gson reads from the feed's "translation" array, each a Translation
 * pairing a text with its language.
 */
package com.velraria.models.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A translated alert text (header or description).
 */
public class Message implements Serializable {

    private final static long serialVersionUID = 16075931636973L;

    @Expose
    @SerializedName("translation")
    private List<Translation> translation;

    public Message() {
    }

    /**
     * Null when the JSON has no translation key, because the field has no initial value.
     */
    public List<Translation> getTranslation() {
        return translation;
    }
}
