package com.caltetra.liiga.core.features.admin.geofences

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.caltetra.liiga.models.IceRink
import timber.log.Timber

/**
 * Registers one geofence per ice rink and delivers its transitions as broadcasts to the given
 * receiver class.
 */
class GeofenceRegistererImpl<T : GeofenceTransitionReceiver> (
    private val ctx: Context,
    transitionReceiverClass: Class<in T>
): GeofenceRegisterer {

    // A PendingIntent for the Broadcast Receiver that receives geofence transitions
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(ctx, transitionReceiverClass)

        // From S on, getBroadcast throws unless FLAG_MUTABLE or FLAG_IMMUTABLE is set.
        // FLAG_UPDATE_CURRENT keeps one PendingIntent and refreshes its extras.
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            }
            else -> {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }

        // Request code 0 with the same explicit intent means every registered rink shares this one
        // PendingIntent.
        PendingIntent.getBroadcast(ctx, 0, intent, flags)
    }

    private fun buildGeofenceRequest(geofence: Geofence): GeofencingRequest {
        val builder = GeofencingRequest.Builder()
        // The INITIAL_TRIGGER_ENTER flag indicates that geofencing service should trigger a
        // GEOFENCE_TRANSITION_ENTER notification when the geofence is added and if the device
        // is already inside that geofence.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        // Add the geofence to be monitored by geofencing service.
        builder.addGeofence(geofence)
        // Return a GeofencingRequest.
        return builder.build()
    }

    /**
     * The request id is the rink name, so unregisterGeofence must be given that same name. An
     * expiration of -1 is Geofence.NEVER_EXPIRE, so the fence stays until it is removed. The
     * radius is in meters.
     */
    private fun IceRink.toGeoFence(requestId: String): Geofence {
        return Geofence.Builder()
            // Set the request ID of the geofence. This is a string to identify this geofence.
            .setRequestId(requestId)
            // Set the expiration duration of the geofence. This geofence gets automatically
            // removed after this period of time.
            .setExpirationDuration(-1L)
            // Set the transition types of interest. Alerts are only generated for these
            // transition. We track entry and exit transitions.
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            // Set the circular region of the geofence.
            .setCircularRegion(latitude.toDouble(), longitude.toDouble(), radius)
            .build()
    }


    /**
     * Coarse and fine location, and from Q also background location, must all be granted. If any
     * one is missing, this returns false.
     */
    override fun canRegisterGeofence(): Boolean {
        val checkPermissions = ArrayList<String>()
        checkPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        checkPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        var result = true
        checkPermissions.forEach {
            if (ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED) {
                result = false
            }
        }

        return result
    }

    class GeofenceRegisterException(
        msg: String
    ): Exception(msg)

    /**
     * The lint check is suppressed because the permission check below throws before the client is
     * called.
     */
    @SuppressLint("MissingPermission") // Fine, since this is already called after we checked the permissions
    override fun registerGeofence(iceRinkName: String, iceRink: IceRink) {
        Timber.v("registerGeoFence: %s", iceRink)

        if (canRegisterGeofence() == false) {
            throw GeofenceRegisterException(
                "Missing location permission. Call ignored!"
            )
        }

        val geofence = iceRink.toGeoFence(iceRinkName)
        val geofencingClient = LocationServices.getGeofencingClient(ctx)
        /**
         * The result arrives asynchronously. A failure is only logged, so the caller gets no
         * error. Adding a fence with an existing request id replaces the old one.
         */
        geofencingClient.addGeofences(buildGeofenceRequest(geofence), geofencePendingIntent)
            .addOnSuccessListener {
                Timber.v("IceRink geoFence registered.")
            }.addOnFailureListener {
                Timber.e(it, "Failed to register IceRink geoFence.")
            }
    }

    override fun unregisterGeofence(iceRinkName: String) {
        val geofencingClient = LocationServices.getGeofencingClient(ctx)
        // Only the fence with this id is removed. The shared PendingIntent stays registered.
        geofencingClient.removeGeofences(listOf(iceRinkName))
            .addOnSuccessListener {
                Timber.v("Geofence removed")

            } .addOnFailureListener {
                Timber.e("Failed to remove Geofence")
            }
    }
}
