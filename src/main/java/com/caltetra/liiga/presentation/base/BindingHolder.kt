package com.caltetra.liiga.presentation.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: Any, delegate: ImageLoaderDelegate?) {
        // Data binding variable ids of the bound item and of the image loader
        binding.setVariable(4, data)
        binding.setVariable(16, delegate)
        // Forces the binding to apply now, so a recycled row shows the new data before layout.
        binding.executePendingBindings()
    }
}
