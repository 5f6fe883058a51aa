package com.caltetra.liiga.core.presentation.binding

/**
 * Receives an int from a binding adapter, e.g. the id of the tapped bottom navigation item.
 */
fun interface IntBindingConsumer {
    operator fun invoke(value: Int)
}
