/*
 * Shows mobile purchase orders in a list, with a coloured, labelled status badge for each order.
 * The base ListItemVmAdapter binds the row first. This adapter then reads the order view model at
 * the same position, sets the badge from the order status, and attaches a tap handler that passes
 * the order to onOrderSelected. The handler is removed again when the row is recycled.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.adapters

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus
import com.caltetra.liiga.databinding.HolderMobilePurchaseOrderBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseOrderVM

class MobilePurchaseOrdersAdapter(
    delegate: ImageLoaderDelegate?,
    var onOrderSelected: ((MobilePurchaseOrderVM) -> Unit)? = null,
) : ListItemVmAdapter(delegate) {

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // dataSource may be null or hold other view model types, so only MobilePurchaseOrderVM
        // rows receive the extra binding below.
        val item = dataSource?.get(position)

        if (item is MobilePurchaseOrderVM) {
            val binding = holder.binding

            if (binding is HolderMobilePurchaseOrderBinding) {
                // Delivered and reverted orders share the complete background but show different
                // text. Any other status leaves the badge exactly as it was.
                when (item.status) {
                    MobilePurchaseOrderStatus.ORDER_PROCESSING -> {
                        binding.status.setBackgroundResource(R.drawable.mobile_purchase_order_status_processing_bg)
                        binding.status.text = holder.itemView.context.getText(R.string.mobile_purchase_order_processing_text)
                    }
                    MobilePurchaseOrderStatus.ORDER_CANCELLED -> {
                        binding.status.setBackgroundResource(R.drawable.mobile_purchase_order_status_cancelled_bg)
                        binding.status.text = holder.itemView.context.getText(R.string.mobile_purchase_order_cancelled_text)
                    }
                    MobilePurchaseOrderStatus.ORDER_DELIVERED -> {
                        binding.status.setBackgroundResource(R.drawable.mobile_purchase_order_status_complete_bg)
                        binding.status.text = holder.itemView.context.getText(R.string.mobile_purchase_order_ready_text)
                    }
                    MobilePurchaseOrderStatus.ORDER_REVERTED -> {
                        binding.status.setBackgroundResource(R.drawable.mobile_purchase_order_status_complete_bg)
                        binding.status.text = holder.itemView.context.getText(R.string.mobile_purchase_order_reverted_text)
                    }
                    else -> {}
                }

                binding.root.setOnClickListener {
                    // The callback is read when the row is tapped, not when it is bound, so
                    // replacing onOrderSelected later still affects rows already shown.
                    onOrderSelected?.invoke(item)
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        // Clears the listener on itemView so a reused holder carries no handler from its previous
        // order.
        holder.itemView.setOnClickListener(null)
    }

}
