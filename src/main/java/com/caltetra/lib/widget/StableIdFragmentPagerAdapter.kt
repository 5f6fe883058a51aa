package com.caltetra.lib.widget

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter of fragments, like FragmentStatePagerAdapter, whose pages are known by a stable
 * string id instead of their position. Pages that leave the screen are removed and their saved
 * state is kept under their id, so a page gets its own state back even when the list has changed
 * in between. After notifyDataSetChanged each shown page asks [getCurrentPositionForId] where it
 * now is, and a negative answer drops it together with its state.
 *
 * Only the selected page is resumed, the others stay started.
 */
abstract class StableIdFragmentPagerAdapter(private val fragmentManager: FragmentManager) : PagerAdapter() {

    private var transaction: FragmentTransaction? = null
    private var primaryItem: Fragment? = null
    private val fragments = HashMap<String, Fragment>()
    private val savedStates = HashMap<String, Fragment.SavedState>()

    abstract fun getItem(position: Int): Fragment

    abstract fun getItemId(position: Int): String

    /**
     * The position of the page with [itemId] in the current list, or a negative number when it is
     * no longer there.
     */
    abstract fun getCurrentPositionForId(itemId: String?): Int

    override fun startUpdate(container: ViewGroup) {
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemId = getItemId(position)
        fragments[itemId]?.let { return it }

        val fragment = getItem(position)
        savedStates.remove(itemId)?.let { fragment.setInitialSavedState(it) }
        fragment.setMenuVisibility(false)
        fragments[itemId] = fragment
        currentTransaction().add(container.id, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val fragment = item as Fragment
        idOf(fragment)?.let { itemId ->
            fragments.remove(itemId)
            if (fragment.isAdded && getCurrentPositionForId(itemId) >= 0) {
                fragmentManager.saveFragmentInstanceState(fragment)?.let { savedStates[itemId] = it }
            }
        }
        currentTransaction().remove(fragment)
        if (fragment === primaryItem) {
            primaryItem = null
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        val fragment = item as Fragment
        if (fragment !== primaryItem) {
            primaryItem?.let {
                it.setMenuVisibility(false)
                currentTransaction().setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
            fragment.setMenuVisibility(true)
            currentTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            primaryItem = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        transaction?.commitNowAllowingStateLoss()
        transaction = null
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = (item as Fragment).view === view

    override fun getItemPosition(item: Any): Int {
        val itemId = idOf(item as Fragment) ?: return POSITION_NONE
        val position = getCurrentPositionForId(itemId)
        return if (position >= 0) position else POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        if (savedStates.isEmpty() && fragments.isEmpty()) return null
        val state = Bundle()
        savedStates.forEach { (itemId, saved) -> state.putParcelable(STATE_PREFIX + itemId, saved) }
        fragments.forEach { (itemId, fragment) ->
            if (fragment.isAdded) fragmentManager.putFragment(state, FRAGMENT_PREFIX + itemId, fragment)
        }
        return state
    }

    @Suppress("DEPRECATION")
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        val bundle = state as? Bundle ?: return
        bundle.classLoader = loader
        savedStates.clear()
        fragments.clear()
        bundle.keySet().forEach { key ->
            when {
                key.startsWith(STATE_PREFIX) -> bundle.getParcelable<Fragment.SavedState>(key)
                    ?.let { savedStates[key.removePrefix(STATE_PREFIX)] = it }
                key.startsWith(FRAGMENT_PREFIX) -> fragmentManager.getFragment(bundle, key)?.let {
                    it.setMenuVisibility(false)
                    fragments[key.removePrefix(FRAGMENT_PREFIX)] = it
                }
            }
        }
    }

    private fun idOf(fragment: Fragment): String? = fragments.entries.firstOrNull { it.value === fragment }?.key

    private fun currentTransaction(): FragmentTransaction =
        transaction ?: fragmentManager.beginTransaction().also { transaction = it }

    private companion object {
        const val STATE_PREFIX = "s:"
        const val FRAGMENT_PREFIX = "f:"
    }
}
