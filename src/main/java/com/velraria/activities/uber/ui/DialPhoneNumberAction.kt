/*
 * Opens the system dialer with the given number filled in, through an ACTION_DIAL intent.
 */
package com.velraria.activities.uber.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

class DialPhoneNumberAction(
    private val context: Context
){operator fun invoke(phoneNumber: String){
    val intent = Intent(Intent.ACTION_DIAL).apply {
        // ACTION_DIAL only fills in the number; the user still places the call.
        data = Uri.parse("tel:$phoneNumber")
    }
    context.startActivity(intent)
}}
