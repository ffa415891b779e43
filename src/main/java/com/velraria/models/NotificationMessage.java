package com.velraria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of a tapped push notification, read from the launch intent's extras by
 * ExtraUtils.parseNotification. Keys not named here are ignored.
 */
public class NotificationMessage {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("propertyId")
    @Expose
    private String propertyId;

    public String getTitle() {
        return title;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
