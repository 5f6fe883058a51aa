/*
 * Groups series type codes as compile-time string constants, read through the class name without
 * creating an instance.
 */
package com.caltetra.liiga.models

// Identifiers of the different series types.
class Serie {
    companion object {
        const val REGULAR_SEASON = "RUNKOSARJA"
        const val PLAYOFFS = "PLAYOFFS"
        const val PLAYOUTS = "PLAYOUT"
        const val QUALIFICATIONS = "QUALIFICATIONS"
        const val CHL = "CHL"
    }
}
