/*
 * Shows the user's profile as two lists: a header list with an edit button and a list of detail
 * items. onCreateView binds the view model and asks it to load the profile, and onViewCreated
 * creates both adapters and their callbacks. onStart subscribes each adapter to its view model
 * stream and adds both subscriptions to the inherited disposable. Because onStart runs after
 * onViewCreated, both lateinit adapters are set before they are subscribed.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseProfileBinding
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.adapters.MobilePurchaseProfileHeaderAdapter
import com.caltetra.liiga.presentation.ui.mobilepurchase.adapters.MobilePurchaseProfileItemAdapter

class MobilePurchaseProfileFragment : MobilePurchaseFragmentBase(), BaseDialog.OnDismissListener {

    private lateinit var binding: FragmentMobilePurchaseProfileBinding
    private lateinit var profileHeaderAdapter: MobilePurchaseProfileHeaderAdapter
    private lateinit var profileDetailsAdapter: MobilePurchaseProfileItemAdapter

    companion object {
        fun newInstance(): MobilePurchaseProfileFragment {
            return MobilePurchaseProfileFragment()
        }
    }

    override val step: String get() {
        return "mobile_purchase_profile"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_purchase_profile, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getViewModel()
        // The load starts while the view is being created, before onStart subscribes the adapters
        // to the header and details streams.
        getViewModel()?.loadProfile()
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        getViewModel()?.apply {
            disposable.add(
                profileHeaderAdapter.observeListDataStream(getProfileHeader()).subscribe()
            )

            disposable.add(
                profileDetailsAdapter.observeListDataStream(getProfileDetails()).subscribe()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileHeaderAdapter = MobilePurchaseProfileHeaderAdapter(getImageLoaderDelegate())
        binding.profileHeaderRecyclerView.adapter = profileHeaderAdapter
        binding.profileHeaderRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // navigationManager may be null, in which case the edit tap does nothing.
        profileHeaderAdapter.editButtonAction = {
            navigationManager?.openProfile()
        }

        profileDetailsAdapter = MobilePurchaseProfileItemAdapter(getImageLoaderDelegate()).apply {
            // Each detail item carries its own step in value, so selecting one shows the item's
            // name in a long toast and moves the flow to that step; with no view model, only the
            // toast appears.
            onProfileItemSelected = {
                Toast.makeText(requireContext(), it.name, Toast.LENGTH_LONG).show()
                getViewModel()?.moveToStep(it.value)
            }
        }
        binding.ordersRecyclerView.adapter = profileDetailsAdapter
        binding.ordersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
