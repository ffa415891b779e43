/*
 * Gives the current Firebase user's uid, or an empty string when signed out.
 */
package com.velraria.networks

import com.google.firebase.auth.FirebaseAuth

suspend fun getFirebaseUserUid(): String {
    return FirebaseAuth.getInstance().currentUser?.uid ?: ""
}
