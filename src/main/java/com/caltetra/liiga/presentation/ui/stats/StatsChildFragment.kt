/*
 * Lends the child pages of StatsMainFragment their parent's StatsViewModel. onStart looks it up
 * through parentFragment and onStop clears it, so viewModel is non-null only between start and
 * stop. If the parent is not a StatsMainFragment, an error is logged and viewModel stays null.
 */
package com.caltetra.liiga.presentation.ui.stats

import androidx.fragment.app.Fragment
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import timber.log.Timber

/**
 * A child of [StatsMainFragment].
 */
abstract class StatsChildFragment : LiigaMainFragment() {
    protected var viewModel: StatsViewModel? = null

    private fun getVMRef(): StatsViewModel? {
        val parentFragment: Fragment? = parentFragment

        return if (parentFragment != null && parentFragment is StatsMainFragment) {
            parentFragment.viewModel
        } else {
            Timber.e("Failed to get ref to StatsViewModel!")
            null
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel = getVMRef()
    }

    override fun onStop() {
        super.onStop()

        viewModel = null
    }
}
