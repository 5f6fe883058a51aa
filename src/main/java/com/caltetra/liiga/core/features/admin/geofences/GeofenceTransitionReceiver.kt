/*
 * Turns geofence broadcast intents into calls to two abstract hooks that subclasses implement.
 * onReceive checks the intent, decodes it with GeofencingEvent.fromIntent, and drops any event
 * that carries an error or arrives without a context. It then dispatches on the transition type:
 * enter and dwell go to enteredOnGeoFence, exit goes to exitedGeofence, and any other value is
 * only logged.
 */
package com.caltetra.liiga.core.features.admin.geofences

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import timber.log.Timber

abstract class GeofenceTransitionReceiver: BroadcastReceiver() {
    protected abstract fun enteredOnGeoFence(context: Context, event: GeofencingEvent)
    protected abstract fun exitedGeofence(context: Context, event: GeofencingEvent)

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.v("handleGeofence transition: %s", intent)

        if (intent == null) {
            Timber.e("Intent is null. Can't proceed")
            return
        }

        // The event is decoded and its error checked before the context check, so an event error
        // is logged even when the context is null.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)

        if (geofencingEvent.hasError()) {
            Timber.e("Error in GeofencingEvent: %s (code: %s)", geofencingEvent, geofencingEvent.errorCode)
            return
        }

        if (context == null) {
            Timber.e("Context is null. Can't proceed")
            return
        }

        // The transition type of the geofence event.
        val transitionTypeDescription = geofencingEvent.geofenceTransition
        Timber.v("Geofence transition type: $transitionTypeDescription")

        // Handle the transition.
        when(transitionTypeDescription) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                this.enteredOnGeoFence(context, geofencingEvent)
            }

            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                this.exitedGeofence(context, geofencingEvent)
            }

            // Dwell is routed to the same hook as enter, so a subclass can only tell the two apart
            // by reading event.geofenceTransition itself.
            Geofence.GEOFENCE_TRANSITION_DWELL -> {
                this.enteredOnGeoFence(context, geofencingEvent)
            }

            else -> {
                Timber.e("Unknown transition type: %s", transitionTypeDescription)
                return
            }
        }
    }

}
