/*
 * Suspending contract to sync a push token and tags; may throw IOException.
 */
package push.register

import java.io.IOException

interface PushRegisterService {
    @Throws(IOException::class)
    suspend fun syncRegistration(fcmToken: String, tags: Set<String>, forced: Boolean)
}
