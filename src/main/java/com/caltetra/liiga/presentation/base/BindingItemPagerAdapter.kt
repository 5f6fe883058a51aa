/*
 * Page adapter that builds every page from its item's own layout through data binding and binds
 * the item plus the image loader into it. setItems swaps the list and tells the pager to refresh.
 * instantiateItem inflates and binds the page, runs the onViewCreated hook, then attaches the
 * page. destroyItem runs clearView before detaching. The root view itself is the page key, so
 * isViewFromObject only compares views.
 */
package com.caltetra.liiga.presentation.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import timber.log.Timber

abstract class BindingItemPagerAdapter<T : BindingItemPagerAdapter.BindingItem>(
        var imageLoader: ImageLoaderDelegate?
) : PagerAdapter() {

    private var items: List<T>? = null

    abstract class BindingItem {
        abstract val layoutResId: Int
    }

    fun setItems(items: List<T>?) {
        this.items = items
        notifyDataSetChanged()
    }


    fun getItems(): List<T>? {
        return items
    }

    protected open fun onViewCreated(view: View, item: T) {}

    protected abstract fun clearView(view: View)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        clearView(view)
        container.removeView(view)
    }

    override fun getCount() = items?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Timber.v("instantiateItem: %s", position)
        // The non-null assertion throws if items is null; getCount reports 0 in that state.
        val item = items!![position]
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(container.context),
                item.layoutResId,
                container,
                false)
        // Data binding variable ids of the bound item and of the image loader
        binding.setVariable(4, item)
        // imageLoader is read only at inflation, so reassigning it later reaches only pages
        // created afterwards.
        binding.setVariable(16, imageLoader)

        onViewCreated(binding.root, item)

        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
