/*
 * Referee card inflated once at construction. Assigning referee writes its role, name and jersey
 * texts straight into the binding and loads its image through the delegate if one is set.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.ViewLineupRefereeBinding
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupReferee

class LineupRefereeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ViewLineupRefereeBinding
    var imageLoaderDelegate: ImageLoaderDelegate? = null

    var referee: LineupReferee? = null
        set(value) {
            field = value
            // A null referee clears all three texts, and when a delegate is present its loader
            // receives a null image source.
            binding.refereeRoleText.text = value?.roleText
            binding.refereeNameTextView.text = value?.nameText
            binding.refereeJerseyTextView.text = value?.jerseyText
            imageLoaderDelegate?.loadFromImageSource?.invoke(value?.imageSource, binding.refereeImageView)
        }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_lineup_referee, this, true)
    }
}
