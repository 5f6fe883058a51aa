// Stand-in for com.amplifyframework.hub (AWS Amplify's event hub), not the real SDK. Events are
// delivered at once, on the thread that publishes them.
package com.amplifyframework.hub

import java.util.UUID

enum class HubChannel { AUTH }

class HubEvent(val name: String)

fun interface HubSubscriber {
    fun onEvent(hubEvent: HubEvent)
}

class SubscriptionToken internal constructor() {
    private val uuid = UUID.randomUUID()

    override fun toString() = "SubscriptionToken($uuid)"
}

class HubCategory internal constructor() {
    private val subscribers = LinkedHashMap<SubscriptionToken, Pair<HubChannel, HubSubscriber>>()

    fun subscribe(channel: HubChannel, subscriber: HubSubscriber): SubscriptionToken {
        val token = SubscriptionToken()
        synchronized(subscribers) { subscribers[token] = channel to subscriber }
        return token
    }

    fun unsubscribe(token: SubscriptionToken) {
        synchronized(subscribers) { subscribers.remove(token) }
    }

    fun publish(channel: HubChannel, event: HubEvent) {
        val targets = synchronized(subscribers) { subscribers.values.filter { it.first == channel } }
        targets.forEach { it.second.onEvent(event) }
    }
}
