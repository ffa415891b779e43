/*
 * Declares an empty public class that has no fields or methods.
 */
package com.velraria.islandqueen;

public class DataBindingInfo {
}
