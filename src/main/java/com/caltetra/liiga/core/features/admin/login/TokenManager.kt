/*
 * Declares how several kinds of tokens are stored, read and removed, which token serves products
 * and which serves season cards, and a Flowable that reports whether a token is present.
 */
package com.caltetra.liiga.core.features.admin.login

import io.reactivex.rxjava3.core.Flowable

interface TokenManager {

    val authToken: String?
    val cognitoToken: String?
    val tokenForProducts: String?
    val tokenForSeasonCards: String?
    val ticketMasterToken: String?
    val hasTokenFlowable: Flowable<Boolean>

    fun removeAuthToken()
    fun removeCognitoToken()
    fun removeTicketMasterToken()
    fun removeAllTokens()
    fun storeAuthToken(token: String)
    fun storeCognitoToken(cognitoToken: String)
    fun storeTicketMasterToken(ticketMasterToken: String)

    fun  hasAuthToken(): Boolean
}
