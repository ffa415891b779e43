/*
 * Static date and time helpers that convert epoch timestamps in seconds or milliseconds to Date or
 * formatted strings, parse strings, add days, check for weekends and today, and compute
 * differences between times of day or dates. Formatting goes through getDateString, which renders
 * either in the America/New_York zone or in the device default, so the same instant can print
 * differently depending on that flag.
 */
package com.velraria.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Takes epoch seconds and returns whole days elapsed, truncated: a time 90000 seconds ago
     * gives 1, and a future time gives zero or a negative count.
     */
    public static int getNumberOfDaysFrom(int epochTime){
        long currentTime = System.currentTimeMillis()/1000;
        long diff = currentTime - epochTime;
        return (int)(diff/(60*60*24));
    }

    /**
     * timestamp is in seconds and is scaled to milliseconds; the Ms variant below takes
     * milliseconds unchanged.
     */
    public static String convertTimestampToString(long timestamp,String dateFormat, boolean convertTimezonetoNY){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp*1000);
        Date date = cal.getTime();
        return getDateString(date,dateFormat, convertTimezonetoNY);

    }

    private Calendar toCalendar(long timestamp) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);
        return cal;
    }

    public static String convertTimestampMsToString(long timestamp, String dateFormat, boolean convertTimezonetoNY) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        Date date = cal.getTime();
        return getDateString(date,dateFormat, convertTimezonetoNY);
    }


    public static Date getDateFromTimestamp(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp*1000);
        return cal.getTime();
    }

    public static Date getDateFromTimestampMs(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        return cal.getTime();
    }


    /**
     * Always formats in the New York zone, whatever the device zone is.
     */
    public static String getTodayDateString(String format) {
        Date today = new Date();
        return getDateString(today,format, true);
    }

    public static String getDateString(Date date, String format, boolean convertTimezonetoNY) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if(convertTimezonetoNY){
            sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        }else{
            sdf.setTimeZone(TimeZone.getDefault());
        }
        return sdf.format(date);
    }

    public static boolean isWeekend(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Setting the zone after the time keeps the instant and recomputes the fields, so the day
        // of week is the New York day.
        calendar.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY
                || calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
            return true;
        }
        return false;
    }

    /**
     * Parses the string in the New York zone. Any parse failure, including a null string, returns
     * false.
     */
    public static boolean isWeekend(String date, String dateFormat){
        try{
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
            Date d = simpleDateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            calendar.setTimeZone(TimeZone.getTimeZone("America/New_York"));
            if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY
                    || calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
                return true;
            }
        }catch (Exception e){}
        return false;
    }

    public static String getDateString(String currentDate, String currentFormat, String dateFormat, boolean convertTimezonetoNY) {
        Date date = getDate(currentDate,currentFormat);
        // Unparsable input yields an empty string rather than null.
        if(date==null) return "";
        return getDateString(date,dateFormat,convertTimezonetoNY);
    }

    /**
     * Parses in the device default zone and returns null on any failure.
     */
    public static Date getDate(String currentDate, String dateFormat) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            return sdf.parse(currentDate);
        } catch (Exception e) {
            return null;
        }

    }

    public static Date addDayToDate(Date date, int nDays){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_YEAR rolls over month and year ends, and a negative nDays moves back.
        calendar.add(Calendar.DAY_OF_YEAR,nDays);
        return calendar.getTime();
    }

    public static boolean isToday(Date date){
        return android.text.format.DateUtils.isToday(date.getTime());
    }

    // ex : from="00:49:00" and to="01:04:00" should return 900
    public static int getDifferenceInSeconds(String from,String to){
        String[] tokens_from = from.split(":");
        int total_from = (Integer.parseInt(tokens_from[0]) * 3600)+ (Integer.parseInt(tokens_from[1])*60) + Integer.parseInt(tokens_from[2]);
        String[] tokens_to = to.split(":");
        int total_to = (Integer.parseInt(tokens_to[0]) * 3600)+ (Integer.parseInt(tokens_to[1])*60) + Integer.parseInt(tokens_to[2]);
        return total_to - total_from;
    }

    // ex : from="00:49:00" and to="01:04:00" should return 15
    public static int getDifferenceInMinutes(String from, String to) {
        // The cast truncates toward zero, so 90 seconds gives 1 and -90 gives -1.
        double diffTime = DateUtils.getDifferenceInSeconds(from,to) / 60.0;
        return (int)diffTime;
    }
    public static long getDifferenceBetweenTwoDates(Date start, Date end){
        long diff = end.getTime() - start.getTime();
        // TimeUnit.convert truncates, so a gap of 47 hours counts as 1 day; the same holds for the
        // unit-taking variant below.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }
    public static long getDifferenceBetweentwoDates(Date startDate, Date endDate, TimeUnit timeUnit) {

        long diffInMillies = endDate.getTime() - startDate.getTime();
        return timeUnit.convert(diffInMillies,TimeUnit.MILLISECONDS);
    }

    /**
     * Hours are not wrapped at 24, so 90061 seconds gives "25:01:01", and 100 hours or more prints
     * three hour digits.
     */
    public static String convertSecondsToCountdownString(long seconds){
        return String.format("%02d",(seconds / 3600)) + ":" +
        String.format("%02d",(seconds / 60) % 60) + ":" +
        String.format("%02d",(seconds % 60));
    }

    public static int compareDate(Date date1, Date date2) {
        return date1.compareTo(date2);
    }
}
