/*
 * Empty abstract base class with no members of its own.
 */
package com.velraria.models.gtfs;

public abstract class CustomDao {
}
