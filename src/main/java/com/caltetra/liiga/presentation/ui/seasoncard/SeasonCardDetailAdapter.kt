/*
 * Shows one season card's detail pages in a RecyclerView adapter that a ViewPager2 uses, with one
 * or two pages chosen from three flags. The owner and no-QR flags are read from the SeasonCardVm
 * at construction. The borrowed flag stays false until setBorrowedSeasonCard copies the
 * constructor's isBorrowed and refreshes the list. getItemCount and getItemViewType must agree on
 * those flags; onCreateViewHolder turns each view type into a layout, and onBindViewHolder gives
 * every page the same view model and image loader.
 */
package com.caltetra.liiga.presentation.ui.seasoncard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.LayoutSeasonCardBorrowDetailsBinding
import com.caltetra.liiga.databinding.LayoutSeasonCardBorrowedFromDetailsBinding
import com.caltetra.liiga.databinding.LayoutSeasonCardDetailsBinding
import com.caltetra.liiga.databinding.LayoutSeasonCardNonQrBinding
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import timber.log.Timber

class SeasonCardDetailAdapter(private val context: Context, private val imageLoader: ImageLoaderDelegate, private val seasonCardVm: SeasonCardVm, private val isBorrowed: Boolean) : RecyclerView.Adapter<SeasonCardDetailAdapter.SeasonCardDetailViewHolder>() {
    /**
     * isOwner and noQRCard are read once here, so later changes to the view model's isOwner are
     * not seen by this adapter.
     */
    private var isOwner = seasonCardVm.isOwner
    /**
     * Starts false whatever isBorrowed is; only setBorrowedSeasonCard applies the constructor
     * value.
     */
    private var borrowedSeasonCard = false
    private var noQRCard = seasonCardVm.showBackCard

    class SeasonCardDetailViewHolder(val binding: ViewBinding, val type: Int) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each entry's value is the view type number; onCreateViewHolder maps values back to layouts,
     * and DETAILS_BORROWED_TO reaches the borrowed-from layout through its else branch.
     */
    enum class SeasonCardDetail(val value: Int) {
        DETAILS_SEASON_CARD(0),
        DETAILS_BORROW(1),
        DETAILS_BORROWED_TO(2),
        DETAILS_NON_QR_CARD(3)
    }

    override fun getItemCount(): Int {
        // could be owner's full season card (no borrow OR has borrow out to someone)
        // owner doesn't have a season card at all, and is borrowed from someone else's
        return if ((isOwner && (noQRCard || borrowedSeasonCard)) || (!borrowedSeasonCard && !noQRCard)) {
            1
        } else {
            2
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Branch order matters: the owner's unborrowed non-QR case is checked first, so an owner
        // whose non-QR card is lent falls through to the borrow page instead.
        if (noQRCard && isOwner && !borrowedSeasonCard) {
            Timber.d("SeasonCardDetailAdapter: getItemViewType: No QR card, is owner, not a borrowed season card")
            return SeasonCardDetail.DETAILS_NON_QR_CARD.value
        } else if (noQRCard && borrowedSeasonCard) {
            Timber.d("SeasonCardDetailAdapter: getItemViewType: No QR card, borrowed season card")
            if (isOwner) {
                Timber.d("SeasonCardDetailAdapter: getItemViewType: No QR card, borrowed season card, is owner")
                return SeasonCardDetail.DETAILS_BORROW.value
            } else {
                // Not the owner: page 0 is the non-QR card and page 1 the borrowed-to details.
                return if (position == 0) {
                    SeasonCardDetail.DETAILS_NON_QR_CARD.value
                } else {
                    SeasonCardDetail.DETAILS_BORROWED_TO.value
                }
            }
        } else if (isOwner && borrowedSeasonCard) {
            Timber.d("SeasonCardDetailAdapter: getItemViewType: Owner and has a borrowed card")
            return SeasonCardDetail.DETAILS_BORROW.value
        } else if (borrowedSeasonCard) {
            Timber.d("SeasonCardDetailAdapter: getItemViewType: Not the owner and has a borrowed card")
            return if (position == 0) {
                SeasonCardDetail.DETAILS_SEASON_CARD.value
            } else {
                SeasonCardDetail.DETAILS_BORROWED_TO.value
            }
        } else {
            Timber.d("SeasonCardDetailAdapter: getItemViewType: Owner without a borrowed card, show normally")
            return SeasonCardDetail.DETAILS_SEASON_CARD.value
        }
    }

    /**
     * Must be called before the adapter is shown, or counts and types behave as if nothing is
     * borrowed; notifyDataSetChanged makes the list ask for both again.
     */
    fun setBorrowedSeasonCard() {
        borrowedSeasonCard = isBorrowed
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SeasonCardDetailViewHolder, position: Int) {
        // Every known binding type gets the same view model and loader; a binding of any other
        // class is left unbound.
        when (holder.binding) {
            is LayoutSeasonCardDetailsBinding -> {
                holder.binding.data = seasonCardVm
                holder.binding.imageLoader = imageLoader
            }
            is LayoutSeasonCardBorrowDetailsBinding -> {
                holder.binding.data = seasonCardVm
                holder.binding.imageLoader = imageLoader
            }
            is LayoutSeasonCardBorrowedFromDetailsBinding -> {
                holder.binding.data = seasonCardVm
                holder.binding.imageLoader = imageLoader
            }
            is LayoutSeasonCardNonQrBinding -> {
                holder.binding.data = seasonCardVm
                holder.binding.imageLoader = imageLoader
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonCardDetailViewHolder {

        val layout: Int = when {
            viewType == SeasonCardDetail.DETAILS_BORROW.value -> {
                R.layout.layout_season_card_borrow_details
            }
            viewType == SeasonCardDetail.DETAILS_SEASON_CARD.value -> {
                R.layout.layout_season_card_details
            }
            viewType == SeasonCardDetail.DETAILS_NON_QR_CARD.value -> {
                R.layout.layout_season_card_non_qr
            }
            else -> {
                R.layout.layout_season_card_borrowed_from_details
            }
        }
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, parent, false)
        return SeasonCardDetailViewHolder(binding, viewType)
    }
}
