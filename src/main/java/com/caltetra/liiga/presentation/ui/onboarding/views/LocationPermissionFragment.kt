/*
 * Onboarding variant of the location permission screen that asks the hosting OnBoardingActivity
 * for a page change instead of closing. newInstance stores the screen content with the
 * close-button flag set to false.
 */
package com.caltetra.liiga.presentation.ui.onboarding.views

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.caltetra.liiga.presentation.base.LocationPermissionFragmentBase
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingActivity
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent

class LocationPermissionFragment : LocationPermissionFragmentBase() {

    companion object {

        fun newInstance(screenContent: OnBoardingScreenContent): Fragment {
            val arguments = Bundle().apply {
                putParcelable("arg_screen_content", screenContent)
                putBoolean("arg_close_button", false)
            }
            return LocationPermissionFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun closeLocationPermission() {
        // The safe cast makes this a no-op when the fragment is detached or hosted by any other
        // activity.
        activity
            .let { it as? OnBoardingActivity }
            ?.run {
                this.requestPageChange()
            }
    }
}
