/*
 * Generic Gson envelope holding a payload under "data" and a raw "server_time" string exposed
 * through a getter.
 */
package com.velraria.ferrysdk.utils;

import com.google.gson.annotations.SerializedName;

public class Data<T> {
    @SerializedName("data")
    public T data;

    @SerializedName("server_time")
    private String server_time;

    public String getServerTime() {
        return server_time;
    }
}
