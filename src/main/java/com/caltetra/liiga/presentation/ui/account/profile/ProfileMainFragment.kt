/*
 * Hosts the profile flow: it owns the ProfileViewModel, starts it at the "profile_home" step and,
 * by observing currentStep, swaps the matching child fragment in, closes with a message after
 * deletion or sign-out, or opens receipts.
 */
package com.caltetra.liiga.presentation.ui.account.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentProfileMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import com.caltetra.liiga.presentation.ui.account.AccountDetailsFragmentBase

class ProfileMainFragment : AccountDetailsFragmentBase() {

    lateinit var viewModel: ProfileViewModel
    private lateinit var binding: FragmentProfileMainBinding

    override val overrideToolBarColor: Int? = R.color.profile_nav_icon_color

    override val fragmentContainerId: Int = R.id.profileChildFragmentContainer

    override val supportBackNavigation: Boolean = true

    override val hasTallToolbarStyle: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_main, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val vmFactory = getDiComponent(this).vmFactory()
        // Scoped to this fragment through the DI factory, so the same instance survives view
        // recreation and configuration changes.
        viewModel = ViewModelProvider(this, vmFactory)[ProfileViewModel::class.java]
        binding.vm = viewModel
        binding.root.adjustTopPaddingOnPreDraw(topInsetPadding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init("profile_home")
        // Sent on every view creation, so a recreated view reports the navigation again.
        getDiComponent(this).analyticsService()
            .sendNavigationEvent(ProfileMainFragment::class.java, "profiili")
        // LiveData hands a new observer its current value at once, so if the view is recreated
        // while the step is still "order_history", the first delivery is a replay. This flag skips
        // opening receipts for it, and it resets on every onViewCreated.
        var firstDelivery = true
        viewModel.currentStep.observe(
            viewLifecycleOwner,
            { step ->
                val redelivered = firstDelivery
                firstDelivery = false
                // Steps not listed here are ignored.
                when (step) {
                    "profile_edit" -> openSubFragment(step, ProfileFormFragment.newInstance())
                    "profile_home" -> openSubFragment(step, ProfileHomeFragment.newInstance())
                    "user_deleted" -> close(R.string.delete_user_successful)
                    "sign_out" -> close(R.string.account_sign_out_successful)
                    "order_history" -> if (!redelivered) navigationManager?.openReceipts()
                }
            }
        )
    }

    companion object {
        fun newInstance(): ProfileMainFragment {
            return ProfileMainFragment()
        }
    }
}
