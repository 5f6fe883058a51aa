/*
 * Shows an onboarding screen that asks for location permission and calls the subclass's
 * closeLocationPermission when done. The launcher and screen content are set up in onCreate, the
 * binding in onCreateView, and the button listeners only between onStart and onStop. A tap checks
 * the foreground permissions and requests any that are missing. The result handler then either
 * asks for background location on its own or closes the screen.
 */
package com.caltetra.liiga.presentation.base

import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil

import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentOnBoardingLocationBinding
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent

import androidx.activity.result.contract.ActivityResultContracts

import timber.log.Timber

abstract class LocationPermissionFragmentBase : FragmentBase() {

    private lateinit var requestLocationPermission: ActivityResultLauncher<Array<String>>

    lateinit var screenContent: OnBoardingScreenContent

    private var binding: FragmentOnBoardingLocationBinding by viewLifecycleBinding()

    abstract fun closeLocationPermission()

    /**
     * On Android 11 and above, background location is checked only as a second step, after fine
     * and coarse are granted. On Android 10 it is part of the first set, and below that it is
     * never asked for.
     */
    private fun checkLocationPermissions() {
        Timber.v("Ask location permission")
        if (checkPermissions(*getLocationPermissions())) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (checkPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) closeLocationPermission()
            } else {
                closeLocationPermission()
            }
        }
    }

    /**
     * Checks the given permissions and requests them if any of them is missing.
     * @return true if all permissions already have been granted
     */
    private fun checkPermissions(vararg permissions: String): Boolean {
        // This has a side effect: if any permission is missing, it launches a request for the
        // whole given set, and the answer arrives in handleRequestMultiplePermissionsResult.
        val hasPermissions =
            permissions.all {
                androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }
        if (!hasPermissions) {
            requestLocationPermission.launch(arrayOf(*permissions))
        }
        return hasPermissions
    }

    private fun handleRequestMultiplePermissionsResult(map: Map<String, Boolean>) {
        // areAllGranted is only logged; the decision below reads single keys.
        val areAllGranted = map.keys.all { map[it] ?: false }
        Timber.v("Location permissions granted? $areAllGranted")
        var closeScreen = true

        // On Android 11 and above, once fine and coarse are both granted in this result,
        // background location is requested on its own and the screen stays open for that answer.
        // Every other result closes the screen, whether granted or denied. For example, the
        // follow-up result holds only the background key and no fine key, so it closes.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (map[Manifest.permission.ACCESS_FINE_LOCATION] == true && map[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                checkPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                closeScreen = false
            }
        }
        if (closeScreen) {
            closeLocationPermission()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered during creation because it cannot be registered once the
        // fragment is started; clicks later only launch it.
        requestLocationPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            handleRequestMultiplePermissionsResult(it)
        }

        // Callers must put an OnBoardingScreenContent parcelable under ARG_SCREEN_CONTENT, or
        // creation fails with an AssertionError.
        screenContent = arguments?.getParcelable(ARG_SCREEN_CONTENT)
            ?: throw AssertionError("Missing argument screen content")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_on_boarding_location, container, false
        )
        binding.imageLoader = imageLoaderDelegate
        binding.content = screenContent
        // The value is null when there are no arguments and false when the key is missing.
        binding.displayCloseButton = arguments?.getBoolean(ARG_DISPLAY_CLOSE_BUTTON)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            givePermissionButton.setOnClickListener { checkLocationPermissions() }
            closeButton.setOnClickListener { closeLocationPermission() }
        }
    }

    override fun onStop() {
        super.onStop()
        with(binding) {
            givePermissionButton.setOnClickListener(null)
            closeButton.setOnClickListener(null)
        }
    }

    companion object {
        const val ARG_SCREEN_CONTENT = "arg_screen_content"

        const val ARG_DISPLAY_CLOSE_BUTTON = "arg_close_button"

        private fun getLocationPermissions(): Array<String> = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            arrayOf(
                ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION
            )
        } else {
            arrayOf(
                ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION
            )
        }
    }
}
