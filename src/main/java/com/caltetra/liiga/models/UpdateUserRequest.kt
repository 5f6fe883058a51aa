package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * Request data class for updating user data to the REST api
 */
data class UpdateUserRequest(
        @SerializedName("clientId")
        val clientId: String,
        @SerializedName("accessToken")
        val accessToken: String,
        @SerializedName("givenName")
        val givenName: String? = null,
        @SerializedName("familyName")
        val familyName: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,
        @SerializedName("birthdate")
        val birthDate: String? = null,
        @SerializedName("gender")
        val gender: String? = null,
        @SerializedName("marketingPermission")
        val marketingPermission: Boolean? = null
)
