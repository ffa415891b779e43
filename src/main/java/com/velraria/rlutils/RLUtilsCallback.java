package com.velraria.rlutils;

/**
 * Used as Callback to the calling Class
 */
public interface RLUtilsCallback<T> {

    /**
     * Called back to the calling classs.
     *
     * @param t :Extra value passed from the callback.
     */
    void callbackCall(T t);
}
