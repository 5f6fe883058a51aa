// Stand-in for the StarFlight push client (Starcut's in-house SDK, which no registry serves), not
// the real SDK. syncTags keeps the tags (`tags`) and registers them with the device's push token
// through push.register.PushRegisterServiceImpl, which skips the call while the stored registration
// is recent and unchanged:
//   POST <baseUrl>/starflight/register  (form fields: see api.StarFlightApi)
// where baseUrl is the remote-config value the app's backend APIs use (default
// https://prod.backend.example; the backend stand-in in stubs/server serves this path).
// There is no FCM connection here (the Firebase messaging stand-in has none), so the push token is
// one the client makes up once and then keeps in SubscriptionStorage.
package starflight

import android.content.Context
import api.StarFlightApi
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import push.register.PushRegisterServiceImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.SubscriptionStorage
import timber.log.Timber

class StarFlightClient(context: Context, config: StarFlightConfig) {

    private val storage = SubscriptionStorage(context)
    private val fcmToken = storage.storedFcmToken() ?: UUID.randomUUID().toString()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val registerService = PushRegisterServiceImpl(
        SYNC_INTERVAL_MILLIS,
        config.appId,
        config.secret,
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(config.httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(StarFlightApi::class.java),
        storage
    )

    /** The tags of the latest syncTags call (before any, the last ones registered). */
    @Volatile
    var tags: Set<String> = storage.storedTags() ?: emptySet()
        private set

    fun syncTags(tags: Set<String>) {
        this.tags = tags
        scope.launch {
            try {
                registerService.syncRegistration(fcmToken, tags, false)
            } catch (e: Exception) {
                Timber.e(e, "StarFlight registration failed")
            }
        }
    }

    companion object {
        val BASE_URL: String
            get() = Firebase.remoteConfig.getString("baseUrl") + "/"
        private const val SYNC_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L
    }
}
