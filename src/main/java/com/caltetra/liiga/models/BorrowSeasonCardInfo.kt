/*
 * Plain holder of the five strings that describe one loaned season card.
 */
package com.caltetra.liiga.models

data class BorrowSeasonCardInfo(
    val ticketId: String,
    val phoneNumber: String,
    val expirationDate: String,
    val loanerName: String,
    val borrowerName: String
)
