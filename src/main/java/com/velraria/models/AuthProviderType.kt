/*
 * Enumerates sign-in provider kinds, each paired with a fixed string key.
 */
package com.velraria.models

enum class AuthProviderType(val key:String) {
    Google("google"),
    EmailLink("emailLink"),
    EmailOtp("emailOtp"),
    PhoneOtp("phoneOtp"),
    Facebook("facebook"),
    Twitter("twitter"),
    Yahoo("yahoo")
}
