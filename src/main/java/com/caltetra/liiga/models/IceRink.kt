package com.caltetra.liiga.models

import kc.c_2

/**
 * registeredAt is a nullable var, the only field changeable after creation.
 */
data class IceRink(
    @c_2("latitude") val latitude: Float,
    @c_2("longitude") val longitude: Float,
    @c_2("radius") val radius: Float,
    @c_2("registeredAt") var registeredAt: Long?
)
