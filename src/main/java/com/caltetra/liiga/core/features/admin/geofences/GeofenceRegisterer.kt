package com.caltetra.liiga.core.features.admin.geofences

import com.caltetra.liiga.models.IceRink

/**
 * Registers and removes the ice rink geofences, each under its own name.
 */
interface GeofenceRegisterer {
    fun canRegisterGeofence(): Boolean
    fun registerGeofence(iceRinkName: String, iceRink: IceRink)
    fun unregisterGeofence(iceRinkName: String)
}
