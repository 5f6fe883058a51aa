package com.caltetra.liiga.core.presentation.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class NavigationHostActivity : AppCompatActivity() {
    var navigationManager: NavigationManager? = null

    abstract fun getFragmentContainerID(): Int

    abstract fun initNavigationManager(): NavigationManager

    override fun onBackPressed() {
        // A true result means the manager consumed the back press. False, or no manager yet, falls
        // back to the default activity behaviour.
        if (navigationManager?.handleBackPress() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned only after super.onCreate, so until then the register helpers below silently do
        // nothing.
        navigationManager = initNavigationManager()
    }

    /**
     * Registers a function that will be invoked when command with the provided name is fired.
     * Clients should unregister the function when they are done with it.
     */
    protected open fun registerHostCommand(commandName: String, command: () -> Unit) {
        navigationManager?.registerHostCommand(commandName, command)
    }

    protected open fun unRegisterHostCommand(commandName: String) {
        navigationManager?.unRegisterHostCommand(commandName)
    }
}
