/*
 * Builds a callback that pairs the results of two customer profile futures.
 */
package com.velraria.networks

import com.velraria.CustomerProfileQuery
import com.velraria.GetCustomerProfileQuery

import java.util.concurrent.CompletableFuture

/**
 * Each get() blocks until its future completes and rethrows that future's failure.
 */
internal fun combineCustomerProfiles(future1:CompletableFuture<CustomerProfileQuery.CustomerProfile>, future2: CompletableFuture<GetCustomerProfileQuery.GetCustomerProfile>): (Void?) -> Pair<CustomerProfileQuery.CustomerProfile, GetCustomerProfileQuery.GetCustomerProfile> = { future1.get() to future2.get() }
