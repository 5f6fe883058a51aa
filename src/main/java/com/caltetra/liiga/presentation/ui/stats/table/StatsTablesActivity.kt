/*
 * Hosts a pager of statistics tables for either team or player stats, chosen by a string extra
 * that is also kept in saved state. onCreate reads the launch extras and passes the initial serie
 * and team filters to the activity-scoped StatsTablesViewModel that the table pages share. It then
 * wires the pager to the tabs and to analytics, and opens the requested category page. While the
 * activity is started, a filter button opens StatsFilterDialog and a tooltip balloon is shown over
 * the pager; the balloon is dismissed if the orientation changes from the one seen at creation.
 * Table pages call showPlayer to stack player details above the pager, and Back removes them.
 */
package com.caltetra.liiga.presentation.ui.stats.table

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.skydoves.balloon.Balloon
import com.caltetra.lib.widget.PageChangeListenerAdapter
import com.caltetra.liiga.R
import com.caltetra.liiga.analytics.getScreenTitle
import com.caltetra.liiga.databinding.ActivityStatsTableBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.DetailsActivityBase
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.base.statsTooltipBalloon
import com.caltetra.liiga.presentation.ui.stats.PlayerStatsDetailsFragment
import com.caltetra.liiga.presentation.ui.stats.table.filters.StatsFilterDialog
import timber.log.Timber

class StatsTablesActivity : DetailsActivityBase(), StatsTableFragment.ShowPlayerStatsListener {

    override val hasTallToolbarStyle: Boolean = true

    private var statsToShow: String? = null
    private lateinit var binding: ActivityStatsTableBinding
    private lateinit var balloon: Balloon

    /**
     * Orientation from the configuration at creation. It is compared with the current
     * configuration to decide whether the tooltip must close.
     */
    private var initialOrientation = 0
    private lateinit var orientationEventListener: OrientationEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initialOrientation = resources.configuration.orientation
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stats_table)
        binding.root.adjustTopPadding()
        balloon = statsTooltipBalloon(R.string.stats_tooltip_text)
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // The sensor angle passed in is ignored. A showing balloon closes only when the
                // configuration orientation differs from the initial one.
                if (resources.configuration.orientation != initialOrientation &&
                    balloon.isShowing
                ) {
                    balloon.dismiss()
                }
            }
        }

        // Saved state takes precedence over the intent. The elvis applies to the whole if
        // expression, so a restored bundle without the key also throws, even when the intent still
        // carries the extra.
        statsToShow = if (savedInstanceState != null) {
            savedInstanceState.getString(STRING_EXTRA_STATS_TO_SHOW)
        } else {
            intent?.getStringExtra(STRING_EXTRA_STATS_TO_SHOW)
        } ?: throw AssertionError("Missing launch param stats to show.")

        // getIntExtra yields -1 when the extra is absent, and -1 later matches no category index.
        val initialStatsCategory = intent?.getIntExtra(INT_EXTRA_INITIAL_STAT_CATEGORY, -1)
        val initialSerieFilter = intent?.getStringExtra(STRING_EXTRA_INITIAL_SERIE_FILTER)
        val initialTeamFilter = intent?.getStringExtra(STRING_EXTRA_INITIAL_TEAM_FILTER)

        val vmFactory = getDiComponent().vmFactory()
        val viewModel = ViewModelProvider(this, vmFactory)[StatsTablesViewModel::class.java]
        // Table fragments fetch this same instance through requireActivity. These filters are set
        // here, before the pager adapter creates any page.
        viewModel.initialSerieFilter = initialSerieFilter
        viewModel.initialTeamFilter = initialTeamFilter


        val adapter = StatsTablesFragmentAdapter(
            statsToShow!!,
            { stringId -> getString(stringId) },
            supportFragmentManager
        )

        // Send an analytics event whenever the selected page changes.
        val analyticsService = getDiComponent().analyticsService()
        // Must match the strings written by the launcher intents. Any value other than team_stats
        // gets the player stats screen name.
        val screenName = if (statsToShow == "team_stats") {
            "joukkuetilastot"
        } else {
            "pelaajatilastot"
        }

        binding.statsTablesViewPager.adapter = adapter
        binding.statsTablesViewPager.addOnPageChangeListener(
            PageChangeListenerAdapter(
                onPageSelected = { index ->
                    val statsCategoryName = adapter.getScreenTitle(index)
                    analyticsService.sendNavigationEvent(
                        screenClass = StatsTablesActivity::class.java,
                        mainScreenName = screenName,
                        subScreenName = statsCategoryName
                    )
                }
            )
        )
        // Gap in pixels between pages, filled with the page margin drawable set below.
        binding.statsTablesViewPager.pageMargin = 50
        binding.statsTablesViewPager.setPageMarginDrawable(R.drawable.bg_stats_page_margin)

        // The tabs take their titles and selection from the pager, so this runs after the adapter
        // is set.
        binding.statsTablesTabs.setupWithViewPager(binding.statsTablesViewPager)

        // Example: if the extra holds a value found at position 2 in statsTableCategories, the
        // pager jumps to page 2 without a scroll animation. A missing extra (-1) or an unknown
        // value gives -1, and the first page stays selected.
        val initialCategoryIndex = adapter.statsTableCategories.indexOf(initialStatsCategory)
        if (initialCategoryIndex >= 0) {
            binding.statsTablesViewPager.setCurrentItem(initialCategoryIndex, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Read back in onCreate, where it takes precedence over the intent extra.
        outState.putString(STRING_EXTRA_STATS_TO_SHOW, statsToShow)
    }

    override fun onStart() {
        super.onStart()
        // Enabled only while started and disabled in onStop, so orientation callbacks do not
        // arrive while the activity is stopped.
        orientationEventListener.enable()

        // Set in onStart and cleared in onStop, so the filter dialog cannot be opened while the
        // activity is stopped.
        binding.filterButton.setOnClickListener {
            openFiltersDialog()
        }

        // Waits for a layout pass before showing the balloon centered on the pager. The listener
        // unregisters itself inside its callback.
        binding.statsTablesTabs.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                balloon.showAtCenter(binding.statsTablesViewPager)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()

        binding.filterButton.setOnClickListener(null)
    }

    override fun showPlayer(teamId: String, playerId: String) {
        // add rather than replace keeps the pager under the details fragment, and the back stack
        // entry lets Back remove it.
        supportFragmentManager.beginTransaction()
            .add(
                binding.hostFragmentContainer.id,
                PlayerStatsDetailsFragment.newInstance(teamId, playerId)
            )
            .addToBackStack(null)
            .commit()
    }

    private fun openFiltersDialog() {
        Timber.v("openFiltersDialog")
        // statsToShow is non-null once onCreate has finished. The tag names the dialog in the
        // fragment manager.
        StatsFilterDialog
            .newInstance(statsToShow!!)
            .show(supportFragmentManager, STATS_FILTER_DIALOG_TAG)
    }

    companion object {

        private const val STRING_EXTRA_STATS_TO_SHOW = "STATS_TO_SHOW"
        private const val INT_EXTRA_INITIAL_STAT_CATEGORY = "INITIAL_STAT_CATEGORY"
        private const val STRING_EXTRA_INITIAL_SERIE_FILTER = "INITIAL_SERIE_FILTER"
        private const val STRING_EXTRA_INITIAL_TEAM_FILTER = "INITIAL_TEAM_FILTER"

        private const val STATS_FILTER_DIALOG_TAG = "STATS_FILTER_DIALOG_TAG"

        /**
         * A null title puts no category extra, so the first page is shown. No team filter is set
         * for team stats, so initialTeamFilter reads as null.
         */
        fun newTeamStatsLauncherIntent(
            ctx: Context,
            title: Int?,
            serieFilterId: String?
        ): Intent {
            return Intent(ctx, StatsTablesActivity::class.java).apply {
                putExtra(STRING_EXTRA_STATS_TO_SHOW, "team_stats")
                putExtra(STRING_EXTRA_INITIAL_SERIE_FILTER, serieFilterId)

                title?.let {
                    putExtra(INT_EXTRA_INITIAL_STAT_CATEGORY, it)
                }
            }
        }

        /**
         * Like the team launcher, but with player_stats and a team filter. Null filters are stored
         * as null extras and read back as null.
         */
        fun newPlayerStatsLauncherIntent(
            ctx: Context,
            title: Int?,
            serieFilterId: String?,
            teamFilterId: String?
        ): Intent {
            return Intent(ctx, StatsTablesActivity::class.java).apply {
                putExtra(STRING_EXTRA_STATS_TO_SHOW, "player_stats")
                putExtra(STRING_EXTRA_INITIAL_SERIE_FILTER, serieFilterId)
                putExtra(STRING_EXTRA_INITIAL_TEAM_FILTER, teamFilterId)

                title?.let {
                    putExtra(INT_EXTRA_INITIAL_STAT_CATEGORY, it)
                }
            }
        }
    }
}
