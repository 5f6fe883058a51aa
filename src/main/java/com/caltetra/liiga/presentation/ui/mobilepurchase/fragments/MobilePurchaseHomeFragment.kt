/*
 * Shows the mobile purchase landing step: a collapsible arena map and a pager of product
 * categories with one tab per category. onCreateView inflates the data-binding layout and wires
 * the map toggle. onViewCreated needs the view model that the base class supplies. It reports
 * navigation, asks the view model to refresh categories, and rebuilds the pager data and tab
 * titles each time the categories LiveData emits.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseHomeBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.adapters.MobilePurchaseCategoryFragmentAdapter
import timber.log.Timber

class MobilePurchaseHomeFragment : MobilePurchaseFragmentBase(),
        BaseDialog.OnDismissListener {

    /**
     * Step key for this screen; it is the same string the main purchase fragment uses for its home
     * step and for the back-stack entry it pops to.
     */
    override val step: String get() {
        return "mobile_purchase_home"
    }

    companion object {

        fun newInstance(): MobilePurchaseHomeFragment {
            return MobilePurchaseHomeFragment()
        }
    }

    private lateinit var binding: FragmentMobilePurchaseHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mobile_purchase_home,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each tap flips the map between shown and hidden and turns the icon a further 180
        // degrees, so the icon alternates between two orientations in step with the map.
        binding.arenaMap.arenaMapCollapseIcon.setOnClickListener {
            if (binding.arenaMap.arenaMapImage.visibility == View.GONE) {
                binding.arenaMap.arenaMapImage.visibility = View.VISIBLE
                binding.arenaMap.arenaMapCollapseIcon.rotation += 180
            } else {
                binding.arenaMap.arenaMapImage.visibility = View.GONE
                binding.arenaMap.arenaMapCollapseIcon.rotation += 180
            }

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a view model, no analytics or category loading happen, and the layout keeps
        // whatever viewModel value was bound in onCreateView.
        val viewModel = viewModel ?: return
        getDiComponent().analyticsService()
                .sendNavigationEvent(
                        this::class.java,
                        "mobile_purchase_home"
                )

        // The adapter starts with no categories and is filled only by the observer below.
        val adapter = MobilePurchaseCategoryFragmentAdapter(this, emptyList())

        binding.categoryListings.productsPager.adapter = adapter

        viewModel.refreshCategories()
        viewModel.categories.observe(viewLifecycleOwner, {
            adapter.updateData(it)

            Timber.d("Categories ${it.size}")
            for (cat in it) {
                Timber.d(cat.name)
            }
            // A new mediator is attached on every emission so tab titles follow the latest list;
            // the emptiness check keeps an empty list from being indexed.
            TabLayoutMediator(
                    binding.categoryListings.tabLayout,
                    binding.categoryListings.productsPager
            ) { tab, position ->
                if (it.isNotEmpty()) {
                    tab.setText(it[position].name)
                }
            }.attach()
        })
    }
}
