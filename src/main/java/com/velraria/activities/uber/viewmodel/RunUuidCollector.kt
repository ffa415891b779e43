/*
 * Stores each non-blank run id from a flow in the view model's repository, and logs every value
 * received.
 */
package com.velraria.activities.uber.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class RunUuidCollector(private val viewModel: UberViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Log.e("observeRunUUID", "observeRunUUID:${value}")
        // Null, empty and whitespace-only values are logged but never stored.
        if (!value.isNullOrBlank()) {
            viewModel.uberRepository.setRunUUID(value)
        }
    }
}
