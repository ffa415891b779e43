/*
 * Models one alert read by Gson, with its active periods, the entities it concerns, cause and
 * effect codes, a url and header and description messages, and lets it travel in a Parcel. Beyond
 * plain access it offers helpers: the first informed entity, the non-empty stop and route ids of
 * the informed entities, the header and description text chosen by language, and start and end
 * values scaled by 1000 and returned as text. The Parcel constructor reads the two lists with
 * readList and the other fields with readValue in the order writeToParcel writes them.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Alert implements Serializable, Parcelable {

    /**
     * Stays null until Gson finds the key or a setter runs, while the Parcel constructor always
     * gives it a list.
     */
    @Expose
    @SerializedName("active_period")
    private List<ActivePeriod> activePeriod = null;
    /**
     * Starts as an empty list, so readList in the Parcel constructor has a list to fill and
     * getIActiveEntity has something to stream on a fresh instance.
     */
    @Expose
    @SerializedName("informed_entity")
    private List<InformedEntity> informedEntity = new ArrayList<>();
    @Expose
    @SerializedName("cause")
    private Integer cause;
    @Expose
    @SerializedName("effect")
    private Integer effect;
    /**
     * Typed as Object, so Gson stores whatever generic form the JSON value has.
     */
    @Expose
    @SerializedName("url")
    private Object url;
    @Expose
    @SerializedName("header_text")
    private Message headerText;
    @Expose
    @SerializedName("description_text")
    private Message descriptionText;
    private final static long serialVersionUID = 7627771947526148942L;

    public Alert() {

    }

    protected Alert(Parcel in) {
        // readList fills the given list, so it must not be null
        this.activePeriod = new ArrayList<>();
        in.readList(this.activePeriod, (ActivePeriod.class.getClassLoader()));
        // Field initializers run before this body, so informedEntity already holds an empty list
        // here.
        in.readList(this.informedEntity, (InformedEntity.class.getClassLoader()));
        this.cause = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.effect = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.url = in.readValue((Object.class.getClassLoader()));
        this.headerText = ((Message) in.readValue((Message.class.getClassLoader())));
        this.descriptionText = ((Message) in.readValue((Message.class.getClassLoader())));
    }

    public List<ActivePeriod> getActivePeriod() {
        return activePeriod;
    }

    public void setActivePeriod(List<ActivePeriod> activePeriod) {
        this.activePeriod = activePeriod;
    }

    public List<InformedEntity> getInformedEntity() {
        return informedEntity;
    }

    public void setInformedEntity(List<InformedEntity> informedEntity) {
        this.informedEntity = informedEntity;
    }

    public Integer getCause() {
        return cause;
    }

    public void setCause(Integer cause) {
        this.cause = cause;
    }

    public Integer getEffect() {
        return effect;
    }

    public void setEffect(Integer effect) {
        this.effect = effect;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public Message getHeaderText() {
        return headerText;
    }

    public void setHeaderText(Message headerText) {
        this.headerText = headerText;
    }

    public Message getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(Message descriptionText) {
        this.descriptionText = descriptionText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(activePeriod);
        dest.writeList(informedEntity);
        dest.writeValue(cause);
        dest.writeValue(effect);
        dest.writeValue(url);
        dest.writeValue(headerText);
        dest.writeValue(descriptionText);
    }

    public static final Creator<Alert> CREATOR = new Creator<Alert>() {
        @Override
        public Alert createFromParcel(Parcel in) {
            return new Alert(in);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };

    /**
     * Returns the first informed entity in list order, or null when the list is empty.
     */
    public InformedEntity getIActiveEntity(){
        return this.informedEntity.stream().findFirst().orElse(null);
    }

    /**
     * Returns null only when the entity list itself is null; otherwise it returns a new list that
     * keeps order and duplicates. For entities with stop ids "A", "" and null, the result is
     * ["A"].
     */
    public List<String> getStopIds(){
        if(this.getInformedEntity() == null){
            return null;
        }
        // Collections2.transform gives a lazy view over the entity list, and copying it into a new
        // ArrayList fixes the values so that the removeIf below edits only the copy and never the
        // entities.
        List<String> stopIds = new ArrayList<String>(Collections2.transform(this.getInformedEntity(), new Function<InformedEntity, String>()
        {
            @Override
            public String apply(InformedEntity target)
            {
                if(target.getStopId() == null || target.getStopId().isEmpty()){
                    return null;
                } else {
                    return target.getStopId();
                }
            }
        }));
        // The mapping turns empty and missing ids into null, and this step drops them, so empty
        // strings never reach callers.
        stopIds.removeIf(Objects::isNull);
        return stopIds;
    }

    /**
     * Works like getStopIds but on route ids: entities with route ids "R1", null and "R1" give
     * ["R1", "R1"].
     */
    public List<String> getRouteIds(){
        if(this.getInformedEntity() == null){
            return null;
        }
        List<String> routeIds = new ArrayList<String>(Collections2.transform(this.getInformedEntity(), new Function<InformedEntity, String>()
        {
            @Override
            public String apply(InformedEntity target)
            {
                if(target.getRouteId() == null || target.getRouteId().isEmpty()){
                    return null;
                } else {
                    return target.getRouteId();
                }
            }
        }));
        routeIds.removeIf(Objects::isNull);
        return routeIds;
    }

    /**
     * Picks the first translation of the header whose language is unset or equals "en" in any
     * letter case, so a translation with no language can be chosen ahead of a later English one.
     * It expects headerText and its translation list to be set, and returns null when no
     * translation matches.
     */
    public String getTitle(){
        Translation translation = this.headerText.getTranslation().stream().filter(translation1 ->
                translation1.getLanguage() == null || translation1.getLanguage().compareToIgnoreCase("en") == 0
        ).findFirst().orElse(null);
        if(translation == null){
            return null;
        }
        return translation.getText();
    }

    /**
     * Uses the same choice of translation as getTitle, but applied to the description message.
     */
    public String getBody(){
        Translation translation = this.descriptionText.getTranslation().stream().filter(translation1 ->
                translation1.getLanguage() == null || translation1.getLanguage().compareToIgnoreCase("en") == 0
        ).findFirst().orElse(null);
        if(translation == null){
            return null;
        }
        return translation.getText();
    }

    /**
     * Uses only the first active period, and returns null when the list is empty; the list and
     * that period's start must not be null.
     */
    public String getCreatedDate(){
        ActivePeriod period = this.getActivePeriod().stream().findFirst().orElse(null);

        if(period == null){
            return null;
        }

        // Takes the larger of the start's low and high values and multiplies by 1000 as a long:
        // low 5 and high 0 give "5000".
        return String.valueOf(Math.max(period.getStart().getLow(), period.getStart().getHigh()) * 1000L);
    }

    /**
     * Unlike getCreatedDate, this returns null both when no period exists and when the first
     * period has no end.
     */
    public String getExpirationDate(){
        ActivePeriod period = this.getActivePeriod().stream().findFirst().orElse(null);

        if(period != null && period.getEnd() != null){
            return String.valueOf(Math.max(period.getEnd().getLow(), period.getEnd().getHigh()) * 1000L);
        }

        return null;
    }

}
