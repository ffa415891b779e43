/*
 * Pairs a date with its schedule items and a flag marking whether that date is today. All three
 * values are set through the constructor. The date and the flag can be replaced later, while the
 * list can only be read.
 */
package com.velraria.ferrysdk.models;

import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;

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

  public FerrySDKGroupedScheduleItem(Date date, List<ScheduleItem> scheduleItems, boolean today) {
    this.date = date;
    // The list reference is stored as given, so later changes the caller makes to that list show
    // through getScheduleItems.
    this.scheduleItems=scheduleItems;
    this.today=today;
  }
}
