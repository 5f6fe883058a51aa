package com.caltetra.lib.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property that lives as long as the fragment's view: `var binding: XBinding by
 * viewLifecycleBinding()`. The value is set while the view exists (normally in onCreateView) and is
 * dropped when the view lifecycle is destroyed, so the fragment keeps no view after
 * onDestroyView. Reading it while no value is held throws IllegalStateException.
 *
 * [fragment] may be given as `viewLifecycleBinding(this)`; without it the fragment that owns the
 * property is used.
 */
fun <T : Any> viewLifecycleBinding(fragment: Fragment? = null): ReadWriteProperty<Fragment, T> =
    ViewLifecycleValue(fragment, nullable = false)

/**
 * The same as [viewLifecycleBinding], for any value that belongs to the fragment's view.
 */
fun <T : Any> viewLifecycle(fragment: Fragment? = null): ReadWriteProperty<Fragment, T> =
    ViewLifecycleValue(fragment, nullable = false)

/**
 * Like [viewLifecycle], but reading the property while no value is held returns null instead of
 * throwing.
 */
fun <T> viewLifecycleNullable(fragment: Fragment? = null): ReadWriteProperty<Fragment, T> =
    ViewLifecycleValue(fragment, nullable = true)

private class ViewLifecycleValue<T>(
    private val fragment: Fragment?,
    private val nullable: Boolean
) : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {

    private var value: T? = null

    // The view lifecycle the held value belongs to; each new view of the fragment has a new one.
    private var viewLifecycleOwner: LifecycleOwner? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = value
        if (current == null && !nullable) {
            throw IllegalStateException(
                "${property.name} of ${thisRef.javaClass.simpleName} is read outside its view lifecycle"
            )
        }
        @Suppress("UNCHECKED_CAST")
        return current as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Throws when the fragment has no view, as a value set then would never be cleared.
        val owner = (fragment ?: thisRef).viewLifecycleOwner
        if (owner !== viewLifecycleOwner) {
            viewLifecycleOwner?.lifecycle?.removeObserver(this)
            owner.lifecycle.addObserver(this)
            viewLifecycleOwner = owner
        }
        this.value = value
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        viewLifecycleOwner = null
        value = null
    }
}
