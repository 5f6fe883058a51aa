package com.caltetra.liiga.core.features.notifications

/**
 * Keeps the StarFlight push tags in step with the user's notification preferences.
 */
interface StarFlightSubscriptionService {
    fun initSync()
}
