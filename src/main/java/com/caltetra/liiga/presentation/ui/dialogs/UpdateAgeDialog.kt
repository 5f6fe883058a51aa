/*
 * Shows a date picker for choosing a birthdate and passes each picked date to a view model. The
 * view model comes from the dependency-injection factory, and the dialog's close action is wired
 * into it as a listener. Android calls onCreate before onCreateView, so viewModel is already set
 * when the picker callback and the binding use it.
 */
package com.caltetra.liiga.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.DialogUpdateProfileAgeValueBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateAgeViewModel
import timber.log.Timber
import java.util.Calendar

class UpdateAgeDialog : BaseDialog() {

    private lateinit var binding : DialogUpdateProfileAgeValueBinding
    lateinit var viewModel : UpdateAgeViewModel;

    companion object {
        fun newInstance() : UpdateAgeDialog {
            return UpdateAgeDialog();
        }
    }

    /**
     * Caps the picker at the current time and starts it on today's date. The month passed to
     * setBirthdate is zero-based, as with Calendar, so 5 March arrives as month 2.
     */
    private fun initDatePicker() {
        binding.updateDatePicker.apply {
            // Setting maxDate stops the user from picking a birthdate in the future.
            maxDate = System.currentTimeMillis();
        }
        val now = Calendar.getInstance();
        now.timeInMillis = System.currentTimeMillis();
        binding.updateDatePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        {
            _: DatePicker, year, month, day ->
                viewModel.setBirthdate(year, month, day);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        val component = getDiComponent(this);
        viewModel = ViewModelProvider(this, component.vmFactory()).get(UpdateAgeViewModel::class.java);
        // The view model calls this listener to close the dialog, so it never needs a reference to
        // the fragment.
        viewModel.closeListener = {
            Timber.d("Dismiss dialog")
            dismiss();
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_profile_age_value, container, false);
        // This has to run after the inflate above, because initDatePicker reads binding, and a
        // lateinit property that is read before it is set throws.
        initDatePicker();
        binding.viewModel = viewModel;
        return binding.root;
    }
}
