package push.register

import api.StarFlightApi
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.SubscriptionStorage
import timber.log.Timber

class PushRegisterServiceImpl(
    private val syncIntervalMillis: Long,
    private val starFlightAppId: String,
    private val starFlightClientSecret: String,
    private val starFlightApi: StarFlightApi,
    private val subscriptionStorage: SubscriptionStorage,
    private val timeProvider: () -> Long = { System.currentTimeMillis() }
) : PushRegisterService {
    // Serialises syncs so two callers never read stored state and register at the same time.
    private val syncMutex = Mutex()

    // The comparison is strictly greater. With an interval of 1000 and the last sync at 5000, a
    // sync is due only from 6001.
    private fun isSyncDue(): Boolean =
        timeProvider() - subscriptionStorage.lastSyncMillis() > syncIntervalMillis

    // Tags are sent as one comma-separated string, e.g. {a, b} becomes "a,b".
    private fun Set<String>.joinTags(): String = joinToString(",") { it }

    @Throws(IOException::class)
    override suspend fun syncRegistration(fcmToken: String, tags: Set<String>, forced: Boolean) =
        syncMutex.withLock {
            Timber.v("syncRegistration. [FcmToken: %s, Tags: %s, Forced: %s]", fcmToken, tags, forced)
            val storedToken = subscriptionStorage.storedToken()
            val storedFcmToken = subscriptionStorage.storedFcmToken()
            val storedTags = subscriptionStorage.storedTags()
            // Skip the request when the stored registration is recent and unchanged
            if (!forced && !isSyncDue() && !storedToken.isNullOrEmpty() && fcmToken == storedFcmToken && storedTags == tags) {
                Timber.v("Everything is up to data. No need to syncAsync.")
            } else {
                val call = starFlightApi.register(
                    cmd = "register",
                    appId = starFlightAppId,
                    publicKey = starFlightClientSecret,
                    platform = "android",
                    fcmToken = fcmToken,
                    tags = tags.joinTags()
                )
                // execute() blocks the calling thread for the whole network round trip.
                val response = call.execute()
                if (response.isSuccessful) {
                    Timber.v("StarFlightClient syncAsync ok. %s", response.code())
                    val body = response.body() ?: throw IOException("StarFlightClient syncAsync failed. Response body is null")
                    // Stored state changes only on a successful response with a body, so a failed
                    // attempt is sent again on the next call.
                    subscriptionStorage.saveLastSyncMillis(timeProvider())
                    subscriptionStorage.saveClientUuid(body.clientUUID)
                    subscriptionStorage.saveFcmToken(fcmToken)
                    subscriptionStorage.saveTags(tags)
                } else {
                    Timber.e("StarFlightClient syncAsync failed. %s (%s)", response.code(), response.message())
                }
            }
        }
}
