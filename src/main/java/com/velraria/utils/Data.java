/*
 * Generic wrapper for a JSON response holding a data payload and the server's time string.
 */
package com.velraria.utils;

import com.google.gson.annotations.SerializedName;

public class Data<T> {
    @SerializedName("data")
    public T data;

    @SerializedName("server_time")
    private String serverTime;

    public String getServerTime() {
        return serverTime;
    }

}
