/*
 * Shows the profile edit form, binding its layout to the view model taken from the enclosing
 * profile fragment. Taps open a birth date picker, the change-password and delete-user dialogs, a
 * phone number tooltip and a gender dropdown, and the choices are passed back to the view model.
 * Delete confirmation returns through onDeleteListener. The view and tooltip are created in
 * onCreateView, and every listener is attached in onViewCreated, which relies on binding and
 * balloon already being set.
 */
package com.caltetra.liiga.presentation.ui.account.profile

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentProfileFormBinding
import com.caltetra.liiga.di.android.diComponent
import com.caltetra.liiga.presentation.base.createLiigaBalloon
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog

class ProfileFormFragment : ProfileFragmentBase(), BaseDialog.OnDeleteListener {

    companion object {

        fun newInstance(): ProfileFormFragment {
            return ProfileFormFragment()
        }
    }

    private lateinit var binding: FragmentProfileFormBinding
    private lateinit var balloon: Balloon
    /**
     * Passes the clicked item's position, not its text, to the view model. The current gender is
     * shown with filtering off, so the dropdown list is not narrowed to that text.
     */
    private fun initializeGenderDropdown() {
        val genderDropdownAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.genders_array,
            R.layout.gender_list_dropdown_item
        )
        binding.additionalInfoGenderForm.setGenders(genderDropdownAdapter)
        binding.additionalInfoGenderForm.ProfileEditGenderPicker.setText(
            viewModel?.getGender()?.let { context?.getString(it) }, false
        )
        binding.additionalInfoGenderForm.ProfileEditGenderPicker.setOnItemClickListener { _, _, p2, _ ->
            viewModel?.updateGender(p2)
        }
        binding.deleteButton.setOnClickListener {
            showDeleteUserDialog()
        }

    }

    private fun showChangePasswordDialog() {
        navigationManager?.openChangePasswordDialog()
    }

    private fun showDatePickerDialog() {
        // DateValidatorPointBackward.now() disables every date after today, so a future birth date
        // cannot be picked.
        val constraintsBuilder =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
        datePickerBuilder.setTheme(R.style.MaterialCalendarTheme)
        datePickerBuilder.setTitleText(R.string.profile_date_picker_title)
        // Opens on the birth date already stored in the view model, if there is one.
        datePickerBuilder.setSelection(viewModel?.birthDate)
        datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
        val datePickerDialog = datePickerBuilder.build()
        // The picker's Long selection is handed to the view model unchanged.
        datePickerDialog.addOnPositiveButtonClickListener {
            viewModel?.updateBirthDate(it)
        }
        // The tag comes from the dialog's toString, so it differs for each instance rather than
        // being a fixed lookup key.
        datePickerDialog.show(parentFragmentManager, datePickerDialog.toString())
    }


    private fun showDeleteUserDialog() {
        navigationManager?.openDeleteUserDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_form,
            container,
            false
        )
        // Ties the binding's observers to the view's lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The tooltip is built once for each view and is shown later from the phone field's end
        // icon.
        balloon = createLiigaBalloon(R.string.phone_number_tooltip)
        // This is null when the fragment is not inside ProfileMainFragment.
        binding.vm = viewModel

        return binding.root
    }

    /**
     * Called by the delete-user dialog, which was opened with this fragment as its listener.
     */
    override fun onDeleteListener() {
        viewModel?.deleteUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a navigation event with this class and a fixed screen label.
        diComponent.analyticsService().sendNavigationEvent(this::class.java,"profiilin muokkaus")
        // Stretches the phone prefix view to the full field height and centers its text within it.
        binding.accountForm.phoneNumberLayout.prefixTextView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.accountForm.phoneNumberLayout.prefixTextView.gravity = Gravity.CENTER
        binding.additionalInfoForm.birthDateField.setOnClickListener {
            showDatePickerDialog()
        }
        binding.passwordForm.changePasswordButton.setOnClickListener {
            showChangePasswordDialog()
        }
        binding.accountForm.phoneNumberLayout.setEndIconOnClickListener {
            it.showAlignBottom(balloon)
        }
        // Runs after the other listeners are attached, once binding is ready.
        initializeGenderDropdown()
    }
}
