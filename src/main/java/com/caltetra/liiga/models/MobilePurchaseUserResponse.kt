/*
 * Nested data classes describe a user response as a tree: Response holds Data, whose Context
 * carries the user's profile with lists of Card and Company entries.
 */
package com.caltetra.liiga.models

/**
 * Has no members of its own and only groups the nested types.
 */
class MobilePurchaseUserResponse {
    data class Response(
        val data: Data?,
        val error: Int?,
        val status: Int?
    )

    data class Data(
        val code: Int?,
        val context: Context?,
        val message: String?
    )

    /**
     * Every field is nullable, and appleId, facebook, billingCustomers and devices accept values
     * of any type.
     */
    data class Context(
        val _id: String?,
        val acceptedTerms: Boolean?,
        val appleId: Any?,
        val billingCustomers: List<Any?>?,
        val canSendVendorEmail: Boolean?,
        val canSendVendorSms: Boolean?,
        val cards: List<Card>?,
        val city: String?,
        val companies: List<Company>?,
        val country: String?,
        val dateCreated: String?,
        val devices: List<Any?>?,
        val email: String?,
        val facebook: Any?,
        val firstName: String?,
        val imageUrl: String?,
        val isDeleted: Boolean?,
        val lastName: String?,
        val notes: String?,
        val phone: String?,
        val postalCode: String?,
        val streetAddress: String?
    )

    /**
     * Expiry month and year are kept as strings, not numbers.
     */
    data class Card(
        val dateCreated: String?,
        val expireMonth: String?,
        val expireYear: String?,
        val isDefault: Boolean?,
        val partialPan: String?,
        val payformCard: Boolean?,
        val token: String?,
        val type: String?
    )

    /**
     * Pairs the company string with its blocked, email and SMS flags.
     */
    data class Company(
        val blocked: Boolean?,
        val canSendEmail: Boolean?,
        val canSendSms: Boolean?,
        val company: String?
    )
}
