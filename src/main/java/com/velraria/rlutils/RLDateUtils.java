package com.velraria.rlutils;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Class to handle all Date related resources.
 */
public class RLDateUtils {

    /**
     * Convert a Date to Seconds
     *
     * @param date The date to be converted
     * @return <code>Long</code> Returns Seconds
     */
    public static long convertDateToSeconds(Date date) {
        // Integer division drops the milliseconds, e.g. 1,500,999 ms gives 1500 seconds.
        return date.getTime() / 1000;
    }

    /**
     * Converts to TimeStamp to a String
     *
     * @param timeStamp The TimeStamp to be converted
     */
    public static String convertTimestampToString(long timeStamp, String dateFormat, boolean updateTimeZone,
            String timezone) {
        Calendar cal = Calendar.getInstance();
        // The input is in seconds, so it is scaled to milliseconds; use convertTimestampMsToString
        // for millisecond input.
        cal.setTimeInMillis(timeStamp * 1000);
        return getDateString(cal.getTime(), dateFormat, updateTimeZone, timezone);
    }

    /**
     * Converts to TimeStamp (MilliSeconds) to a String
     *
     * @param timeStamp The TimeStamp MilliSeconds to be converted
     */
    public static String convertTimestampMsToString(long timeStamp, String dateFormat, boolean updateTimeZone,
            String timezone) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        return getDateString(cal.getTime(), dateFormat, updateTimeZone, timezone);
    }

    /**
     * Converts to TimeStamp to a Date
     *
     * @param timeStamp The TimeStamp to be converted
     * @return <code>Date</code> Returns Date
     */
    public static Date getDateFromTimestamp(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        // The input is in seconds, multiplied by 1000 before use.
        cal.setTimeInMillis(timeStamp * 1000);
        return cal.getTime();
    }

    /**
     * Converts to TimeStamp to a Date
     *
     * @param timeStamp The TimeStamp to be converted
     * @return <code>Date</code> Returns Date
     */
    public static Date getDateFromTimestampMs(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        return cal.getTime();
    }

    /**
     * Get the todays date in a specified fromat.
     *
     * @param format The format to present the date in
     * @return <code>String</code> Returns today's date formatted in the given time zone
     */
    public static String getTodayDateString(String format, String timezone) {
        // Always formats in the given zone, never in the device zone.
        return getDateString(new Date(), format, true, timezone);
    }

    /**
     * When updateTimeZone is false, the device default zone is used. An unknown zone id falls back
     * to GMT in TimeZone.getTimeZone.
     */
    public static String getDateString(Date date, String format, boolean updateTimeZone, String timezone) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (updateTimeZone) {
            TimeZone imeZone = TimeZone.getTimeZone(timezone);
            sdf.setTimeZone(imeZone);
        }
        return sdf.format(date);
    }

    public static Date getDate(String dateString, String format, String timezone) {
        // Returns null when the pattern is invalid or the string cannot be parsed.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(TimeZone.getTimeZone(timezone));
            return sdf.parse(dateString);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * To check if a Date is a Weekend
     *
     * @param date <code>Date</code> The date to be checked
     * @return <code>boolean</code> Returns true if the date is a Weekend
     */
    public static boolean isWeekend(Date date, String timezone) {
        // The day of week is read in the given zone, so the same instant can be a weekend in one
        // zone and not in another.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        TimeZone imeZone = TimeZone.getTimeZone(timezone);
        cal.setTimeZone(imeZone);
        return cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ||
                cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    /**
     * To check if a Date is a Weekend
     *
     * @param dateString <code>String</code> The date to be checked
     * @return <code>boolean</code> Returns true if the date is a Weekend
     */
    public static boolean isWeekend(String dateString, String dateFormat, String timezone) {
        // Returns false, not an error, when the string or pattern cannot be parsed.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            sdf.setTimeZone(TimeZone.getTimeZone(timezone));
            Date date = sdf.parse(dateString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            TimeZone imeZone = TimeZone.getTimeZone(timezone);
            cal.setTimeZone(imeZone);
            return cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ||
                    cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * To get the most recent upcoming weekend
     *
     * @return <code>Date</code> Returns the date of the recent upcoming weekend
     */
    public static Date getClosestUpcomingWeekend() {
        // Returns the current moment unchanged if today is Saturday or Sunday. The time of day is
        // kept, and the loop advances at most five days.
        Calendar cal = Calendar.getInstance();
        while (!(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ||
                cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        System.out.println(cal.getTime());

        return cal.getTime();
    }

    /**
     * convert a String Date of one format to another format
     *
     * @param dateString       <code>String</code> The string to be converted
     * @param inputDateFormat  <code>String</code> The dateformat of the input Date
     * @param outputDateFormat <code>String</code> The dateformat of the preffered output Date
     * @return <code>String</code> Returns the date in the format of outputDateFormat
     */
    public static String getDateString(String dateString, String inputDateFormat, String outputDateFormat,
            boolean updateTimeZone, String timezone) {

        // Returns "" when the input cannot be parsed with inputDateFormat.
        Date date = getDate(dateString, inputDateFormat);
        if (date == null)
            return "";

        return getDateString(date, outputDateFormat, updateTimeZone, timezone);
    }

    /**
     * convert a String Date of one format to date format
     *
     * @param dateString <code>String</code> The string to be converted
     * @param format     <code>String</code> The dateformat of the Date
     * @return <code>Date</code> Returns the date generated from the string and the provided date format
     */
    public static Date getDate(String dateString, String format) {
        // Returns null on a bad pattern or an unparseable string.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(dateString);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * To add days to a date
     *
     * @param date <code>Date</code>
     * @param day  <code>int</code> number of days to be added to the date
     * @return <code>Date</code> Returns new date generated with the number of days added to the date passed in the
     * function.
     */
    public static Date addDayToDate(Date date, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Crosses month and year boundaries; a negative count moves backwards.
        cal.add(Calendar.DAY_OF_YEAR, day);
        return cal.getTime();
    }

    /**
     * To add seconds   to a date
     *
     * @param date   <code>Date</code>
     * @param second <code>int</code> number of seconds to be added to the date
     * @return <code>Date</code> Returns new date generated with the number of seconds added to the date passed in the
     * function.
     */
    public static Date addSecondsToDate(Date date, int second) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.SECOND, second);
        return cal.getTime();
    }

    /**
     * To check if a given date is today
     *
     * @param date <code>Date</code> date to be checked against today's date
     * @return <code>boolean</code> Returns true if the given date is today's date
     */
    public static boolean isToday(Date date) {
        {
            // Compares against the current day in the device default zone.
            return DateUtils.isToday(date.getTime());
        }
    }

    /**
     * to get the difference between the two time provided in seconds
     *
     * @param date1 <code>String</code> first hourOfDay
     * @param date2 <code>String</code> second hourOfDay
     * @return <code>int</code> Returns the difference in seconds between the two times
     */
    public static int getDifferenceInSeconds(String date1, String date2) {
        // Both inputs must be "HH:mm:ss". A missing part throws ArrayIndexOutOfBoundsException,
        // and a non-number throws NumberFormatException.
        String[] date1Values = date1.split(":");
        String[] date2Values = date2.split(":");

        int date1ValuesInSeconds =
                Integer.parseInt(date1Values[0]) * 60 * 60 + Integer.parseInt(date1Values[1]) * 60 +
                        Integer.parseInt(date1Values[2]);
        int date2ValuesInSeconds =
                Integer.parseInt(date2Values[0]) * 60 * 60 + Integer.parseInt(date2Values[1]) * 60 +
                        Integer.parseInt(date2Values[2]);

        // Negative when date2 is earlier, e.g. "09:30:00" to "10:15:30" gives 2730, and reversed
        // gives -2730.
        return date2ValuesInSeconds - date1ValuesInSeconds;
    }

    /**
     * to get the difference between the two time provided in minutes
     *
     * @param date1 <code>String</code> first hourOfDay
     * @param date2 <code>String</code> second hourOfDay
     * @return <code>int</code> Returns the difference in minutes between the two dates
     */
    public static int getDifferenceInMinutes(String date1, String date2) {
        // The cast truncates toward zero, e.g. 150 s gives 2 and -90 s gives -1.
        return (int) (getDifferenceInSeconds(date1, date2) / 60.0);
    }

    /**
     * to get the difference between the two time provided date object
     *
     * @param date1 <code>Date</code> first date
     * @param date2 <code>Date</code> second date
     * @return <code>long</code> Returns the difference in days between the two dates
     */
    public static long getDifferenceBetweenTwoDates(Date date1, Date date2) {
        // TimeUnit.convert truncates, so a 36-hour gap gives 1 day. The result is negative when
        // date2 is before date1.
        long diffInMilliSecond = date2.getTime() - date1.getTime();
        return TimeUnit.DAYS.convert(diffInMilliSecond, TimeUnit.MILLISECONDS);
    }

    public static long getDifferenceBetweentwoDates(Date date1, Date date2, TimeUnit differenceFormat) {
        long diffInMilliSecond = date2.getTime() - date1.getTime();
        return differenceFormat.convert(diffInMilliSecond, TimeUnit.MILLISECONDS);
    }

    /**
     * Hours do not wrap at 24, e.g. 3725 gives "01:02:05" and 90000 gives "25:00:00".
     */
    public static String convertSecondsToCountdownString(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds / 60) % 60;
        seconds = seconds % 60;
        return String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" +
                String.format("%02d", seconds);
    }

    public static int compareDate(Date firstDate, Date secondDate) {
        // Negative, zero or positive as firstDate is before, equal to or after secondDate.
        return firstDate.compareTo(secondDate);
    }

}
