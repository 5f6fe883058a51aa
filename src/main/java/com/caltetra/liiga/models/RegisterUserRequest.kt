package com.caltetra.liiga.models

import kc.c_2

/**
 * confirmPassword defaults to password, so callers pass it once; marketingPermission defaults to
 * "0".
 */
data class RegisterUserRequest(
    @c_2("clientId") val clientId: String,
    @c_2("givenName") val givenName: String,
    @c_2("familyName") val familyName: String,
    @c_2("email") val email: String,
    @c_2("phoneNumber") val phoneNumber: String,
    @c_2("password") val password: String,
    @c_2("confirmPassword") val confirmPassword: String = password,
    @c_2("marketingPermission") val marketingPermission: String = "0"
)
