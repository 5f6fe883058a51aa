/*
 * Makes each payment option row in a list tappable. After the base adapter binds a row, a click
 * handler is attached that sends the row's PaymentOption to onPaymentOptionSelected. The handler
 * is removed again when the row is recycled.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.adapters

import com.caltetra.liiga.models.PaymentOption
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchasePaymentOptionVM

class MobilePurchasePaymentOptionAdapter(
    delegate: ImageLoaderDelegate?,
) : ListItemVmAdapter(delegate) {

    /**
     * Read at click time, so it can be set or replaced after rows are bound.
     */
    var onPaymentOptionSelected: ((PaymentOption) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataSource?.get(position)

        // Rows of any other view model type get no click handler.
        if (item is MobilePurchasePaymentOptionVM) {
            holder.itemView.setOnClickListener {
                onPaymentOptionSelected?.invoke(item.paymentOption)
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
    }

}
