// Stand-in for the StarFlight push client's configuration (Starcut's in-house SDK, which no
// registry serves), not the real SDK.
package starflight

import okhttp3.OkHttpClient

class StarFlightConfig private constructor(val appId: String, val secret: String, val httpClient: OkHttpClient) {

    /** TeamConfImpl gives the id and secret as String?; a missing one fails at build(). */
    class Builder(private val appId: String?, private val secret: String?) {
        private var httpClient: OkHttpClient? = null

        fun httpClient(httpClient: OkHttpClient) = apply { this.httpClient = httpClient }

        fun build() = StarFlightConfig(
            requireNotNull(appId) { "StarFlight appId missing" },
            requireNotNull(secret) { "StarFlight secret missing" },
            httpClient ?: OkHttpClient()
        )
    }
}
