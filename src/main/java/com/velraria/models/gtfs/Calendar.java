/*
 * Holds one service's weekly pattern and date range. Gson fills it from the calendar.txt keys, and
 * Room stores it under the same names as column names. Only getters exist, and the DAO's insert
 * and update bind their values from them.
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
 * A row of calendar.txt, stored in the calendar table. Each weekday column is 1 when the service
 * runs that day. start_date and end_date stay text (YYYYMMDD), as GeneralDao compares them as text.
 */
@Entity(tableName = "calendar")
public class Calendar implements Serializable {

    private static final long serialVersionUID = -1584313961126880214L;

    /**
     * service_id is the key, so the REPLACE insert keeps one row per service. If the feed repeats
     * an id, the row inserted last is the one that stays.
     */
    @Expose
    @PrimaryKey
    @NonNull
    @SerializedName("service_id")
    @ColumnInfo(name = "service_id")
    private String serviceId;

    /**
     * Each weekday is an int flag: 1 means the service runs that day, 0 means it does not. For
     * example, monday 1 and sunday 0 means it runs on Mondays but not on Sundays. A key missing
     * from the JSON leaves 0.
     */
    @Expose
    @SerializedName("monday")
    @ColumnInfo(name = "monday")
    private int monday;

    @Expose
    @SerializedName("tuesday")
    @ColumnInfo(name = "tuesday")
    private int tuesday;

    @Expose
    @SerializedName("wednesday")
    @ColumnInfo(name = "wednesday")
    private int wednesday;

    @Expose
    @SerializedName("thursday")
    @ColumnInfo(name = "thursday")
    private int thursday;

    @Expose
    @SerializedName("friday")
    @ColumnInfo(name = "friday")
    private int friday;

    @Expose
    @SerializedName("saturday")
    @ColumnInfo(name = "saturday")
    private int saturday;

    @Expose
    @SerializedName("sunday")
    @ColumnInfo(name = "sunday")
    private int sunday;

    /**
     * As text, YYYYMMDD values sort the same way the dates do, because every value has the same
     * width and the most significant digits come first.
     */
    @Expose
    @SerializedName("start_date")
    @ColumnInfo(name = "start_date")
    private String startDate;

    @Expose
    @SerializedName("end_date")
    @ColumnInfo(name = "end_date")
    private String endDate;

    public Calendar() {
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getMonday() {
        return monday;
    }

    public int getTuesday() {
        return tuesday;
    }

    public int getWednesday() {
        return wednesday;
    }

    public int getThursday() {
        return thursday;
    }

    public int getFriday() {
        return friday;
    }

    public int getSaturday() {
        return saturday;
    }

    public int getSunday() {
        return sunday;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
