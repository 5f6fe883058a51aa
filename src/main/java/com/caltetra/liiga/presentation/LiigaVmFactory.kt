/*
 * Creates ViewModels for ViewModelProvider from a map of class to Provider. create first looks up
 * an exact class match, then any registered subclass, and casts what the provider returns to the
 * requested type.
 */
package com.caltetra.liiga.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import timber.log.Timber

class LiigaVmFactory(private val vmMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    private fun <T : ViewModel?> findProvider(c: Class<T>): Provider<ViewModel> {
        var vmProvider = vmMap[c]
        // Fall back to a provider registered for a subtype of the requested class
        if (vmProvider == null) {
            // If several registered classes match, the first one in the map's iteration order
            // wins.
            vmProvider =
                vmMap.entries.firstOrNull { e -> c.isAssignableFrom(e.key) }?.value
        }

        // An unregistered class throws AssertionError, so every requested ViewModel type must be
        // in the map.
        if (vmProvider == null) {
            throw AssertionError("Unknown ViewModel type: $c")
        }

        return vmProvider
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        Timber.v("Create VM instance for class: %s", modelClass)
        val provider = findProvider(modelClass)
        @Suppress("UNCHECKED_CAST")
        try {
            // Any exception thrown by the provider is rethrown wrapped in a RuntimeException.
            return provider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
