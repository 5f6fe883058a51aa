/*
 * Inflates the notification settings layout and binds a NotificationSettingsViewModel to it. The
 * view model comes from the DI component's factory. After creation the fragment only returns the
 * root view, and the settings are shown and toggled through data binding against that view model.
 */
package com.caltetra.liiga.presentation.ui.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentNotificationSettingsBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPadding

class NotificationSettingsFragment : DetailsFragmentBase() {

    companion object {
        fun newInstance(): Fragment {
            return NotificationSettingsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding: FragmentNotificationSettingsBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_notification_settings,
                        container, false)
        // Scoped to this fragment, so a view recreated after a configuration change reuses the
        // same instance and its already loaded settings state.
        val viewModel = ViewModelProvider(this, getDiComponent().vmFactory())
                .get(NotificationSettingsViewModel::class.java)

        // Exposes the view model to the layout's binding expressions through the layout variable
        // named viewModel.
        binding.viewModel = viewModel
        binding.root.adjustTopPadding()
        return binding.root
    }
}
