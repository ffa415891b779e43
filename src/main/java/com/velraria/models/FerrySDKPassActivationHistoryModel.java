package com.velraria.models;

/**
 * One row of the pass activation history: one activation of one pass. timestamp is the
 * activation time in seconds.
 */
public class FerrySDKPassActivationHistoryModel {

    private String name;
    private int timestamp;
    private String uuid;
    private Integer bookingId;

    public FerrySDKPassActivationHistoryModel(String name, int timestamp, String uuid, Integer bookingId) {
        this.name = name;
        this.timestamp = timestamp;
        this.uuid = uuid;
        this.bookingId = bookingId;
    }

    public String getName() {
        return name;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getUuid() {
        return uuid;
    }

    public Integer getBookingId() {
        return bookingId;
    }
}
