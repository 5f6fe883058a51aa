package com.caltetra.lib.widget

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter of fragments, like FragmentPagerAdapter, whose pages are known by a string id
 * instead of their position. A page's fragment is tagged with its id, so it is found again after
 * the list changes or the pager is rebuilt, and it keeps its place when pages move: after
 * notifyDataSetChanged each shown page asks [getCurrentPositionForId] where it now is, and a
 * negative answer drops it.
 *
 * Pages that leave the screen are detached and kept; a page whose id is no longer in the list is
 * removed. Only the selected page is resumed, the others stay started.
 */
abstract class IdFragmentPagerAdapter(private val fragmentManager: FragmentManager) : PagerAdapter() {

    private var transaction: FragmentTransaction? = null
    private var primaryItem: Fragment? = null
    private val itemIds = HashMap<Fragment, String>()

    abstract fun getItem(position: Int): Fragment

    abstract fun getItemId(position: Int): String

    /**
     * The position of the page with [id] in the current list, or a negative number when it is no
     * longer there.
     */
    abstract fun getCurrentPositionForId(id: String): Int

    override fun startUpdate(container: ViewGroup) {
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemId = getItemId(position)
        val tag = "id-pager:${container.id}:$itemId"
        val transaction = currentTransaction()
        val fragment = fragmentManager.findFragmentByTag(tag)?.also { transaction.attach(it) }
            ?: getItem(position).also { transaction.add(container.id, it, tag) }
        itemIds[fragment] = itemId
        if (fragment !== primaryItem) {
            fragment.setMenuVisibility(false)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val fragment = item as Fragment
        val itemId = itemIds.remove(fragment)
        if (itemId == null || getCurrentPositionForId(itemId) < 0) {
            currentTransaction().remove(fragment)
        } else {
            currentTransaction().detach(fragment)
        }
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
        val itemId = itemIds[item as Fragment] ?: return POSITION_NONE
        val position = getCurrentPositionForId(itemId)
        return if (position >= 0) position else POSITION_NONE
    }

    // The fragments themselves are saved and restored by the FragmentManager and found by tag.
    override fun saveState(): Parcelable? = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    private fun currentTransaction(): FragmentTransaction =
        transaction ?: fragmentManager.beginTransaction().also { transaction = it }
}
