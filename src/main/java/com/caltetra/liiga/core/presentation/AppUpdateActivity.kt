/*
 * Drives a flexible Google Play in-app update from a base activity and reports its progress
 * through snackbars. requestUpdateIfAvailable fetches update info and starts the update flow only
 * when an update is available and the flexible type is allowed. Once that flow's task reports
 * RESULT_OK, an install state listener is registered that shows snackbars for failure,
 * cancellation and a finished download. onCreate must run before any other member, because it
 * creates the AppUpdateManager they all share. onResume checks again for an already downloaded
 * update so the restart prompt reappears, and onDestroy unregisters the listener.
 */
package com.caltetra.liiga.core.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.caltetra.liiga.core.R
import com.caltetra.liiga.core.extensions.displaySnackBar
import com.caltetra.liiga.core.presentation.navigation.NavigationHostActivity
import timber.log.Timber

/**
 * Adds the ability to request app updates through the Google Play In-App Update library.
 * Also handles other update related notifications, such as update download complete notification.
 */
abstract class AppUpdateActivity : NavigationHostActivity() {
    /**
     * Created in onCreate and read by every other member, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * The listener currently registered with appUpdateManager, or null until an update flow
     * succeeds; kept so it can be unregistered later.
     */
    private var installStateListener: InstallStateUpdatedListener? = null

    private fun displayUpdateDownloadedSnackBar() {
        // Indefinite snackbar whose action calls completeUpdate, which installs the downloaded
        // flexible update and restarts the app.
        displaySnackBar(R.string.app_update_downloaded, R.string.app_update_restart, -1, Snackbar.LENGTH_INDEFINITE) {
            appUpdateManager.completeUpdate()
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun setupInstallStatusListener() {
        // Any earlier listener is unregistered first, so repeated successful flows never leave two
        // listeners showing duplicate snackbars.
        installStateListener?.let { appUpdateManager.unregisterListener(it) }
        installStateListener = InstallStateUpdatedListener {
            // Statuses not listed here, such as downloading or installing, are ignored.
            when (it.installStatus()) {
                InstallStatus.FAILED -> {
                    Timber.v("In-app update failed")
                    displaySnackBar(R.string.error_app_update_failed)
                }
                InstallStatus.CANCELED -> {
                    Timber.v("In-app update cancelled")
                    displaySnackBar(R.string.error_app_update_cancelled)
                }
                InstallStatus.DOWNLOADED -> {
                    Timber.v("Update downloaded")
                    displayUpdateDownloadedSnackBar()
                }
            }
        }.also { appUpdateManager.registerListener(it) }
    }

    private fun startUpdateFlow(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        Timber.v("Start update flow")
        val appUpdateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
        val task = appUpdateManager.startUpdateFlow(appUpdateInfo, activity, appUpdateOptions)
        // Only RESULT_OK registers the install listener; any other result leaves no listener, so
        // no failure or download snackbar follows.
        task.addOnSuccessListener { updateResultCode: Int? ->
            Timber.v("Update flow task result: $updateResultCode")
            if (updateResultCode == RESULT_OK) {
                setupInstallStatusListener()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        installStateListener?.let {
            appUpdateManager.unregisterListener(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // Handle completed update
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                displayUpdateDownloadedSnackBar()
            }
        }
    }

    fun requestUpdateIfAvailable() {
        Timber.v("Request update if available")
        // The lookup is asynchronous; nothing happens if the task fails or no update is available.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            Timber.v("App update availability: ${appUpdateInfo.updateAvailability()}")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Request the update.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // This activity hosts the Play update dialog.
                    startUpdateFlow(this, appUpdateInfo)
                }
            }
        }
    }
}
