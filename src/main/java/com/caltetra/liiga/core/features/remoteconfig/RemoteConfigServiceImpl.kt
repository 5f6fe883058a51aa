/*
 * Backs the remote config interface with Firebase Remote Config. Construction applies default
 * settings and the bundled XML defaults. Every property getter reads the currently active value at
 * call time, so results change only after an activation. fetchAndActivate starts an asynchronous
 * fetch and calls fetchListener when it finishes either way. It also registers a real-time update
 * listener that activates again and calls maintenanceTextListener when the maintenance banner key
 * changes. The callbacks read the listener fields only when they fire, so a listener assigned
 * after the call still runs if it is set before completion. JSON-valued keys are parsed with Gson
 * on each read.
 */
package com.caltetra.liiga.core.features.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.caltetra.liiga.core.R
import com.caltetra.liiga.models.Provider
import com.caltetra.liiga.models.Series

import timber.log.Timber

class RemoteConfigServiceImpl : RemoteConfigService {

    /**
     * Shared Firebase instance taken from the companion; every getter reads through it.
     */
    private val remoteConfig = firebaseConfig

    override var fetchListener: (() -> Unit)? = null
    override var maintenanceTextListener: (() -> Unit)? = null

    init {
        // The empty settings block keeps the library's default fetch settings. The XML defaults
        // make getters return bundled values until the first activation.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { })
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        Timber.v("Remote config initialized")
    }

    override fun fetchAndActivate() {
        Timber.v("Remote config fetch and activate")

        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { fetchActivated ->
                Timber.v("Updated remote config params: $fetchActivated")
                // Called on both outcomes so waiters can proceed, even when only defaults or
                // previously activated values are available.
                fetchListener?.invoke()
            }
            .addOnFailureListener {
                Timber.e("Could not fetch remote config params")
                Timber.e(it)
                fetchListener?.invoke()
            }
        // Real-time listener. Only maintenance banner changes trigger activation here; other
        // updated keys wait for the next fetchAndActivate.
        remoteConfig.addOnConfigUpdateListener(object: ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                Timber.v("RemoteConfigServiceImpl", "Error fetching remote config", error)
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                if (configUpdate.updatedKeys.contains(KEY_MAINTENANCE_BANNER_TEXT)) {
                    Timber.v("Maintenance banner text updated")
                    // Fetched values are not visible to getString until activated. The listener
                    // runs on completion, even when activation failed.
                    remoteConfig.activate().addOnCompleteListener {
                        maintenanceTextListener?.invoke()
                    }
                }
            }
        })
    }

    override val broadcastUrl: String
        get() = remoteConfig.getString(KEY_BROADCAST_URL)

    override val liigaTvButtonUrl: String
        get() = remoteConfig.getString(KEY_LIIGA_TV_BUTTON_URL)

    override val ecalUrl: String?
        get() {
            // An empty string becomes null so callers can treat the link as absent.
            val url = remoteConfig.getString(KEY_ECAL_URL)
            return if (url.isEmpty()) null else url
        }

    override val fannexUrl: String
        get() = remoteConfig.getString(KEY_FANNEX_URL)

    override val mobilePurchaseBaseUrl: String
        get() = remoteConfig.getString(KEY_MOBILE_PURCHASE_URL)

    override val mobilePurchaseImageBaseUrl: String
        get() = remoteConfig.getString(KEY_MOBILE_PURCHASE_IMAGE_URL)

    override val teamSubscriptionServiceBaseUrl: String
        get() = remoteConfig.getString(KEY_TEAM_CLUB_MEMBERSHIP_URL)

    override val veikkausHelpUrl: String
        get() = remoteConfig.getString(KEY_VEIKKAUS_HELP_URL)

    override val seasonCardPurchaseUrl: String
        get() = remoteConfig.getString(KEY_SEASON_CARD_PURCHASE_URL)

    override val seasonCardBorrowBaseUrl: String
        get() = remoteConfig.getString(KEY_SEASON_CARD_BORROW_BASE_URL)

    override val liigaApiUrl: String
        get() = "${remoteConfig.getString(KEY_API_BASE_URL)}${getLiigaApiEndPoint()}"

    override val adminApiUrl: String
        get() = "${remoteConfig.getString(KEY_API_BASE_URL)}${getAdminApiEndPoint()}"

    override val drawerMenuConfiguration: String
        get() = remoteConfig.getString(KEY_MENU_CONF)

    override val termsUrl: String
        get() = remoteConfig.getString(KEY_TERMS)

    override val privacyPolicy: String
        get() = remoteConfig.getString(KEY_PRIVACY_POLICY)

    override val hasOnlyCoupons: Boolean
        get() = remoteConfig.getBoolean(KEY_ONLY_COUPON)

    override val radioOnMinutesBeforeGame: Long
        get() = remoteConfig.getLong(KEY_BROADCAST_MINUTES_AVAILABLE_BEFORE_GAME)

    override val radioOnMinutesAfterGame: Long
        get() = remoteConfig.getLong(KEY_BROADCAST_MINUTES_AVAILABLE_AFTER_GAME)

    override val liigaSeries: Series?
        get() {
            return try {
                // Parsed anew on each access with a new Gson instance. Invalid JSON is logged and
                // yields null instead of throwing.
                Gson().fromJson(remoteConfig.getString(KEY_SERIES), Series::class.java)
            } catch (e: JsonSyntaxException) {
                Timber.v("Failed fetching series from remote config:")
                null
            }
        }

    override val externalLoginConfiguration: List<Provider>?
        get() {
            return try {
                // The anonymous TypeToken keeps the List<Provider> element type, so Gson builds
                // Provider objects rather than maps.
                Gson().fromJson(remoteConfig.getString(KEY_ENABLED_EXTERNAL_LOGINS), object: TypeToken<List<Provider>>() {}.type)
            } catch (e: JsonSyntaxException) {
                Timber.v("Failed fetching external login configuration from remote config:")
                null
            }
        }

    override val maintenanceBannerText: String
        get() = remoteConfig.getString(KEY_MAINTENANCE_BANNER_TEXT)

    /**
     * These keys must match the parameter names used remotely and in R.xml.remote_config_defaults
     * for values to resolve.
     */
    companion object {
        private const val KEY_BROADCAST_MINUTES_AVAILABLE_BEFORE_GAME = "radio_on_mins_before_game"
        private const val KEY_BROADCAST_MINUTES_AVAILABLE_AFTER_GAME = "radio_on_mins_after_game"
        private const val KEY_MENU_CONF = "android_menu_conf"
        private const val KEY_BROADCAST_URL = "broadcast_url"
        private const val KEY_LIIGA_TV_BUTTON_URL = "liiga_tv_button_url"
        private const val KEY_ECAL_URL = "ecal_url"
        private const val KEY_FANNEX_URL = "fannex_url"
        private const val KEY_MOBILE_PURCHASE_URL = "mobile_purchase_url"
        private const val KEY_MOBILE_PURCHASE_IMAGE_URL = "mobile_purchase_image_url"
        private const val KEY_TEAM_CLUB_MEMBERSHIP_URL = "team_subscription_service_url"
        private const val KEY_SEASON_CARD_BORROW_BASE_URL = "season_card_sharing_base_url"
        private const val KEY_SEASON_CARD_PURCHASE_URL = "season_card_purchase_url"
        private const val KEY_TERMS = "terms_url"
        private const val KEY_PRIVACY_POLICY = "privacy_policy_url"
        private const val KEY_SERIES = "series"
        private const val KEY_API_BASE_URL = "baseUrl"
        private const val KEY_VEIKKAUS_HELP_URL = "veikkaus_url"
        private const val KEY_ONLY_COUPON = "only_coupon"
        private const val KEY_ENABLED_EXTERNAL_LOGINS = "external_login_providers"
        private const val KEY_MAINTENANCE_BANNER_TEXT = "maintenance_banner_text"

        // Fixed path suffixes that the two API URL getters append to the remote base URL.
        fun getLiigaApiEndPoint(): String {
            return "/mobile-backend/api/v1/"
        }

        fun getAdminApiEndPoint(): String {
            return "/admin/api/v4/"
        }

        // The getter returns the default Firebase Remote Config instance on each access.
        val firebaseConfig: FirebaseRemoteConfig
            get() = Firebase.remoteConfig
    }
}
