/*
 * Every run overload here, with or without an argument, does nothing unless overridden.
 */
package com.velraria.rlutils;

public class RunnableCallback<T> implements Runnable {

    public void run(T t) {

    }

    public void run(RLUtilsCallback<T> callback) {

    }

    @Override
    public void run() {

    }
}
