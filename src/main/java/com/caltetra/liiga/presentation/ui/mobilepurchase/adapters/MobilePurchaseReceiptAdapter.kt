/*
 * Restyles the status label on receipt product rows. The base adapter binds each row first, then
 * this adapter picks a background drawable and text from the order status. When a view is
 * recycled, its click listener is removed.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.adapters

import androidx.databinding.ViewDataBinding

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus
import com.caltetra.liiga.databinding.HolderMobilePurchaseReceiptProductBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseReceiptItemVM

class MobilePurchaseReceiptAdapter(delegate: ImageLoaderDelegate?) : ListItemVmAdapter(delegate) {

    /**
     * The row is restyled only when its item is a MobilePurchaseReceiptItemVM and its binding is
     * the receipt product layout. Other rows keep whatever the base binding set.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vm = dataSource?.get(position)
        if (vm is MobilePurchaseReceiptItemVM) {
            when (val binding: ViewDataBinding = holder.binding) {
                is HolderMobilePurchaseReceiptProductBinding -> {
                    // Statuses without a branch fall to the empty else. The label then keeps the
                    // background and text left by the base binding or by an earlier bind of the
                    // recycled view.
                    when (vm.status) {
                        MobilePurchaseOrderStatus.ORDER_DELIVERED -> {
                            binding.status.setBackgroundResource(R.drawable.mobile_purchase_order_status_complete_bg)
                            binding.status.text = holder.itemView.context.getText(R.string.mobile_purchase_order_ready_text)
                        }
                        MobilePurchaseOrderStatus.ORDER_PROCESSING -> {
                            binding.status.setBackgroundResource(R.drawable.mobile_purchase_order_status_processing_bg)
                            binding.status.text = holder.itemView.context.getText(R.string.mobile_purchase_order_processing_text)
                        }
                        MobilePurchaseOrderStatus.ORDER_CANCELLED -> {
                            binding.status.setBackgroundResource(R.drawable.mobile_purchase_order_status_cancelled_bg)
                            binding.status.text = holder.itemView.context.getText(R.string.mobile_purchase_order_cancelled_text)
                        }
                        // A reverted order reuses the delivered background but shows its own
                        // reverted text.
                        MobilePurchaseOrderStatus.ORDER_REVERTED -> {
                            binding.status.setBackgroundResource(R.drawable.mobile_purchase_order_status_complete_bg)
                            binding.status.text = holder.itemView.context.getText(R.string.mobile_purchase_order_reverted_text)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        // Clearing the listener means a reused row starts with no click handler from the item it
        // showed before.
        holder.itemView.setOnClickListener(null)
    }

}
