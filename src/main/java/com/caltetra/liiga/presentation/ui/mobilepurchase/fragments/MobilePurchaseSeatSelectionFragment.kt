/*
 * Runs the section, row and seat picker of the mobile purchase flow. Three Rx streams from the
 * view model's seat service fill the dropdown adapters on the main thread. Each click writes the
 * choice back to that service and clears the choices below it, so a section click empties row and
 * seat and a row click empties seat. The proceed flag turns on after a seat click, or when a
 * chosen row has no seats and ordering without a seat is allowed. onResume puts back a seat
 * already chosen and then re-checks which inputs are enabled.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.core.presentation.binding.BindingAdapters
import com.caltetra.liiga.databinding.FragmentMobilePurchaseSeatSelectionBinding
import com.caltetra.liiga.di.android.diComponent
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber

class MobilePurchaseSeatSelectionFragment : MobilePurchaseFragmentBase(), BaseDialog.OnDismissListener {
    private lateinit var sectionsAdapter: ArrayAdapter<Any>
    private lateinit var rowsAdapter: ArrayAdapter<String>
    private lateinit var seatsAdapter: ArrayAdapter<String>
    private lateinit var binding: FragmentMobilePurchaseSeatSelectionBinding

    override val step: String
        get() = "mobile_purchase_seat_selection"

    /**
     * Calls the dismiss listener's implementation of this member; the two overrides below do the
     * same.
     */
    override fun navigateToLogin() {
        super<BaseDialog.OnDismissListener>.navigateToLogin()
    }

    override fun onDialogDismiss() {
        super<BaseDialog.OnDismissListener>.onDialogDismiss()
    }

    override fun popStack() {
        super<BaseDialog.OnDismissListener>.popStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before onViewCreated, because the subscriptions and
        // enableSeatSelection write to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_purchase_seat_selection, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        sectionsAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.gender_list_dropdown_item,
                ArrayList()
        )

        rowsAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.gender_list_dropdown_item,
                ArrayList()
        )

        seatsAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.gender_list_dropdown_item,
                ArrayList()
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Passing false as the filter argument fills each field without opening its dropdown; the
        // restored text then counts as a selection in enableSeatSelection.
        viewModel?.mobilePurchaseSeatService?.getChosenSeat()?.let {
            binding.sectionInput.setText(it.section, false)
            binding.rowInput.setText(it.row, false)
            binding.seatInput.setText(it.seatNumber, false)
        }
        enableSeatSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local non-null copy is what the click lambdas capture; with no view model, the
        // method returns before any subscription is made.
        val viewModel = viewModel
                ?: return
        diComponent.analyticsService().sendNavigationEvent(
                MobilePurchaseSeatSelectionFragment::class.java,
                "mobile_purchase_seat_selection")
        Timber.i("Seat selection created")
        viewModel.getAvailableSeats()
        // Loading stays on until the first sections emission sets it back to false.
        viewModel.isLoading.set(true)
        enableSeatSelection()

        disposable.add(viewModel.mobilePurchaseSeatService.getSeatMapSections()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { seatMap: List<MobilePurchase.SeatMap> ->
                    sectionsAdapter.clear()
                    for (section in seatMap) {
                        Timber.tag("Section: ").d(section.name)
                        sectionsAdapter.add(section.name)
                    }
                    sectionsAdapter.notifyDataSetChanged()

                    binding.sections = sectionsAdapter
                    // The listener indexes the seatMap from this same emission, so a clicked
                    // position matches the order in which the loop added the names.
                    binding.sectionInput.setOnItemClickListener { _, _, position, _: Long ->
                        clearSelections()
                        viewModel.mobilePurchaseSeatService.setArenaSection(seatMap[position].name.toString())
                        // allowAlcohol may be null, and comparing it with true maps null to false.
                        viewModel.mobilePurchaseSeatService.getChosenSeat().alcoholAllowed = seatMap[position].allowAlcohol == true
                    }
                    viewModel.isLoading.set(false)
                })

        disposable.add(viewModel.mobilePurchaseSeatService.getRowsForSection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { rows: List<String> ->
                    rowsAdapter = ArrayAdapter(
                            requireActivity(),
                            R.layout.gender_list_dropdown_item,
                            rows)
                    binding.rowInput.setOnItemClickListener { _, _, position, _ ->
                        clearSeatSelection()
                        viewModel.mobilePurchaseSeatService.setArenaRow(rows[position].toString())
                    }

                    binding.rows = rowsAdapter
                    rowsAdapter.notifyDataSetChanged()
                })

        disposable.add(viewModel.mobilePurchaseSeatService.getAvailableSeatsForRow()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { seats: List<String> ->
                    checkIfValidInputs(seats, viewModel)
                    seatsAdapter = ArrayAdapter(
                            requireActivity(),
                            R.layout.gender_list_dropdown_item,
                            seats)

                    binding.seatInput.setOnItemClickListener { _, _, position, _ ->
                        viewModel.canProceedSeatSelection.set(true)
                        viewModel.mobilePurchaseSeatService.setArenaSeat(seats[position].toString())
                    }
                    binding.seats = seatsAdapter
                    seatsAdapter.notifyDataSetChanged()
                })

        Timber.d("onViewCreated")
    }

    private fun clearSelections() {
        Timber.d("Clearing selections")
        viewModel?.mobilePurchaseSeatService?.clearChosenRow()
        viewModel?.canProceedSeatSelection?.set(false)
        binding.rowInput.setText(null)
        clearSeatSelection()
    }

    private fun clearSeatSelection() {
        viewModel?.mobilePurchaseSeatService?.clearChosenSeat()
        binding.seatInput.setText(null)
    }

    private fun enableSeatSelection() {
        // Each field opens only when the field above it has text. For example, with section filled
        // and row empty, the row field is enabled and the seat field is not.
        with(BindingAdapters) { binding.seatInputLayout.enableWithAlpha(binding.rowInput.text.isNotEmpty()) }
        with(BindingAdapters) { binding.rowInputLayout.enableWithAlpha(binding.sectionInput.text.isNotEmpty()) }
        viewModel?.run {
            binding.isSeatSelectionHidden = allowOrderWithoutSeat.get()
            // Seat text that onResume put back counts as a chosen seat, so proceeding stays
            // allowed after returning to this screen.
            if (binding.seatInput.text?.isNotEmpty() == true) {
                canProceedSeatSelection.set(true)
            }
        }
    }

    private fun checkIfValidInputs(seats: List<String>, model: MobilePurchaseViewModel) {
        Timber.d("checkIfValidInputs")
        // For example, seats [] with row "5" allows ordering without a seat and lets the user
        // proceed. With an empty row, or with any seats, it takes the else branch.
        if (seats.isEmpty() && binding.rowInput.text.isNotEmpty()) {
            model.allowOrderWithoutSeat.set(true)
            if (binding.rowInput.text.isNotEmpty()) {
                model.canProceedSeatSelection.set(true)
            }
            enableSeatSelection()
        } else {
            // Puts the seat hint back and blocks proceeding until a seat is clicked.
            binding.seatInputLayout.hint = getString(R.string.mobile_purchase_seat_button_text)
            model.allowOrderWithoutSeat.set(false)
            model.canProceedSeatSelection.set(false)
            enableSeatSelection()
        }
    }

    private fun checkIfAgeRestrictedProductsActive(sections: List<MobilePurchase.SeatMap>, position: Int, model: MobilePurchaseViewModel) {
        // A null allowAlcohol is treated as false, and this method never sets the flag back to
        // false.
        if (sections[position].allowAlcohol == true) {
            model.showAgeRestrictedProducts.set(true)
        }
    }

    companion object {
        fun newInstance(): MobilePurchaseSeatSelectionFragment {
            return MobilePurchaseSeatSelectionFragment()
        }
    }
}
