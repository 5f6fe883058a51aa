/*
 * Hosts one game's details. onCreate reads the season and game id arguments and initialises the
 * view model that the child tabs share, onCreateView binds the layout to that view model, and
 * onViewCreated sets up the four-tab pager and the notifications and radio buttons. Between
 * onStart and onStop the fragment follows the view model's game-started stream, so the stats tab
 * switches from the team comparison to the game's statistics once the game begins. The radio
 * button drives LiigaBroadcastPlayerService through foreground-service intents. Instances come
 * from newInstance, because onCreate fails without its arguments.
 */
package com.caltetra.liiga.presentation.ui.gamedetails

import android.app.ForegroundServiceStartNotAllowedException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.databinding.FragmentGameDetailsBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.ChildFragmentAdapter
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.audioplayer.LiigaBroadcastPlayerService
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupFragment
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotMapFragment
import com.caltetra.liiga.presentation.ui.gamedetails.stats.BeforeGameStatsFragment
import com.caltetra.liiga.presentation.ui.gamedetails.stats.GameStatsFragment
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.TimelineFragment
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * One game: a header with the teams and score, and the events, lineup, stats and shot map tabs.
 * The tabs are children of this fragment and share its [viewModel].
 */
class GameDetailsFragment : DetailsFragmentBase() {

    /**
     * Assigned in onCreateView; onViewCreated and the onStart subscriber read it only after that.
     */
    private var binding: FragmentGameDetailsBinding by viewLifecycleBinding()

    /**
     * Assigned once in onCreate. The child tabs read it through
     * GameDetailsChildFragment.viewModel.
     */
    var viewModel: GameDetailsViewModel? = null
        private set

    /** Null while this fragment has no view. */
    val headerAppBar: AppBarLayout?
        get() = view?.findViewById(R.id.headerAppBar)

    /**
     * Both are read from the arguments in onCreate and later used by the notifications button.
     */
    private lateinit var season: String
    private lateinit var gameId: String

    /**
     * Holds the onStart subscription so that onStop can end it; each onStart replaces it.
     */
    private var gameStartedDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without newInstance has neither argument and stops here with an
        // AssertionError.
        season = arguments?.getString(ARG_SEASON) ?: throw AssertionError("Missing argument season")
        gameId = arguments?.getString(ARG_GAME_ID) ?: throw AssertionError("Missing argument gameId")

        // Scoped to this fragment, so the same view model survives recreation. init returns at
        // once after its first call, so running this again on every onCreate does no harm.
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory())
            .get(GameDetailsViewModel::class.java)
            .also { it.init(season, gameId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details, container, false)
        binding.root.adjustTopPadding()
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The starting value picks the stats tab before the stream answers. init may already have
        // set it from the cached game list, so a finished game opens directly on
        // GameStatsFragment.
        val viewAdapter = GameDetailsViewAdapter(context, childFragmentManager, viewModel?.gameStarted ?: false)
        binding.gameDetailsViewPager.adapter = viewAdapter
        // The tab labels come from the adapter's page titles.
        binding.gameDetailsTabs.setupWithViewPager(binding.gameDetailsViewPager)

        // The tab asked for is opened once; after that the pager keeps the user's choice.
        if (savedInstanceState == null) {
            // For example, R.string.tab_title_stats gives position 2. When the argument is absent,
            // getInt returns 0, which is not in the list, so indexOf gives -1 and that is raised
            // to 0.
            val initialTab = viewAdapter.positionOfTitle(arguments?.getInt(ARG_INITIAL_VIEW_ID) ?: 0)
            binding.gameDetailsViewPager.currentItem = initialTab
        }

        binding.notificationsButton.setOnClickListener {
            // Until the game is known from the cache or the first response, there is no start time
            // and the tap does nothing.
            val startsAt = viewModel?.gameState?.game?.startTime ?: return@setOnClickListener
            // The start time is passed as epoch milliseconds of the Joda DateTime.
            navigationManager?.openNotificationsDialogForSingleGame(season, gameId, startsAt.millis)
        }

        view.findViewById<View>(R.id.radioButton).apply {
            // GONE also removes the button's space when the broadcast feature is off.
            visibility = if (TeamConfImpl.broadcastFeatureEnabled) View.VISIBLE else View.GONE
            setOnClickListener { toggleRadio() }
        }
    }

    /**
     * Stops the live radio when it plays. Otherwise, while the game's radio is on air, binds the
     * player service, which loads the stream, and then starts playback as a foreground service.
     */
    private fun toggleRadio() {
        // A detached fragment has no context, so the tap is ignored.
        val ctx = context ?: return
        val player = Intent(ctx, LiigaBroadcastPlayerService::class.java)
        // The value may be null before the service reports; == true counts that as not running.
        if (LiigaBroadcastPlayerService.isRunning.value == true) {
            // While the player runs, every tap sends PAUSE_PLAY to the running service.
            startRadioService(ctx, player.putExtra(LiigaBroadcastPlayerService.PLAY_PAUSE_ACTION, LiigaBroadcastPlayerService.PAUSE_PLAY))
            return
        }
        // If there is no game yet, radioOnAir is false. For example, with radioOnMinutesBeforeGame
        // 30 and a start at 18:30, taps count from 18:00.
        val vm = viewModel?.takeIf { it.radioOnAir() } ?: return
        // Intent(player) makes a copy, so BROADCAST_URL goes only in the bind intent. The
        // application context is used for both binding and unbinding, and BIND_AUTO_CREATE creates
        // the service if it is not running.
        ctx.applicationContext.bindService(Intent(player).putExtra(LiigaBroadcastPlayerService.BROADCAST_URL, vm.broadcastUrl), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Playback starts only once the bind has connected. The title reads "home - away"
                // from the header's team names.
                startRadioService(ctx, player
                    .putExtra(LiigaBroadcastPlayerService.GAME_TITLE, "${vm.gameState.homeTeamName.get()} - ${vm.gameState.awayTeamName.get()}")
                    .putExtra(LiigaBroadcastPlayerService.PLAY_PAUSE_ACTION, LiigaBroadcastPlayerService.START_PLAY))
                // The service was started just above, so it keeps running after this unbind; the
                // binding was only needed to create it.
                ctx.applicationContext.unbindService(this)
            }

            // Nothing to release, since the connection is unbound as soon as it connects.
            override fun onServiceDisconnected(name: ComponentName?) {}
        }, Context.BIND_AUTO_CREATE)
    }

    /**
     * Both radio paths start the service here. A refused start is only logged, so the tap then has
     * no effect.
     */
    private fun startRadioService(ctx: Context, intent: Intent) {
        try {
            ContextCompat.startForegroundService(ctx, intent)
        } catch (e: IllegalStateException) {
            // ForegroundServiceStartNotAllowedException (Android 12 on) when the app is in the background.
            Timber.e(e, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) ExceptionMessages.messageOf(e) else "Radio not started")
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribing starts or joins the view model's shared details stream, which replays its
        // latest value at once. An error is only logged and ends the subscription until the next
        // onStart.
        gameStartedDisposable = viewModel?.gameStartedStream?.subscribe({ started ->
            (binding.gameDetailsViewPager.adapter as? GameDetailsViewAdapter)?.setGameStarted(started)
        }, { error -> Timber.e(error, "Error in game details stream") })
    }

    override fun onStop() {
        super.onStop()
        // If this was the last subscriber to the shared stream, polling stops until the next
        // subscription.
        gameStartedDisposable?.dispose()
    }

    /**
     * The stats tab compares the teams until the game starts, and shows the game's statistics
     * from then on.
     */
    private class GameDetailsViewAdapter(
        ctx: Context?,
        fm: FragmentManager,
        private var gameStarted: Boolean
    ) : ChildFragmentAdapter(ctx, fm) {

        /**
         * The order gives the tab positions: events 0, lineup 1, stats 2, shot map 3.
         */
        override val childViewTitleResIDs: List<Int> = listOf(
            R.string.tab_title_events,
            R.string.tab_title_lineup,
            R.string.tab_title_stats,
            R.string.tab_title_shot_map
        )

        /** An unknown title opens the first tab. */
        fun positionOfTitle(titleResId: Int): Int = childViewTitleResIDs.indexOf(titleResId).coerceAtLeast(0)

        /**
         * Only a real change calls notifyDataSetChanged, which makes the pager check each live tab
         * through getItemPosition.
         */
        fun setGameStarted(started: Boolean) {
            if (started != gameStarted) {
                gameStarted = started
                notifyDataSetChanged()
            }
        }

        /**
         * title is a string resource id; any title not matched above gets the shot map.
         */
        override fun initFragmentForTitle(title: Int): Fragment = when (title) {
            R.string.tab_title_events -> TimelineFragment()
            R.string.tab_title_lineup -> LineupFragment()
            // The fragment kind is fixed when the tab is created; a later start is handled by
            // getItemId and getItemPosition.
            R.string.tab_title_stats -> if (gameStarted) GameStatsFragment() else BeforeGameStatsFragment()
            else -> ShotMapFragment()
        }

        // The two kinds of stats tab are kept apart, so the pager never reuses the wrong one.
        override fun getItemId(position: Int): Long =
            if (childViewTitleResIDs[position] == R.string.tab_title_stats && gameStarted) STARTED_STATS_ITEM_ID
            else position.toLong()

        /**
         * Once the game has started, only the BeforeGameStatsFragment reports POSITION_NONE, so
         * the pager drops it and creates the stats tab again under item id 100, this time as a
         * GameStatsFragment.
         */
        override fun getItemPosition(item: Any): Int =
            if (item is BeforeGameStatsFragment && gameStarted) PagerAdapter.POSITION_NONE
            else PagerAdapter.POSITION_UNCHANGED
    }

    companion object {
        /**
         * Argument keys written by newInstance and read in onCreate.
         */
        private const val ARG_SEASON = "season"
        private const val ARG_GAME_ID = "game_id"
        private const val ARG_INITIAL_VIEW_ID = "initial_view_id"
        /**
         * Lies outside the position ids 0 to 3, so it cannot match another tab's id.
         */
        private const val STARTED_STATS_ITEM_ID = 100L

        /**
         * @param initialViewId the title of the tab to open, e.g. R.string.tab_title_events; the
         * first tab when null.
         */
        fun newInstance(season: String, gameId: String, initialViewId: Int? = null): Fragment =
            GameDetailsFragment().apply {
                // Set before the fragment is attached; the framework keeps arguments across
                // recreation.
                arguments = Bundle().apply {
                    putString(ARG_SEASON, season)
                    putString(ARG_GAME_ID, gameId)
                    // When initialViewId is null the key is left out, and onCreate falls back to
                    // the first tab.
                    initialViewId?.let { putInt(ARG_INITIAL_VIEW_ID, it) }
                }
            }
    }
}
