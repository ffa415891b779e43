/*
 * Runs the sign-in chain after a Firebase user exists: completeAuthentication fetches a
 * force-refreshed Firebase ID token, then backendLogin gets a backend token, then
 * exchangeTokenAndGetDeviceId signs into Firebase with that token as a custom token. It then reads
 * the deviceId claim and stores it with the user's email in the session manager. A missing token,
 * user or claim aborts the chain with an Exception.
 */
package com.velraria.activities.auth.phone.repository

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.velraria.extras.FerrySDKSessionManager
import com.velraria.networks.GraphqlRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.future.await
import kotlinx.coroutines.tasks.await

@Singleton
class AuthRepository @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val graphqlRepository: GraphqlRepository,
    private val sessionManager: FerrySDKSessionManager,
    @param:ApplicationContext private val context: Context
) {

    suspend fun backendLogin(firebaseToken: String, deviceToken: String?): String {
        // An empty string counts as failure just like null, so callers get either a non-empty
        // token or an exception.
        val hbToken = graphqlRepository.customerLoginMutationAsyncForJava(deviceToken).await()
        if (hbToken.isNullOrEmpty()) {
            throw Exception("Backend login failed - no token returned")
        }
        return hbToken
    }

    suspend fun exchangeTokenAndGetDeviceId(hbToken: String, userEmail: String?): String {
        // Sign in with custom token to get user with fresh claims
        val authResult = firebaseAuth.signInWithCustomToken(hbToken).await()
        val user = authResult.user
            ?: throw Exception("User is null after custom token sign-in")

        // Passing true forces a refresh, so the claims come from the custom-token sign-in rather
        // than a cached token.
        val tokenResult = user.getIdToken(true).await()
        val deviceId = tokenResult.claims["deviceId"] as? String
            ?: throw Exception("Device ID not found in token claims")

        sessionManager.setDeviceToken(deviceId, userEmail)
        return deviceId
    }

    suspend fun completeAuthentication(user: FirebaseUser): String {
        val tokenResult = user.getIdToken(true).await()
        val firebaseToken = tokenResult.token
            ?: throw Exception("Firebase token is null")

        val hbToken = backendLogin(firebaseToken, null)
        val userEmail = user.email

        return exchangeTokenAndGetDeviceId(hbToken, userEmail)
    }

    @Suppress("DEPRECATION")
    fun signOut() {
        firebaseAuth.signOut()
    }

    val currentUser: FirebaseUser?
        get() = firebaseAuth.currentUser
}
