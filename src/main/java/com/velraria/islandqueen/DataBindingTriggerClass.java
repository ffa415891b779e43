package com.velraria.islandqueen;

/**
 * Empty class whose presence triggers Android Data Binding code generation.
 */
public class DataBindingTriggerClass {
}
