package com.velraria;

/** Variable ids of the app's data-binding layouts; only the catch-all id is used. */
public class BR {
  public static final int _all = 0;
}
