/*
 * Inflates the first sign-up form page, binds it to the shared view model and reports a navigation
 * event once the view exists. The phone number field gets a tooltip balloon, built each time the
 * view is created, that appears from the field's end icon. Its prefix label is stretched and
 * centered to fit the field.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skydoves.balloon.Balloon
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentSignUpFormPage1Binding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.createLiigaBalloon
import com.skydoves.balloon.showBalloon

class SignUpFormPage1Fragment : SignUpFragmentBase() {

    private lateinit var binding: FragmentSignUpFormPage1Binding

    /**
     * Assigned in onCreateView before the end icon listener that shows it, so a click never finds
     * it uninitialized.
     */
    private lateinit var balloon: Balloon

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_form_page_1, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            balloon = this@SignUpFormPage1Fragment.createLiigaBalloon(R.string.phone_number_tooltip)

            vm = viewModel

            // The prefix keeps its other layout parameters and only the height is forced to fill
            // the field; the params are reassigned so that the change is applied.
            accountForm.phoneNumberLayout.prefixTextView.layoutParams =
                accountForm.phoneNumberLayout.prefixTextView.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            accountForm.phoneNumberLayout.prefixTextView.gravity = Gravity.CENTER
            // The balloon is anchored to the clicked icon view.
            accountForm.phoneNumberLayout.setEndIconOnClickListener { view ->
                view.showBalloon(balloon)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDiComponent().analyticsService().sendNavigationEvent(
            SignUpFormPage1Fragment::class.java,
            "rekisteröityminen",
            "rekisteröinnin 1. lomake"
        )
    }

    companion object {
        fun newInstance(): SignUpFormPage1Fragment {
            return SignUpFormPage1Fragment()
        }
    }
}
