package com.caltetra.liiga.models

class MobilePurchase {

    /**
     * Every field is nullable, so any part of a revert may be absent.
     */
    data class RevertObject (
        val originalOrderlines: List<String>?,
        val originalReceipt: String?,
        val revertedAmount:  Int?
    )

    data class Customer (
        val id: String,
        val email: String,
        val firstName: String,
        val lastName: String
    )

    /**
     * Only transaction has a default, null; every other field must be supplied.
     */
    data class Payment (
        val type: String,
        val amount:  Long,
        val transaction: Any? = null,
        val id: String,
        val reverts: List<Any>
    )

    data class SeatInfo (
        val block: String,
        val row: String,
        val seat: String
    )

    data class AudienceStandResponse(
        val settings: Settings
    )
}
