package com.velraria.utils;

public class StringUtils {

    private static final int GTFS_TIME_LENGTH = "HH:mm:ss".length();

    /**
     * True for null, empty, or only whitespace.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Upper-cases the first character and leaves the rest as it is, so "john" gives "John" and
     * "mcDonald" gives "McDonald". Null and empty are returned unchanged.
     */
    public static String formatFirstLetterCapital(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    /**
     * Pads a GTFS time with leading zeros to the "HH:mm:ss" width, so "7:05:00" gives "07:05:00"
     * and compares correctly as text. Null and times already that long are returned unchanged.
     */
    public static String padLeftZeros(String time) {
        if (time == null || time.length() >= GTFS_TIME_LENGTH) {
            return time;
        }
        StringBuilder padded = new StringBuilder();
        for (int i = time.length(); i < GTFS_TIME_LENGTH; i++) {
            padded.append('0');
        }
        return padded.append(time).toString();
    }
}
