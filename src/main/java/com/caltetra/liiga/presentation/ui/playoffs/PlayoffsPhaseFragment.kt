/*
 * Lists the pairs of one playoff phase vertically. The phase number is put in the arguments by
 * newInstance and read in onCreate. From onStart to onStop, the adapter observes the parent view
 * model's stream for this phase, and clicking a pair opens that pair's games. It must be a child
 * of PlayoffsFragment to share its view model.
 */
package com.caltetra.liiga.presentation.ui.playoffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentPlayoffsPhaseBinding
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import io.reactivex.rxjava3.disposables.Disposable

class PlayoffsPhaseFragment : LiigaMainFragment()
{
	private var binding by viewLifecycleBinding<FragmentPlayoffsPhaseBinding>()

	override fun onCreate(savedInstanceState : Bundle?)
	{
		super.onCreate(savedInstanceState)

		// Only null arguments throw here; a bundle without the key gives 0.
		phase = arguments?.getInt(ARG_PHASE) ?: throw AssertionError("Missing arg phase")
	}

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playoffs_phase, container, false)

		return binding.root
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)

		adapter = PlayoffsPairsAdapter(imageLoaderDelegate)
		binding.playoffPhaseRecyclerView.layoutManager = LinearLayoutManager(context)
		binding.playoffPhaseRecyclerView.adapter = adapter
	}

	override fun onStart()
	{
		super.onStart()

		// phase!! holds because onCreate sets phase before onStart runs.
		disposable = adapter.observeListDataStream(viewModel.initStreamForPhase(phase!!)).subscribe()
		adapter.clickHandler = { pair ->
			navigationManager?.openPlayoffsPairGames(pair.phaseNumber, pair.pairNumber, pair.serie)
		}
	}

	override fun onStop()
	{
		super.onStop()

		disposable?.dispose()
		// Clearing the handler means clicks while stopped don't navigate.
		adapter.clickHandler = null
	}

	/**
	 * Evaluated on every access; the cast throws if the parent is not a PlayoffsFragment.
	 */
	private val viewModel : PlayOffsViewModel
		get() = (parentFragment as PlayoffsFragment).viewModel

	private lateinit var adapter : PlayoffsPairsAdapter

	private var disposable : Disposable? = null

	private var phase : Int? = null

	companion object
	{
		private const val ARG_PHASE = "arg_phase"

		// The phase goes in the arguments bundle because the framework restores it when it
		// recreates the fragment, which it can't do with constructor parameters.
		fun newInstance(phase : Int) : Fragment
		{
			val args = Bundle()
			args.putInt(ARG_PHASE, phase)

			val fragment = PlayoffsPhaseFragment()
			fragment.arguments = args

			return fragment
		}
	}
}
