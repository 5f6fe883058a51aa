// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging), not the
// real SDK: there is no FCM connection. As the real service does for a message intent, each intent
// started on it becomes a RemoteMessage (its string extras are the data payload) that is handed to
// onMessageReceived on a background thread; the service stops itself when the queue is empty.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class FirebaseMessagingService : Service() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val message = RemoteMessage(intent?.extras ?: Bundle())
        executor.execute {
            onMessageReceived(message)
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }
}
