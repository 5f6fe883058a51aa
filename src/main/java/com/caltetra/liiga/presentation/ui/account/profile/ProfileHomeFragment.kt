/*
 * Shows the profile home screen as two vertical lists, a header list and a details list, whose
 * adapters follow the view model's profileHeader and profileDetails streams only between onStart
 * and onStop. Taps on rows go through adapter lambdas that call the view model, open age or gender
 * dialogs through the navigation manager, or launch the system notification settings. The profile
 * is reloaded when the view is created, on every resume and when a dialog reports dismissal, so
 * changes made elsewhere show up on return.
 */
package com.caltetra.liiga.presentation.ui.account.profile

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentProfileHomeBinding
import com.caltetra.liiga.presentation.notifications.ChannelDescriptors
import com.caltetra.liiga.presentation.ui.account.profile.adapters.ProfileDetailsAdapter
import com.caltetra.liiga.presentation.ui.account.profile.adapters.ProfileHeaderAdapter
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsSwitchVm
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderAddInfoVm
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class ProfileHomeFragment : ProfileFragmentBase(), BaseDialog.OnDismissListener {

    private lateinit var binding: FragmentProfileHomeBinding
    private lateinit var profileHeaderAdapter: ProfileHeaderAdapter
    private var profileCompletionAdapter: ProfileHeaderAdapter? = null
    private lateinit var profileDetailsAdapter: ProfileDetailsAdapter
    private val disposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is also kept in a field because onViewCreated needs it to reach both
        // recycler views.
        val binding: FragmentProfileHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_profile_home, container, false)
        this.binding = binding
        binding.apply {
            // With the view's lifecycle owner, LiveData bound in the layout stops updating once
            // the view is destroyed, even if the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileHeaderAdapter = ProfileHeaderAdapter(imageLoaderDelegate)
        binding.profileHeaderRecyclerView.apply {
            adapter = profileHeaderAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // viewModel is nullable here, so this and the other callbacks do nothing when it is
        // absent.
        profileHeaderAdapter.editButtonAction = { viewModel?.openEditProfile() }

        profileDetailsAdapter = ProfileDetailsAdapter(viewModel)
        // The row's isChecked is set only from the callback handed to updateSwitchValue, so
        // whether and when the switch changes is up to the view model.
        profileDetailsAdapter.switchToggleHandler = { vm: ProfileDetailsSwitchVm, _: Int, isChecked: Boolean ->
            viewModel?.updateSwitchValue(vm.key, isChecked) { vm.isChecked.set(isChecked) }
        }
        profileDetailsAdapter.showNotificationsAction = { this@ProfileHomeFragment.showNotificationSettings() }
        profileDetailsAdapter.showGeneralNotificationsAction = { this@ProfileHomeFragment.showGeneralNotificationSettings() }
        // Only the identifiers "age" and "gender" open a dialog; a row with any other identifier
        // does nothing when tapped.
        profileDetailsAdapter.addMissingAction = { vm: ProfileHeaderAddInfoVm ->
            if (vm.identifier == "age") this@ProfileHomeFragment.showAddAgeDialog() else if (vm.identifier == "gender") this@ProfileHomeFragment.showAddGenderDialog()
        }
        profileDetailsAdapter.showOrdersAction = { viewModel?.openOrderHistory() }
        binding.profileDetailsRecyclerView.apply {
            adapter = profileDetailsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Together with the call in onResume, this loads the profile twice when the fragment is
        // first shown.
        viewModel?.loadProfile()
    }

    override fun onResume() {
        super.onResume()
        // moveToStep is called only when the step differs, so a resume that is already on
        // "profile_home" does not set it again.
        if (viewModel?.currentStep?.value != "profile_home") viewModel?.moveToStep(
            "profile_home"
        )
        viewModel?.loadProfile()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and pairs with disposable.clear() in onStop. The adapters already exist
        // here because onViewCreated runs before onStart.
        viewModel?.let {
            disposable.add(
                profileHeaderAdapter.observeListDataStream(it.profileHeader).subscribe()
            )
            disposable.add(
                profileDetailsAdapter.observeListDataStream(it.profileDetails).subscribe()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() drops the subscriptions but leaves the container usable, so onStart can add new
        // ones after the fragment is started again.
        disposable.clear()
    }

    private fun showNotificationSettings() {
        // The intent comes from a prebuilt map keyed by channel id; if the key is absent or there
        // is no navigation manager, only an error is logged.
        val intent = ChannelDescriptors.channelSettingsIntentMap["CHANNEL_ID_INFO_MESSAGES"]
        val navigationManager = navigationManager
        if (intent != null && navigationManager != null) {
            navigationManager.openNotificationChannelSettings(intent)
        } else {
            Timber.e("Channel with id %s was not found", "CHANNEL_ID_INFO_MESSAGES")
        }
    }

    private fun showGeneralNotificationSettings() {
        val intent: Intent
        // Per-app notification settings exist from Android 8.0 (API 26); older versions fall back
        // to the app's details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        } else {
            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:${requireContext().packageName}")
        }
        startActivity(intent)
    }

    /**
     * Reloading here lets a value entered in a dismissed dialog appear in the lists.
     */
    override fun onDialogDismiss() {
        viewModel?.loadProfile()
    }

    private fun showAddAgeDialog() {
        navigationManager?.openUpdateAgeDialog(this)
    }

    private fun showAddGenderDialog() {
        navigationManager?.openUpdateGenderDialog(this)
    }

    /**
     * Only the positive button calls deleteUser; the negative button has no listener, so it just
     * closes the dialog.
     */
    private fun showDeleteUserDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
        alertDialogBuilder.setTitle(R.string.delete_user)
        alertDialogBuilder.setMessage(R.string.delete_user_confirmation)
        alertDialogBuilder.setPositiveButton(R.string.delete) { _, _ -> viewModel?.deleteUser() }
        alertDialogBuilder.setNegativeButton(R.string.cancel, null)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    companion object {
        fun newInstance(): ProfileHomeFragment {
            return ProfileHomeFragment()
        }
    }
}
