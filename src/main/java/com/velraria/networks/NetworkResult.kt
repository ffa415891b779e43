package com.velraria.networks

/**
 * A generic class that holds a value with its loading status.
 * @param <T>
 */
sealed class NetworkResult<T>(
    val data: T? = null,
    val message: String? = null
) {
    /**
     * Loading carries neither data nor message. Error may still carry data next to its message.
     */
    class Success<T>(data: T) : NetworkResult<T>(data)
    class Error<T>(message: String, data: T? = null) : NetworkResult<T>(data, message)
    class Loading<T> : NetworkResult<T>()
}
