/*
 * Logs a customer in with a custom token, device details and a correlation id in one mutation. It
 * returns the login result string, or null when the response has no data or an exception is
 * caught.
 */
package com.velraria.networks

import com.apollographql.apollo3.api.Optional
import com.velraria.CustomerLoginMutation
import com.velraria.type.DeviceInput
import com.velraria.utils.DeviceUtils

internal suspend fun GraphqlRepository.customerLoginWithCustomTokenBody(
    deviceToken: String?,
    correlationId: String,
    customToken: String
): String? {
    return try {
        val result = apolloClient.mutation(
            CustomerLoginMutation(
                customToken,
                if (!deviceToken.isNullOrEmpty()) {
                    DeviceInput(
                        Optional.Present(deviceToken),
                        Optional.Absent,
                        Optional.present(
                            DeviceUtils.getDeviceInfo(
                                application
                            )
                        )
                    )
                } else {
                    DeviceInput(
                        Optional.Absent,
                        Optional.Absent,
                        Optional.present(DeviceUtils.getDeviceInfo(
                            application
                        ))
                    )
                },
                correlationId
            )
        )
            .execute()
        result.data?.customerLogin
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
