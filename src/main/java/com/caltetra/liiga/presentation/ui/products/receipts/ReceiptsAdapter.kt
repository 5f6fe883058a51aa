/*
 * Binds receipt, login-needed and other rows through the base adapter. It then attaches click
 * listeners that forward to two replaceable handler properties.
 */
package com.caltetra.liiga.presentation.ui.products.receipts

import com.caltetra.liiga.databinding.HolderPurchasedLoginNeededBinding
import com.caltetra.liiga.models.PaymentReceipt
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter

class ReceiptsAdapter : ListItemVmAdapter() {
    var loginClickHandler: (() -> Unit)? = null
    var receiptClickHandler: ((PaymentReceipt) -> Unit)? = null

    /**
     * The listeners read the handler properties when tapped rather than when bound. Handlers can
     * therefore be set or nulled later without rebinding, and a null handler makes a tap do
     * nothing. Rows of any other type get no listener.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val itemVm = getDataForPosition(position)) {
            is ReceiptVm -> holder.itemView.setOnClickListener { receiptClickHandler?.invoke(itemVm.receipt) }
            is LoginNeededVm -> {
                (holder.binding as HolderPurchasedLoginNeededBinding).run {
                    loginButton.setOnClickListener { loginClickHandler?.invoke() }
                }
            }
        }
    }

    /**
     * Clears both listeners so a reused holder does not keep a lambda that captured an earlier
     * item. The safe cast skips holders with other bindings.
     */
    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        holder.run {
            itemView.setOnClickListener(null)
            (binding as? HolderPurchasedLoginNeededBinding)?.run {
                loginButton.setOnClickListener(null)
            }
        }
    }
}
