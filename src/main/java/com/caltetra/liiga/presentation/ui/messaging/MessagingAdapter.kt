/*
 * Binds message rows: each row shows the message text and its formatted creation time. It shows an
 * action icon only when the message has a product id or a link, and passes the tapped message to a
 * handler that the owner sets.
 */
package com.caltetra.liiga.presentation.ui.messaging

import android.view.View
import com.caltetra.liiga.databinding.HolderMessageItemBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import org.joda.time.format.DateTimeFormat

class MessagingAdapter(delegate: ImageLoaderDelegate?) : ListItemVmAdapter(delegate) {

    var messageClickHandler: ((MessagingVm) -> (Unit))? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Casts every item to MessagingVm, so the list must hold only those.
        val vm = getDataForPosition(position) as MessagingVm
        (holder.binding as HolderMessageItemBinding).apply {
            content.text = vm.content

            val formatter = DateTimeFormat.forPattern("dd.MM.YYYY HH:mm")
            messageDate.text = formatter.print(vm.createdAt)

            // Hide the action icon when the message has nothing to open
            if (vm.url == null && vm.productId == null) {
                // INVISIBLE keeps the icon's space in the row layout, unlike GONE.
                actionIcon.visibility = View.INVISIBLE
            } else {
                actionIcon.visibility = View.VISIBLE
            }

            // The listener is reset on each bind, so a recycled row reports its current message.
            // The handler is read at tap time, so it can be assigned after binding.
            root.setOnClickListener {
                messageClickHandler?.invoke(vm)

            }
        }
    }
}
