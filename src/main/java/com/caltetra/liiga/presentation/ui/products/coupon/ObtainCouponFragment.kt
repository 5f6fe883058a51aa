/*
 * Shows a single coupon screen. The coupon id travels from newInstance through the fragment
 * arguments into onCreate, and onViewCreated hands it to the view model, which loads the product
 * and fills the data-bound layout. A slide-to-act control starts verification, and the close
 * button pops the back stack. The close listener is attached only between onStart and onStop.
 */
package com.caltetra.liiga.presentation.ui.products.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ncorti.slidetoact.SlideToActView
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentObtainCouponBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment

class ObtainCouponFragment : LiigaMainFragment() {
    private var binding by viewLifecycleBinding<FragmentObtainCouponBinding>()
    lateinit var couponId: String
    lateinit var viewModel: ObtainCouponViewModel

    companion object {
        private const val ARG_COUPON_ID = "arg_coupon_id"
        /**
         * Stores the id under ARG_COUPON_ID so onCreate can read it back, including when the
         * system recreates the fragment from its saved arguments.
         */
        fun newInstance(couponId: String): Fragment {
            val bundle = Bundle().apply {
                putString(ARG_COUPON_ID, couponId)
            }
            return ObtainCouponFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the fragment was built without newInstance, so couponId is set before
        // onViewCreated uses it.
        couponId = arguments?.getString(ARG_COUPON_ID) ?: throw AssertionError("Missing argument couponId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created here, before onViewCreated calls init on it, through the factory from the DI
        // component.
        viewModel = ViewModelProvider(this, getDiComponent(this).vmFactory())
            .get(ObtainCouponViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_obtain_coupon, container, false)
        binding.viewModel = viewModel
        binding.imageLoader = imageLoaderDelegate
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Attached in onStart and removed in onStop, so taps pop the back stack only while the
        // fragment is started.
        binding.closeButton.setOnClickListener {
            navigationManager?.popBackStack()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.closeButton.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so each new view starts a fresh product load.
        viewModel.init(couponId)
        getDiComponent(this).analyticsService().sendNavigationEvent(
            ObtainCouponFragment::class.java,
            "lunasta kuponki"
        )

        // Returns the slider to its start position, so each new view begins unslid.
        binding.verifyCoupon.resetSlider()
        binding.verifyCoupon.onSlideToActAnimationEventListener =
            object : SlideToActView.OnSlideToActAnimationEventListener {
                override fun onSlideCompleteAnimationEnded(view: SlideToActView) {
                }

                // Verification starts as soon as the completion animation begins, not when it
                // ends. The view model then hides the slider and shows the loader.
                override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                    viewModel.verifyCoupon()
                }

                override fun onSlideResetAnimationEnded(view: SlideToActView) {
                }

                override fun onSlideResetAnimationStarted(view: SlideToActView) {
                }
            }
    }
}
