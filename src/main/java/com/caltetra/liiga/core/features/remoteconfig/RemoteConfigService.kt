/*
 * Declares a read-only view of remotely configured URLs, flags, timings and parsed objects. It
 * also declares a fetch trigger and two callbacks, which an implementation fires when a fetch
 * finishes or when the maintenance text changes.
 */
package com.caltetra.liiga.core.features.remoteconfig

import com.caltetra.liiga.models.Provider
import com.caltetra.liiga.models.Series

interface RemoteConfigService {
    val broadcastUrl: String
    val liigaTvButtonUrl: String
    val ecalUrl: String?
    val fannexUrl: String
    val mobilePurchaseBaseUrl: String
    val mobilePurchaseImageBaseUrl: String
    val teamSubscriptionServiceBaseUrl: String
    val veikkausHelpUrl: String
    val seasonCardPurchaseUrl: String
    val seasonCardBorrowBaseUrl: String
    val liigaApiUrl: String
    val adminApiUrl: String
    val drawerMenuConfiguration: String
    val termsUrl: String
    val privacyPolicy: String
    val hasOnlyCoupons: Boolean
    fun fetchAndActivate()
    /**
     * Set this before calling fetchAndActivate. The implementation shown calls it whether the
     * fetch succeeds or fails.
     */
    var fetchListener: (() -> Unit)?
    var maintenanceTextListener: (() -> Unit)?
    // Minutes
    val radioOnMinutesAfterGame: Long
    val radioOnMinutesBeforeGame: Long
    val liigaSeries: Series?
    val externalLoginConfiguration: List<Provider>?
    val maintenanceBannerText: String
}
