/*
 * Pairs a non-null token with a flag for skipping card addition.
 */
package com.caltetra.liiga.models

class MobilePurchaseStatusRequest(
    val token: String,
    val skipAddCard: Boolean
)
