/*
 * Turns SharedPreferences changes into a shared Flowable of key and boolean value pairs. On
 * subscribe, the Flowable stores its emitter in the listener object and registers that listener.
 * Cancelling unregisters it and clears the emitter. Because of share(), one registration serves
 * all subscribers until the last one cancels.
 */
package com.caltetra.liiga.core.reactivex

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe

class BooleanPrefsEmitter(private val prefs: SharedPreferences) : SharedPreferences.OnSharedPreferenceChangeListener
{
    var emitter: FlowableEmitter<Pair<String, Boolean>>? = null

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // Change callbacks with a null key are skipped.
        if (key != null) {
            // Reads from the constructor's prefs, not the callback argument. A removed or absent
            // key yields false.
            val value = prefs.getBoolean(key, false)
            emitter?.onNext(Pair(key, value))
        }
    }

    companion object {
        fun newBooleanPrefsFlowable(prefs: SharedPreferences, prefsEmitter: BooleanPrefsEmitter): Flowable<Pair<String, Boolean>> {
            // With LATEST, a slow subscriber gets only the newest pending pair.
            return Flowable.create(FlowableOnSubscribe<Pair<String, Boolean>> { emitter ->
                // Set the emitter
                prefsEmitter.emitter = emitter

                // Add unsubscribe action
                emitter.setCancellable {
                    prefs.unregisterOnSharedPreferenceChangeListener(prefsEmitter)
                    prefsEmitter.emitter = null
                }

                // Register the emitter
                prefs.registerOnSharedPreferenceChangeListener(prefsEmitter)
            }, BackpressureStrategy.LATEST).share()
        }
    }
}
