/*
 * Registration request body that Gson serializes field by field.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * confirmPassword defaults to the given password and marketingPermission to the string "0", so
 * Kotlin callers may omit both and the defaults are still sent.
 */
data class RegisterUserRequest(
    @SerializedName("clientId") val clientId: String,
    @SerializedName("givenName") val givenName: String,
    @SerializedName("familyName") val familyName: String,
    @SerializedName("email") val email: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("password") val password: String,
    @SerializedName("confirmPassword") val confirmPassword: String = password,
    @SerializedName("marketingPermission") val marketingPermission: String = "0"
)
