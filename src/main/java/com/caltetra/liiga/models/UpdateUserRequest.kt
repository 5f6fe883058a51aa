package com.caltetra.liiga.models

import kc.c_2

/**
 * Request data class for updating user data to the REST api
 */
data class UpdateUserRequest(
        @c_2("clientId")
        val clientId: String,
        @c_2("accessToken")
        val accessToken: String,
        @c_2("givenName")
        val givenName: String? = null,
        @c_2("familyName")
        val familyName: String? = null,
        @c_2("email")
        val email: String? = null,
        @c_2("phoneNumber")
        val phoneNumber: String? = null,
        @c_2("birthdate")
        val birthDate: String? = null,
        @c_2("gender")
        val gender: String? = null,
        @c_2("marketingPermission")
        val marketingPermission: Boolean? = null
)
