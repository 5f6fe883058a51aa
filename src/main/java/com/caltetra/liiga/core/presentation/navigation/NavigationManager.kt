package com.caltetra.liiga.core.presentation.navigation

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

abstract class NavigationManager (val host: NavigationHostActivity)
{

    /**
     * Keyed by command name. Registering a name again replaces the earlier function.
     */
    private val hostCommands = hashMapOf<String, () -> Unit>()

    /**
     * Key: Uri path, Value: handler function
     */
    protected val routes = hashMapOf<String, (uri: Uri) -> Unit>()

    /**
     * Subclasses return true when they handled the back press. The default leaves it to the host.
     */
    protected open fun onBackPressed(): Boolean {
        return false
    }

    internal fun handleBackPress(): Boolean {
        return onBackPressed()
    }

    /**
     * Dispatch uses the uri path only. A null or unregistered path is logged and ignored, and
     * anything thrown by the handler is logged instead of propagated.
     */
    fun navigateTo(uri: Uri) {
        Timber.v("Navigate to: %s", uri)
        val path = uri.path
        if (path == null) {
            Timber.e("Invalid uri passed: %s Ignored", uri)
            return
        }

        val routeHandler = routes[path]
        if (routeHandler == null) {
            Timber.e("Route for path: %s not registered. Ignored.", path)
            return
        }
        try {
            routeHandler(uri)
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Error in routeHandler. Path: %s.", path)
        }
    }

    // Fragment manager transaction shouldn't be performed after the state has been saved.
    // That's why we need to check before transaction.
    protected fun executeTransaction(
            activity: AppCompatActivity?,
            transAction: (manager: FragmentManager) -> Unit): Boolean {
        // Returns false without running the transaction when there is no activity or its state is
        // already saved.
        if (activity != null && !activity.supportFragmentManager.isStateSaved) {
            transAction(activity.supportFragmentManager)
            return true
        }
        Timber.e("Can't execute transaction. Host: %s, IsStateSaved: %s",
                activity, activity?.supportFragmentManager?.isStateSaved)
        return false
    }

    protected fun executeChildTransaction(fragment: Fragment?,
                                          transAction: (manager: FragmentManager) -> Unit): Boolean {
        // Same guard as executeTransaction, checked against the fragment's child manager.
        if (fragment != null && !fragment.childFragmentManager.isStateSaved) {
            transAction(fragment.childFragmentManager)
            return true
        }
        Timber.e("Can't execute transaction. Fragment: %s, IsStateSaved: %s",
                fragment, fragment?.childFragmentManager?.isStateSaved)
        return false
    }

    // Dialogs shouldn't be shown after the state has been saved.
    // That's why we need to check before transaction.
    protected fun showDialog(
            activity: AppCompatActivity?,
            dlg: AppCompatDialogFragment,
            tag: String): Boolean {
        // Returns false without showing the dialog under the same conditions as
        // executeTransaction.
        if (activity!= null && !activity.supportFragmentManager.isStateSaved) {
            dlg.show(activity.supportFragmentManager, tag)
            return true
        }
        Timber.e("Can't execute transaction. Host: %s, IsStateSaved: %s",
                activity, activity?.supportFragmentManager?.isStateSaved)
        return false
    }

    /**
     * Registers a function that will be invoked when command with the provided name is fired.
     * Clients should unregister the function when they are done with it.
     */
    internal fun registerHostCommand(commandName: String, command: () -> Unit) {
        hostCommands[commandName] = command
    }

    internal fun unRegisterHostCommand(commandName: String) {
        hostCommands.remove(commandName)
    }

    fun invokeHostCommand(commandName: String) {
        val command = hostCommands[commandName]
        // An unknown or already unregistered name only logs a warning.
        if (command != null) {
            command()
        } else {
            Timber.w("Command %s not found", commandName)
        }
    }

}
