/*
 * Base fragment for home screens that requires subclasses to expose a nullable team home view
 * model and feed provider.
 */
package com.caltetra.liiga.presentation.ui.home

import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeViewModel

abstract class HomeMainFragment: LiigaMainFragment() {
    abstract val viewModel: TeamHomeViewModel?
    abstract val homeFeedProvider: HomeFeedProvider?
}
