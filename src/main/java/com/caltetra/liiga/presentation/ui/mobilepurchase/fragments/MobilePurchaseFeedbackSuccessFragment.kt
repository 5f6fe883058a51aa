/*
 * Shows the confirmation step after feedback is given. It only inflates its data-bound layout and
 * binds it to the shared purchase view model with the view's lifecycle.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseFeedbackSuccessBinding
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog

class MobilePurchaseFeedbackSuccessFragment : MobilePurchaseFragmentBase(), BaseDialog.OnDismissListener {
    /**
     * Pushed to the view model by the base class's onResume when the view model's current step
     * differs.
     */
    override val step: String
        get() = "mobile_purchase_feedback_success"

    private lateinit var binding: FragmentMobilePurchaseFeedbackSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mobile_purchase_feedback_success,
            container,
            false
        )
        // Lets the layout's LiveData bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    companion object {
        fun newInstance() = MobilePurchaseFeedbackSuccessFragment()
    }
}
