package com.caltetra.liiga.core.reactivex

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable

/**
 * A string set stored under one key. asObservable emits the stored set on subscribe and again on
 * each change of the key; an absent key reads as the empty set.
 */
class StringSetPreference(private val prefs: SharedPreferences, private val key: String) {

    fun get(): Set<String> = prefs.getStringSet(key, null)?.toSet() ?: emptySet()

    fun set(value: Set<String>) {
        prefs.edit().putStringSet(key, value).apply()
    }

    fun asObservable(): Observable<Set<String>> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) emitter.onNext(get())
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(get())
    }
}
