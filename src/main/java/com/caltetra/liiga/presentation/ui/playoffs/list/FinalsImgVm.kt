/*
 * List row view model that shows one finals image from an ImageSource, bound through the
 * holder_finals_img layout.
 */
package com.caltetra.liiga.presentation.ui.playoffs.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.glide.ImageSource

class FinalsImgVm(val imageSource: ImageSource): ListItemViewModel() {
    override val layoutId = R.layout.holder_finals_img

    override fun isSameItem(other: ListItemViewModel): Boolean {
        // Any two image rows count as the same item whatever their source, so a new source shows
        // up as changed content rather than as a new row.
        return other is FinalsImgVm
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is FinalsImgVm && other.imageSource.source == imageSource.source
    }
}
