/*
 * Shows a full-screen ad passed in as a Parcelable fragment argument. newInstance stores the Ad in
 * the arguments bundle, onCreate reads it back, onCreateView inflates the layout and onViewCreated
 * loads the ad image center-cropped. Click listeners are attached in onResume and cleared in
 * onPause, so taps act only while the fragment is resumed: close pops the back stack, and an image
 * tap records a click and then opens the ad.
 */
package com.caltetra.liiga.presentation.ui.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentRoadBlockAdBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import com.caltetra.liiga.presentation.glide.ImageSource

class RoadBlockAdFragment : LiigaMainFragment() {
    private var binding by viewLifecycleBinding<FragmentRoadBlockAdBinding>()

    lateinit var ad: Ad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be built through newInstance; without the argument it fails
        // immediately instead of later on the first use of ad.
        ad = arguments?.getParcelable(ARG_AD) ?: throw AssertionError("Missing argument AD")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_road_block_ad, container, false)
        binding.root.adjustTopPaddingOnPreDraw(topInsetPadding)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.closeButton.setOnClickListener(null)
        binding.roadBlockAdImageView.setOnClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        binding.closeButton.setOnClickListener { navigationManager?.popBackStack() }
        binding.roadBlockAdImageView.setOnClickListener {
            // The click is tracked before navigating, so it is recorded even if opening the ad
            // leaves this screen.
            getDiComponent().appUsageService().trackRoadBlockAdClick(ad)
            navigationManager?.openAd(ad, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageSource = ImageSource.Builder()
            .url(ad.imageUrl)
            .withCroppingOptions(ImageSource.CroppingOptions.centerCrop())
            .build()
        // If either the delegate or its loader is null, no image is loaded and no error is raised.
        imageLoaderDelegate?.loadFromImageSource?.invoke(imageSource, binding.roadBlockAdImageView)
    }

    companion object {
        private const val ARG_AD = "arg_ad"

        fun newInstance(ad: Ad) = RoadBlockAdFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_AD, ad)
            }
        }
    }
}
