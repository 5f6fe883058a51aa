/*
 * Supplies a ViewPager2 with one MobilePurchaseProductListFragment per category. Each item id
 * carries a generation number, and updateData raises that number, so containsItem rejects every
 * earlier id and the pager rebuilds all fragments from the new list.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.adapters

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caltetra.liiga.models.MobilePurchaseCategory
import com.caltetra.liiga.presentation.ui.mobilepurchase.fragments.MobilePurchaseProductListFragment

@SuppressLint("NotifyDataSetChanged")
class MobilePurchaseCategoryFragmentAdapter(
    fragment: Fragment,
    var data: List<MobilePurchaseCategory>,
) : FragmentStateAdapter(fragment) {

    private var generation = 0L

    override fun getItemCount(): Int = data.size

    /**
     * The generation goes in the upper 32 bits and the position in the lower 32, so generation 1,
     * position 2 gives 0x1_0000_0002.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    /**
     * An id is current only if its generation matches and its position is still inside the list.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < data.size

    override fun createFragment(position: Int): Fragment {
        return MobilePurchaseProductListFragment.newInstance(data[position])
    }

    fun updateData(newData: List<MobilePurchaseCategory>) {
        data = newData
        // Must change before notifyDataSetChanged, or old fragments would keep matching their ids.
        generation++
        notifyDataSetChanged()
    }
}
