/*
 * Pairs a property id with its title; unlike the other models it has no Gson annotations and is
 * neither Parcelable nor Serializable.
 */
package com.velraria.models;

public class HBProperty {
    private String title;
    private String propertyId;

    /**
     * Takes the id first, then the title.
     */
    public HBProperty(String propertyId, String title) {
        this.propertyId = propertyId;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }
}
