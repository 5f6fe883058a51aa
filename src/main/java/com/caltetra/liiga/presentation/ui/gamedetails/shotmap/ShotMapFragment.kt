/*
 * Shows a game's shot list in a RecyclerView and keeps a shot-map drawing in the header in step
 * with the list's first visible item. onCreateView inflates the binding, and onViewCreated builds
 * the list adapter and the player drop-down; onStart relies on both, since it binds the view model
 * and subscribes to the shot stream and the player list. onStop disposes both subscriptions and
 * removes the app bar listener, so the streams are observed only between onStart and onStop. Each
 * emission from the shot stream clears the drawn shots, sets wasFiltered and nudges the list,
 * which makes the scroll listener redraw.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentGameDetailsShotMapBinding
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsChildFragment
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class ShotMapFragment : GameDetailsChildFragment(), AppBarLayout.OnOffsetChangedListener {

    private var binding: FragmentGameDetailsShotMapBinding by viewLifecycleBinding()

    private lateinit var shotMapAdapter: ListItemVmAdapter
    private var playerDropDownMenuDisposable: Disposable? = null
    private var shotMapStreamDisposable: Disposable? = null

    /**
     * Set by each shot stream emission and cleared by the scroll listener after one redraw. While
     * set, the next scroll draws from the first shot of the visible element's period.
     */
    private var wasFiltered: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_game_details_shot_map,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        binding.viewModel = viewModel
        binding.imageLoader = imageLoaderDelegate
        binding.lifecycleOwner = viewLifecycleOwner

        headerAppBar?.addOnOffsetChangedListener(this)
        // If viewModel is null, neither subscription is made and both disposables stay null, so
        // onStop has nothing to dispose.
        shotMapStreamDisposable = viewModel?.let {
            shotMapAdapter
                .observeListDataStream(it.shotMapStream)
                .subscribe(
                    {
                        // The old drawing is cleared before the nudge, so the scroll listener
                        // redraws against the new list contents.
                        binding.shotMapHeader.shotMap.removeAllShots()
                        wasFiltered = true
                        triggerOnScroll()
                    },
                    { Timber.e(it) }
                )
        }
        // Casts to the PlayerListArrayAdapter installed in setupPlayerDropDownMenu, so that setup
        // must run first. On a stream error the drop-down is hidden.
        playerDropDownMenuDisposable = viewModel?.playersDropDownList?.map { players ->
            (binding.shotMapHeader.autoCompleteTextView.adapter as PlayerListArrayAdapter)
                .addAll(players)
        }?.subscribe(
            {},
            {
                Timber.e(it)
                binding.shotMapHeader.autoCompleteTextView.visibility = View.GONE
            }
        )
    }

    override fun onStop() {
        super.onStop()
        shotMapStreamDisposable?.dispose()
        playerDropDownMenuDisposable?.dispose()
        headerAppBar?.removeOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        setupPlayerDropDownMenu()
    }

    private fun setupPlayerDropDownMenu() {
        binding.shotMapHeader.autoCompleteTextView.setDropDownBackgroundResource(R.drawable.player_list_popup_background)
        val playerListArrayAdapter = PlayerListArrayAdapter(requireContext())
        binding.shotMapHeader.autoCompleteTextView.apply {
            setAdapter(playerListArrayAdapter)
            // Passes the player id of the clicked row to the view model.
            setOnItemClickListener { _, _, position, _ ->
                viewModel?.selectPlayer(playerListArrayAdapter.getItem(position).playerId)
            }
        }
    }

    private fun setupRecyclerView() {
        shotMapAdapter = ListItemVmAdapter(imageLoaderDelegate)
        binding.shotMapRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.shotMapRecyclerView.adapter = shotMapAdapter
        binding.shotMapRecyclerView.setHasFixedSize(true)
        (binding.shotMapRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Keeps the shots drawn on the map in sync with the first visible list item
        binding.shotMapRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Compared with the new first visible position to tell whether the list moved up or
            // down.
            private var previousVisibleFirstElementPosition: Int = 0
            // True after the top of the list drew every shot. The next downward scroll clears that
            // full drawing before drawing incrementally.
            private var allShotsDrawn: Boolean = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val rv = (recyclerView.layoutManager as LinearLayoutManager)
                val firstVisibleElementPosition: Int = rv.findFirstVisibleItemPosition()

                val dataSource = shotMapAdapter.dataSource
                // findFirstVisibleItemPosition returns -1 when no item is shown, and that case is
                // skipped.
                if (firstVisibleElementPosition >= 0) {
                    viewModel?.updateShotInfo(dataSource?.get(firstVisibleElementPosition))

                    if (wasFiltered && firstVisibleElementPosition > 0) {
                        val firstVisibleElement = dataSource?.get(firstVisibleElementPosition)

                        // A stats row takes the period of the shot just before it, and a title row
                        // takes the period of the shot just after it. Those casts require the
                        // neighbouring items to be ShotVm.
                        val firstVisibleElementPeriod: Short = when (firstVisibleElement) {
                            is ShotVm -> (dataSource[firstVisibleElementPosition] as ShotVm).period
                            is PeriodShotStatsVm -> (dataSource[firstVisibleElementPosition - 1] as ShotVm).period
                            is PeriodTitleVm -> (dataSource[firstVisibleElementPosition + 1] as ShotVm).period
                            else -> 0
                        }

                        // Draws from the period's first shot to the visible position. For example,
                        // a shot at 7 in a period whose first shot is at 5 gives
                        // drawShot(dataSource, 5, 7). Returning here leaves
                        // previousVisibleFirstElementPosition unchanged.
                        binding.shotMapHeader.shotMap.drawShot(
                            dataSource,
                            dataSource?.indexOfFirst { it is ShotVm && it.period == firstVisibleElementPeriod }!!,
                            firstVisibleElementPosition
                        )

                        wasFiltered = false
                        return
                    }

                    // At the top, the whole list is drawn: with 12 items this is
                    // drawShot(dataSource, 0, 11). A null dataSource gives an end index of 0.
                    if (firstVisibleElementPosition == 0) {
                        binding.shotMapHeader.shotMap.drawShot(
                            dataSource,
                            firstVisibleElementPosition,
                            (dataSource?.size ?: 1) - 1
                        )
                        allShotsDrawn = true
                        return
                    } else {
                        // On an upward scroll, a shot row at the new position is removed, and a
                        // stats row redraws its period from that period's first shot. Any other
                        // row removes the shot just after it.
                        if (previousVisibleFirstElementPosition > firstVisibleElementPosition) {
                            when {
                                dataSource?.get(firstVisibleElementPosition) is ShotVm -> binding.shotMapHeader.shotMap.removeShot(
                                    firstVisibleElementPosition
                                )
                                dataSource?.get(firstVisibleElementPosition) is PeriodShotStatsVm -> binding.shotMapHeader.shotMap.drawShot(
                                    dataSource,
                                    dataSource.indexOfFirst { it is ShotVm && it.period == (dataSource[firstVisibleElementPosition - 1] as ShotVm).period },
                                    firstVisibleElementPosition
                                )
                                else -> binding.shotMapHeader.shotMap.removeShot(
                                    firstVisibleElementPosition + 1
                                )
                            }
                        } else {
                            // On a downward scroll, the drawing left from the top is cleared
                            // first. Shots from the previous position up to the new one are then
                            // added.
                            if (allShotsDrawn) {
                                binding.shotMapHeader.shotMap.removeAllShots()
                                allShotsDrawn = false
                            }
                            binding.shotMapHeader.shotMap.drawShot(
                                dataSource,
                                previousVisibleFirstElementPosition,
                                firstVisibleElementPosition
                            )
                        }
                    }
                    previousVisibleFirstElementPosition = firstVisibleElementPosition
                }
            }
        })
    }

    // Nudges the list by one pixel so that onScrolled runs and redraws the shot map
    private fun triggerOnScroll() {
        // Scrolls down by one pixel when possible, otherwise up, so a list already at its bottom
        // still fires onScrolled.
        if (binding.shotMapRecyclerView.canScrollVertically(1)) {
            binding.shotMapRecyclerView.smoothScrollBy(0, 1)
        } else {
            binding.shotMapRecyclerView.smoothScrollBy(0, -1)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is the amount the app bar's bottom falls short of its minimum visible height,
        // never below 0. For example, a minimum of 200 and a bottom of 150 give 50, so the views
        // move down 50 px and the list gets a 50 px bottom margin. A bottom of 200 or more gives
        // 0.
        val offset = 0.coerceAtLeast(
            (appBarLayout?.minimumHeightForVisibleOverlappingContent ?: 0) -
                (appBarLayout?.bottom ?: 0)
        ).toFloat()
        binding.scrollView.translationY = offset
        binding.shotMapRecyclerView.translationY = offset
        (binding.shotMapRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            0,
            0,
            offset.toInt()
        )
    }
}
