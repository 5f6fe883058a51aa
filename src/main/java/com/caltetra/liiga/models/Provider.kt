/*
 * Describes a provider by name, with enabled and hidden flags.
 */
package com.caltetra.liiga.models

data class Provider(
    val provider: String,
    val isEnabled: Boolean,
    val isHidden: Boolean
)
