/*
 * Adds click handling to product rows. The same adapter serves two row types: a plain product row
 * passes its product to onProductSelected, and a cart row gets add and remove buttons that report
 * a change of +1 or -1 through updateProductAmount. The holder's listeners are cleared on recycle
 * so a reused row never fires a handler from its previous item.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.adapters

import com.caltetra.liiga.databinding.HolderMobilePurchaseCartProductBinding
import com.caltetra.liiga.models.MobilePurchaseProduct
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseCartProductVM
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProductVM

class MobilePurchaseProductAdapter(
    delegate: ImageLoaderDelegate?,
    var onProductSelected: ((MobilePurchaseProduct) -> Unit)? = null,
) : ListItemVmAdapter(delegate) {

    /**
     * The second argument is a change in amount, not a new total: +1 from the add button and -1
     * from the remove button.
     */
    var updateProductAmount: ((MobilePurchaseProduct, amount: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataSource?.get(position)

        // Other item types, or a null dataSource, fall through with no listeners added.
        when (item) {
            is MobilePurchaseProductVM -> {
                holder.itemView.setOnClickListener {
                    onProductSelected?.invoke(item.product)
                }
            }
            is MobilePurchaseCartProductVM -> {
                val binding = holder.binding

                // The +1/-1 buttons are wired only when the holder uses the cart layout binding.
                if (binding is HolderMobilePurchaseCartProductBinding) {
                    binding.addButton.setOnClickListener {
                        updateProductAmount?.invoke(item.product, 1)
                    }

                    binding.removeButton.setOnClickListener {
                        updateProductAmount?.invoke(item.product, -1)
                    }
                }

            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
        // A holder may have served either row type, so the item view and the cart buttons are both
        // cleared.
        val binding = holder.binding
        
        if (binding is HolderMobilePurchaseCartProductBinding) {
            binding.addButton.setOnClickListener(null)
            binding.removeButton.setOnClickListener(null)
        }
    }

}
