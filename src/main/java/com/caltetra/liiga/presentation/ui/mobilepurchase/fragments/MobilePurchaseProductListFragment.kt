/*
 * Shows the products of one purchase category, chosen by the category id that newInstance stores
 * in the fragment arguments. onViewCreated builds a product adapter whose taps go to the view
 * model's onProductSelected. It then subscribes the adapter to the view model's product stream for
 * that id and keeps the subscription in the inherited disposable. If the id argument or the view
 * model is missing, no stream is subscribed and the list stays empty.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseProductListBinding
import com.caltetra.liiga.models.MobilePurchaseCategory
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.RxDiffAdapter
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.adapters.MobilePurchaseProductAdapter
import timber.log.Timber

class MobilePurchaseProductListFragment : MobilePurchaseFragmentBase(), BaseDialog.OnDismissListener {

    companion object {
        private const val ARG_CATEGORY_ID = "category_id"

        fun newInstance(category: MobilePurchaseCategory): MobilePurchaseProductListFragment {
            return MobilePurchaseProductListFragment().apply {
                // Only the id goes into the arguments bundle, which Android keeps when the
                // fragment is recreated; the products are then fetched by that id through the view
                // model.
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_ID, category.id)
                }
            }
        }
    }

    private lateinit var binding: FragmentMobilePurchaseProductListBinding

    /**
     * Uses the home step identifier; this fragment has no step name of its own.
     */
    override val step: String get() {
        return "mobile_purchase_home"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_purchase_product_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = getViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter: RxDiffAdapter<ListItemViewModel> = MobilePurchaseProductAdapter(getImageLoaderDelegate()) {
            // The view model is looked up when the tap happens, so a tap made while none is
            // available is ignored.
            val vm = getViewModel()
            if (vm != null) {
                vm.onProductSelected(it)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        Timber.d("Has view model ${getViewModel() != null}")

        arguments?.also {
            it.getString(ARG_CATEGORY_ID)?.also { categoryId ->
                getViewModel()?.also { vm ->
                    disposable.add(
                        adapter.observeListDataStream(vm.getProductsByCategory(categoryId)).subscribe()
                    )
                }
            }
        }
    }

}
