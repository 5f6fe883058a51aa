/*
 * Presents the location permission screen from LocationPermissionFragmentBase as a fragment on the
 * onboarding background colour. Closing it goes through the activity's back press. When the
 * fragment is destroyed, the app usage service records that the location permission screen was
 * shown.
 */
package com.caltetra.liiga.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.caltetra.liiga.R
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.LocationPermissionFragmentBase
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent

class LocationPermissionDialog : LocationPermissionFragmentBase() {

    override fun closeLocationPermission() {
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.on_boarding_bg_color))
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done in onDestroy so it is recorded however the screen was left, including by the back
        // press from closeLocationPermission.
        getDiComponent().appUsageService().markShownLocationPermission()
    }

    companion object {

        /**
         * Returns the plain Fragment type; the screen content goes into the arguments as a
         * Parcelable, so it comes back when the fragment is recreated.
         */
        fun newInstance(
            screenContent: OnBoardingScreenContent
        ): Fragment {
            val args = Bundle()
            args.putParcelable(
                "arg_screen_content", screenContent)
            args.putBoolean("arg_close_button", true)
            val fragment = LocationPermissionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
