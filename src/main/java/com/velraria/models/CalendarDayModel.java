/*
 * Pairs a Date with its Calendar day-of-week value and answers, through one getter per weekday,
 * whether the date falls on that day. generateCalendarDay fills both fields, since the class has
 * no setters. Each getter returns 1 on a match and -1 otherwise, not a boolean.
 */
package com.velraria.models;

import java.util.Calendar;
import java.util.Date;

public class CalendarDayModel {

    private Date date;
    /**
     * An instance from the implicit constructor keeps dayOfWeek 0, which matches no Calendar
     * weekday constant, so every getter returns -1.
     */
    private int dayOfWeek;

    public static CalendarDayModel generateCalendarDay(Date date){
        CalendarDayModel calendarDayModel = new CalendarDayModel();
        calendarDayModel.date = date;

        // Calendar.getInstance uses the default time zone, so a Date near midnight can resolve to
        // a different weekday than it would in another zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendarDayModel.dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return calendarDayModel;

    }

    public int getMonday(){
        if (dayOfWeek == Calendar.MONDAY){
            return 1;
        }else{
            return -1;
        }
    }

    public int getTuesday(){
        if (dayOfWeek == Calendar.TUESDAY){
            return 1;
        }else {
            return -1;
        }
    }

    public int getWednesday(){
        if (dayOfWeek == Calendar.WEDNESDAY){
            return 1;
        }else {
            return -1;
        }
    }
    public int getThursday(){
        if (dayOfWeek == Calendar.THURSDAY){
            return 1;
        }else {
            return -1;
        }
    }

    public int getFriday(){
        if (dayOfWeek == Calendar.FRIDAY){
            return 1;
        }else {
            return -1;
        }
    }
    public int getSaturday(){
        if (dayOfWeek == Calendar.SATURDAY){
            return 1;
        }else {
            return -1;
        }
    }

    public int getSunday(){
        if (dayOfWeek == Calendar.SUNDAY){
            return 1;
        }else {
            return -1;
        }
    }

}
