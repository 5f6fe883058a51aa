/*
 * Holds a user's profile and builds one from a string map keyed by attribute names such as
 * given_name and sub; missing keys yield null, and two text values become booleans.
 */
package com.caltetra.liiga.models

data class Profile(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var birthDate: String? = null,
    var gender: String? = null,
    var marketingPermission: Boolean = false,
    var phoneNumberVerified: Boolean = false,
    var userId: String? = null,
    var provider: String? = null) {
    companion object {

        // ATTRIBUTES

        private const val ATTRIBUTE_FIRST_NAME = "given_name"
        private const val ATTRIBUTE_LAST_NAME = "family_name"
        private const val ATTRIBUTE_PHONE_NUMBER = "phone_number"
        private const val ATTRIBUTE_EMAIL = "email"

        private const val ATTRIBUTE_BIRTH_DATE = "birthdate"
        private const val ATTRIBUTE_GENDER = "gender"

        private const val ATTRIBUTE_PHONE_NUMBER_VERIFIED = "phone_number_verified"
        private const val ATTRIBUTE_USER_ID = "sub"

        //CUSTOM ATTRIBUTES
        const val CUSTOM_ATTRIBUTE_MARKETING_PERMISSION = "custom:market_perm"

        fun createFromMap(map: Map<String, String?>) : Profile {


            val firstName = map[ATTRIBUTE_FIRST_NAME]
            val lastName = map[ATTRIBUTE_LAST_NAME]
            val phoneNumber = map[ATTRIBUTE_PHONE_NUMBER]
            val email = map[ATTRIBUTE_EMAIL]
            val birthDate = map[ATTRIBUTE_BIRTH_DATE]
            val gender = map[ATTRIBUTE_GENDER]
            // parseBoolean gives true only for "true" in any letter case, and a null or absent
            // value gives false.
            val phoneNumberVerified =
                java.lang.Boolean.parseBoolean(map[ATTRIBUTE_PHONE_NUMBER_VERIFIED])
            val userId = map[ATTRIBUTE_USER_ID]

            var marketingPermission = false
            try {
                val marketingPermissionValue = map[CUSTOM_ATTRIBUTE_MARKETING_PERMISSION]
                // Only a value that parses to the integer 1 grants permission: "1" gives true, and
                // "0" or a missing key gives false. Text such as "yes" throws
                // NumberFormatException, which is caught, so the flag stays false.
                if (marketingPermissionValue != null && Integer.parseInt(marketingPermissionValue) == 1) {
                    marketingPermission = true
                }
            } catch (e: NumberFormatException) {

            }

            // The arguments are positional in constructor order, so email comes before phoneNumber
            // here; provider is not passed and keeps its default null.
            return Profile(
                firstName,
                lastName,
                email,
                phoneNumber,
                birthDate,
                gender,
                marketingPermission,
                phoneNumberVerified,
                userId
            )
        }
    }
}
