/*
 * A list row showing one message by resource id. Identity and content both compare only messageId,
 * so rows with the same id are treated as one unchanged item.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MobilePurchaseMessageVM(val messageId: Int) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_mobile_purchase_message

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseMessageVM &&
                messageId == other.messageId
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MobilePurchaseMessageVM &&
                messageId == other.messageId
    }
}
