/*
 * Drives e-mail sign-in against the GraphQL backend and Firebase. requestMagicLinkOrOtp builds a
 * request fingerprint, stores the e-mail in the session manager and asks the backend for a link or
 * code. It returns the fingerprint only on an "ok" reply. verifyOtp later sends the code with that
 * e-mail and fingerprint, turns the returned custom token into a Firebase user and stores the
 * token's device id.
 */
package com.velraria.activities.auth.email.repository

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.velraria.extras.FerryApp
import com.velraria.extras.FerrySDKSessionManager
import com.velraria.models.AuthProviderType
import com.velraria.models.FingerprintModel
import com.velraria.networks.GraphqlRepository
import com.velraria.utils.AppUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.future.await
import kotlinx.coroutines.tasks.await
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailAuthRepository @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val graphqlRepository: GraphqlRepository,
    private val sessionManager: FerrySDKSessionManager,
    @ApplicationContext private val context: Context
) {
    suspend fun requestMagicLinkOrOtp(email: String): FingerprintModel? {
        val uuid = UUID.randomUUID().toString()
        // Request fingerprint: SHA-256 of the random id, a salt and the e-mail
        val rawFingerprint = uuid + ":" + "YOUR_FINGERPRINT_SALT" + ":" + email
        val fingerprint = AppUtils.hashWith256(rawFingerprint)

        val fp = FingerprintModel(fingerprint, uuid, email)

        sessionManager.magicLinkEmail = email
        // The EmailOtp provider flag from the app configuration is passed with the request.
        val otpEnabled = (context.applicationContext as FerryApp).getFerryConfig().isProviderEnabled(AuthProviderType.EmailOtp)
        val response = graphqlRepository.customerRequestMagicLinkAsyncForJava(fp.uuid, fp.email, fp.fingerprint, otpEnabled).await()

        // Any other reply yields null, leaving the caller without a fingerprint to verify with.
        return if (response == "ok") fp else null
    }

    suspend fun verifyOtp(otpValue: String, email: String, fingerprint: String): FirebaseUser {
        return try {
            // Fields are joined by "|:|", including a trailing one, in this order: otp, code,
            // property id, e-mail, fingerprint.
            val data = "otp|:|" + otpValue + "|:|" + (context.applicationContext as FerryApp).getPropertyId() + "|:|" + email + "|:|" + fingerprint + "|:|"
            val idToken = graphqlRepository.customerLoginWithCustomTokenAsyncForJava(data, null).await()

            if (idToken.isNullOrEmpty()) {
                throw Exception("Backend returned no auth token - OTP might be invalid or expired")
            }

            val firebaseAuthResult = firebaseAuth.signInWithCustomToken(idToken).await()
            val currentUser = firebaseAuthResult.user ?: throw Exception("Firebase sign-in failed - user is null")

            // Passing true forces a refresh, so the claims read below come from a freshly issued
            // token.
            val tokenResult = currentUser.getIdToken(true).await()
            // Without a deviceId claim the user is signed out before the throw, so no signed-in
            // session remains.
            val deviceId = tokenResult.claims["deviceId"] as? String ?: run {
                firebaseAuth.signOut()
                throw Exception("Device ID not found in token claims")
            }

            sessionManager.setDeviceToken(deviceId, currentUser.email)
            currentUser
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    fun signOut() {
        firebaseAuth.signOut()
    }

    fun getCurrentUser(): FirebaseUser? = firebaseAuth.currentUser
}
