/*
 * Holds one message's display fields and compares rows: isSameItem matches rows by text, and
 * hasSameContent then checks all four fields.
 */
package com.caltetra.liiga.presentation.ui.messaging

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import org.joda.time.DateTime

class MessagingVm(
        val content: String,
        val createdAt: DateTime,
        val productId: Int?,
        val url: String?
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_message_item

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return if (other is MessagingVm) {
            other.content == content &&
                    other.createdAt == createdAt &&
                    other.productId == productId &&
                    other.url == url
        } else {
            false
        }
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        // Two messages with the same text count as the same item, even when their dates or targets
        // differ.
        return other is MessagingVm && other.content == this.content
    }

    companion object
}
