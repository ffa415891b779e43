/*
 * Builds an explicit intent for FerrySDKManagePaymentsActivity from the given context and launches
 * it through a Compose-managed activity result launcher. Whatever that activity returns goes to
 * the callback the launcher was created with.
 */
package com.velraria.activities.uber.ui

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.velraria.activities.FerrySDKManagePaymentsActivity

class OpenPaymentsAction(
    private val context: Context,
    private val activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    operator fun invoke(really: Boolean) {
        Intent(context, FerrySDKManagePaymentsActivity::class.java).let { intent ->
            activityLauncher.launch(intent)
        }
    }

}
