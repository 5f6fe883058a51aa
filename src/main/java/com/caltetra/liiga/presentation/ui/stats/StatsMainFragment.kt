/*
 * Hosts the stats tabs. onCreateView gets StatsViewModel from the DI factory and inflates the
 * layout, and onViewCreated wires a StatsViewAdapter into the view pager and the tab strip. Each
 * page selection sends a navigation event that carries the selected page's screen title. viewModel
 * is internal so that StatsChildFragment pages can read it from their parent. It must therefore be
 * assigned in onCreateView before any child page starts.
 */
package com.caltetra.liiga.presentation.ui.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.lib.widget.PageChangeListenerAdapter
import com.caltetra.liiga.R
import com.caltetra.liiga.analytics.getScreenTitle
import com.caltetra.liiga.databinding.FragmentStatsMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.LiigaView

class StatsMainFragment : LiigaMainFragment(), LiigaView {
    private var binding: FragmentStatsMainBinding by viewLifecycleBinding()

    override val hasTallToolbarStyle = true
    override val viewId: Int = 4

    internal lateinit var viewModel: StatsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vmFactory = getDiComponent(this).vmFactory()
        viewModel = ViewModelProvider(this, vmFactory).get(StatsViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stats_main, container, false)
        binding.root.adjustTopPadding()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager scopes the tab fragments to this fragment, which is what lets
        // StatsChildFragment reach it as parentFragment.
        val viewAdapter = StatsViewAdapter(context, childFragmentManager)
        val analyticsService = getDiComponent(this).analyticsService()
        // Only page selection is handled, and every event sends the fixed label "tilastot"
        // together with the title of the selected page.
        val statsPageChangeListener = PageChangeListenerAdapter(onPageSelected = { position: Int ->
            val screenTitle = viewAdapter.getScreenTitle(position)
            analyticsService.sendNavigationEvent(StatsMainFragment::class.java, "tilastot", screenTitle)
        })

        binding.statsViewPager.adapter = viewAdapter
        binding.statsViewPager.addOnPageChangeListener(statsPageChangeListener)
        // Runs after the adapter is set, so the tabs take their titles from that adapter.
        binding.statsTabs.setupWithViewPager(binding.statsViewPager)
    }

    companion object {
        fun newInstance(): Fragment {
            return StatsMainFragment()
        }
    }
}
