/*
 * Collects a star rating and free-text feedback in the purchase flow. The listeners copy the
 * latest rating and text into public fields for other code to read. Neither value is sent anywhere
 * from this class.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseFeedbackBinding
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import timber.log.Timber

class MobilePurchaseFeedbackFragment : MobilePurchaseFragmentBase(), BaseDialog.OnDismissListener {
    override val step: String
        get() = "mobile_purchase_feedback"

    private lateinit var binding: FragmentMobilePurchaseFeedbackBinding

    /**
     * Null until the first text change, then the whole current input.
     */
    var feedbackText: String? = null
    /**
     * Null until the rating bar first reports a change.
     */
    var selectedRating: Float? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mobile_purchase_feedback,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The ignored third argument is fromUser, so changes made by the user and changes made in
        // code are both recorded.
        binding.rating.setOnRatingBarChangeListener { _, rating, _ ->
            selectedRating = rating
            Timber.tag("Current rating").d(selectedRating.toString())
        }

        binding.feedbackInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged receives the full current text, so the field is replaced each
                // time, not appended to.
                feedbackText = s.toString()
                Timber.tag("Current text: ").d(feedbackText)
            }
        })

        return binding.root
    }

    companion object {
        fun newInstance() = MobilePurchaseFeedbackFragment()
    }
}
