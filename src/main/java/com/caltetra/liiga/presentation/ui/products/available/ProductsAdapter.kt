/*
 * Binds product list items and connects each product row that is not disabled to a click callback,
 * which the owning screen sets and clears. The callback is looked up when the tap happens, not
 * when the row is bound. Replacing or nulling productClickHandler therefore takes effect for rows
 * already on screen.
 */
package com.caltetra.liiga.presentation.ui.products.available

import com.caltetra.liiga.R
import com.caltetra.liiga.models.Product
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

class ProductsAdapter(imageLoaderDelegate: ImageLoaderDelegate?) : ListItemVmAdapter(imageLoaderDelegate) {

    var productClickHandler: ((Product) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Other item kinds get only the base binding; the cast expects every entry to be a
        // ListItemViewModel.
        val listItemVm = getDataForPosition(position) as ListItemViewModel
        if (listItemVm.layoutId == R.layout.holder_product &&
                listItemVm is ProductItemVm) {
            // Only enabled == false takes this branch, and that row gets no listener here.
            if (listItemVm.enabled == false) {
                holder.itemView.isClickable = false
            } else {
                holder.itemView.setOnClickListener {
                    productClickHandler?.invoke(listItemVm.product)
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)

        // Dropping the listener on recycle keeps a reused holder from invoking the callback with
        // the product it showed before.
        holder.itemView.setOnClickListener(null)
    }
}
