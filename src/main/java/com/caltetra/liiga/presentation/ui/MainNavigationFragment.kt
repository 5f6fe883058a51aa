/*
 * Hosts the main screen and its bottom navigation, and keeps the order status fresh. onCreateView
 * inflates the binding, gets both view models from the injected factory, and registers a broadcast
 * receiver that refreshes the order status; onDestroy unregisters it. Between onStart and onStop
 * the bottom navigation is connected to the navigation manager. onViewCreated observes the
 * playoffs flag to show or hide that menu item, and observes the open-order id to open receipts.
 */
package com.caltetra.liiga.presentation.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.databinding.FragmentMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel

class MainNavigationFragment : LiigaMainFragment() {
    private var binding: FragmentMainBinding by viewLifecycleBinding()
    private lateinit var viewModel: MainNavigationViewModel
    private lateinit var orderViewModel: MobilePurchaseOrderStatusViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Both view models come from one factory and are scoped to this fragment, so they outlive
        // configuration changes together with it.
        getDiComponent(this).vmFactory().let { factory ->
            viewModel = ViewModelProvider(this, factory)[MainNavigationViewModel::class.java]
            orderViewModel = ViewModelProvider(this, factory)[MobilePurchaseOrderStatusViewModel::class.java]

            binding.mainViewModel = viewModel
            binding.orderPreparedViewModel = orderViewModel
        }

        binding.imageLoader = getImageLoaderDelegate()

        // From Android 13 (TIRAMISU) the receiver is registered as not exported, so other apps
        // cannot reach it; older versions use the plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(refreshOrderStatusReceiver, IntentFilter(REFRESH_ORDER_BROADCAST), Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(refreshOrderStatusReceiver, IntentFilter(REFRESH_ORDER_BROADCAST))
        }
        return binding.root
    }

    /**
     * This is initialised when the fragment is constructed, so it exists before onCreateView
     * registers it. onReceive runs on the main thread, so it can call the view model directly.
     */
    private val refreshOrderStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            orderViewModel.refreshOrderStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the same instance that onCreateView registered.
        requireContext().unregisterReceiver(refreshOrderStatusReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The order status is refreshed on every resume, so it is current when the user returns to
        // the screen.
        orderViewModel.refreshOrderStatus()
    }

    override fun onStart() {
        super.onStart()
        // If there is no navigation manager, nothing is connected; the connection lasts only until
        // onStop.
        getNavigationManager()?.connectMainFragment(
                this,
                binding.bottomNavigation,
                R.id.mainViewFragmentContainer
        )

        // The playoffs flag is checked again on each start, so a change of mode appears when the
        // screen becomes visible again.
        viewModel.updateShouldDisplayPlayoffsTab()
    }

    override fun onStop() {
        super.onStop()
        getNavigationManager()?.disconnectMainFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!TeamConfImpl.supportBottomNavigationIconTint) {
            // A null tint list makes the icons keep their own colours.
            binding.bottomNavigation.itemIconTintList = null
        }

        viewModel.shouldDisplayPlayoffsTab.observe(viewLifecycleOwner) { shouldDisplay ->
            // 9 is the main view id of the playoffs tab
            val playoffsPos = TeamConfImpl.bottomNavMainViewMapping.entries.indexOfFirst {
                it.value == 9
            }
            if (playoffsPos != -1)
                binding.bottomNavigation.menu.getItem(playoffsPos)?.isVisible = shouldDisplay
        }

        orderViewModel.openOrderLiveData.observe(viewLifecycleOwner) { orderId ->
            orderId?.let {
                getNavigationManager()?.openReceipts(orderId)
                // Resetting to null stops receipts from opening again when an observer
                // re-attaches; the null emission is ignored by the let above.
                orderViewModel.openOrderLiveData.value = null
            }
        }
        // This runs on every view creation, not once per view model.
        orderViewModel.init()
    }

    companion object {
        fun newInstance(): Fragment {
            return MainNavigationFragment()
        }
        /**
         * This is the action string of the broadcast that triggers an order status refresh in this
         * fragment.
         */
        const val REFRESH_ORDER_BROADCAST = "com.caltetra.liiga.REFRESH_ORDER_BROADCAST"
    }

}
