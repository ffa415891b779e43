/*
 * Declares an empty final class with no fields or methods.
 */
package com.velraria.adapters;

public final class FerryWalletBookingAdapterBackport {
}
