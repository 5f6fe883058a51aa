package com.caltetra.liiga.presentation.ui.gamedetails

import com.google.android.material.appbar.AppBarLayout
import com.caltetra.liiga.presentation.base.LiigaMainFragment

/**
 * A tab of [GameDetailsFragment]. The tabs share the parent's view model and follow its header.
 */
abstract class GameDetailsChildFragment : LiigaMainFragment() {

    /**
     * The parent's view model; null when this fragment is not hosted by a GameDetailsFragment.
     */
    val viewModel: GameDetailsViewModel?
        get() = (parentFragment as? GameDetailsFragment)?.viewModel

    /**
     * The parent's collapsing header, whose offset the lineup and shot map follow; null while the
     * parent has no view.
     */
    val headerAppBar: AppBarLayout?
        get() = (parentFragment as? GameDetailsFragment)?.headerAppBar
}
