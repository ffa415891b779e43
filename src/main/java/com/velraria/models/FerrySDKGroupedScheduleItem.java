/*
 * Bundles one date with its schedule items and a flag, set by the caller, that marks whether that
 * date is today.
 */
package com.velraria.models;

import com.velraria.models.gtfs.query.ScheduleItem;

import java.util.Date;
import java.util.List;

public class FerrySDKGroupedScheduleItem {
    private Date date;
    private List<ScheduleItem> scheduleItems;
    private boolean today;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<ScheduleItem> getScheduleItems() {
        return scheduleItems;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up through getScheduleItems.
     */
    public FerrySDKGroupedScheduleItem(Date date, List<ScheduleItem> scheduleItems, boolean today)
    {
        this.date = date;
        this.scheduleItems = scheduleItems;
        this.today = today;
    }

}
