/*
 * List adapter for season card items. After the base class binds a holder, it wires the borrow
 * button from any of three holder binding types to borrowClickHandler.
 */
package com.caltetra.liiga.presentation.ui.seasoncard

import android.view.View
import com.caltetra.liiga.databinding.HolderSeasonCardBackImageBinding
import com.caltetra.liiga.databinding.HolderSeasonCardBinding
import com.caltetra.liiga.databinding.HolderSeasonCardQrCodeBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

class SeasonCardsAdapter(delegate: ImageLoaderDelegate?) : ListItemVmAdapter(delegate) {
    /**
     * Set by whoever owns the adapter; while it is null, button clicks do nothing.
     */
    var borrowClickHandler: ((ticketId: Int, isBorrowed: Boolean, isOwner: Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every item in this adapter must be a SeasonCardVm, or the cast throws.
        val vm = getDataForPosition(position) as SeasonCardVm
        val binding = holder.binding
        val button: View? = when (binding) {
            is HolderSeasonCardBinding -> binding.ticketDetailsBorrowBtn
            is HolderSeasonCardQrCodeBinding -> binding.ticketDetailsBorrowBtn
            is HolderSeasonCardBackImageBinding -> binding.ticketDetailsBorrowBtn
            else -> null
        }
        // isBorrowed and isOwner are read at click time, so updates made after binding are passed
        // on; holders with other bindings get no listener.
        button?.setOnClickListener {
            borrowClickHandler?.invoke(vm.ticketId, vm.isBorrowed, vm.isOwner)
        }
    }
}
