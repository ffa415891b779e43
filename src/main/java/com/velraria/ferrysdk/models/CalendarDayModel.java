/*
 * Wraps a date together with its day of week, computed once by generateCalendarDay using a default
 * Calendar. Each weekday getter returns 1 when the stored day matches its weekday and -1
 * otherwise.
 */
package com.velraria.ferrysdk.models;

import java.util.Calendar;
import java.util.Date;

public class CalendarDayModel {

  private int dayOfWeek;
  private Date date;

  public static CalendarDayModel generateCalendarDay(Date date){
    CalendarDayModel model  = new CalendarDayModel();
    model.date = date;
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // For example, a date that falls on a Wednesday stores Calendar.WEDNESDAY. In that case
    // getWednesday returns 1 and the other six getters return -1.
    model.dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
    return model;
  }

  public int getMonday(){
    return dayOfWeek == Calendar.MONDAY? 1:-1;
  }

  public int getTuesday(){
    return dayOfWeek == Calendar.TUESDAY? 1:-1;
  }

  public int getWednesday(){
    return dayOfWeek == Calendar.WEDNESDAY? 1:-1;
  }

  public int getThursday(){
    return dayOfWeek == Calendar.THURSDAY? 1:-1;
  }

  public int getFriday(){
    return dayOfWeek == Calendar.FRIDAY? 1:-1;
  }

  public int getSaturday(){
    return dayOfWeek == Calendar.SATURDAY? 1:-1;
  }

  public int getSunday(){
    return dayOfWeek == Calendar.SUNDAY? 1:-1;
  }
}
