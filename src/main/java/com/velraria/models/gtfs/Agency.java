/*
 * Maps one GTFS agency between its JSON form and a Room row. Each field uses the same snake_case
 * name as both its Gson key and its column name. The setters let Room fill an instance after the
 * no-argument constructor has built it.
 */
package com.velraria.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of agency.txt, stored in the agency table and keyed by agency_id, so the feed must give
 * every agency an agency_id.
 */
@Entity(tableName = "agency")
public class Agency implements Serializable {

    /**
     * Fixed so that Java-serialized Agency objects stay readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 8446105737160927313L;

    /**
     * The only non-null column. Room makes it the table key, so under the DAO's REPLACE insert a
     * second row with the same agency_id takes the place of the first.
     */
    @Expose
    @PrimaryKey
    @NonNull
    @SerializedName("agency_id")
    @ColumnInfo(name = "agency_id")
    private String agencyId;

    @Expose
    @SerializedName("agency_name")
    @ColumnInfo(name = "agency_name")
    private String agencyName;

    @Expose
    @SerializedName("agency_url")
    @ColumnInfo(name = "agency_url")
    private String agencyUrl;

    /**
     * Kept as the feed's raw text; nothing in this class parses it or checks that it is a time
     * zone.
     */
    @Expose
    @SerializedName("agency_timezone")
    @ColumnInfo(name = "agency_timezone")
    private String agencyTimezone;

    @Expose
    @SerializedName("agency_lang")
    @ColumnInfo(name = "agency_lang")
    private String agencyLang;

    @Expose
    @SerializedName("agency_phone")
    @ColumnInfo(name = "agency_phone")
    private String agencyPhone;

    public Agency() {
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getAgencyUrl() {
        return agencyUrl;
    }

    public String getAgencyTimezone() {
        return agencyTimezone;
    }

    public String getAgencyLang() {
        return agencyLang;
    }

    public String getAgencyPhone() {
        return agencyPhone;
    }

    public void setAgencyId(@NonNull String agencyId) {
        this.agencyId = agencyId;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setAgencyUrl(String agencyUrl) {
        this.agencyUrl = agencyUrl;
    }

    public void setAgencyTimezone(String agencyTimezone) {
        this.agencyTimezone = agencyTimezone;
    }

    public void setAgencyLang(String agencyLang) {
        this.agencyLang = agencyLang;
    }

    public void setAgencyPhone(String agencyPhone) {
        this.agencyPhone = agencyPhone;
    }
}
