/*
 * Recycler adapter whose view type is the layout resource id. getItemViewType returns the
 * subclass's layout id, onCreateViewHolder inflates that id as a binding, and onBindViewHolder
 * passes the subclass's data and the shared image loader to BindingHolder.
 */
package com.caltetra.liiga.presentation.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

abstract class BindingRecyclerViewAdapter(
        protected val imageLoaderDelegate: ImageLoaderDelegate?
) : RecyclerView.Adapter<BindingHolder>() {

    protected abstract fun getDataForPosition(position: Int): Any
    protected abstract fun getLayoutIdForPosition(position: Int): Int

    /**
     * Because the type equals the layout id, holders are recycled only between positions that use
     * the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val data = getDataForPosition(position)
        holder.bind(data, imageLoaderDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
        )
        return BindingHolder(binding)
    }

}
