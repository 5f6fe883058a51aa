/*
 * Shows a full-width dialog where the user picks an expiry date and then asks for a borrow link
 * for a season card. The date can only be set through a date picker, which stores it in expireDate
 * and writes it into the text field. Tapping the borrow button reads the ticket id from the
 * arguments, the chosen date and the profile the view model loaded. It passes them to
 * borrowSeasonCard. When the view model posts a share URL, the fragment opens the system share
 * chooser and dismisses itself.
 */
package com.caltetra.liiga.presentation.ui.seasoncard

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentBorrowSeasonCardBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.models.ShareTokenRequest

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

class BorrowSeasonCardFragment : DialogFragment() {
    companion object {
        const val TAG = "borrow_season_card_fragment"
        const val KEY_TICKET_ID = "key_ticket_id"
        private const val EXPIRE_DATE_DISPLAY_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Set only by the date picker callback, so it stays null until the user picks a date, and the
     * request body then carries a null expiry.
     */
    private var expireDate: DateTime? = null

    private var binding: FragmentBorrowSeasonCardBinding by viewLifecycleBinding()
    private lateinit var viewModel: BorrowSeasonCardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the profile load started in the view model's constructor is
        // not repeated while the fragment lives.
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory())[BorrowSeasonCardViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_borrow_season_card,
            container,
            false
        )
        binding.viewModel = viewModel
        // Lets layout bindings observe the view model's data only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Widens the dialog to the screen width each time it resumes.
        val params = dialog?.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removing the key listener blocks typing, so the date can only come from the picker.
        binding.expireDateEditText.keyListener = null
        binding.expireDateEditText.setOnClickListener {
            // Hides any keyboard that focusing the field may have shown before the picker opens.
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
            if (imm is InputMethodManager) {
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
            openDatePickerDialog()
        }

        binding.borrowBtn.setOnClickListener {
            // When arguments exist but lack the key, getInt gives 0. The !! below needs arguments
            // to be set.
            val ticketId = arguments?.getInt(KEY_TICKET_ID)
            val expireDate: String? = expireDate?.toString(EXPIRE_DATE_DISPLAY_FORMAT)
            // The profile is loaded asynchronously into a lateinit field. A tap before it arrives
            // throws here, which is logged, and the tap is ignored.
            val profile = try {
                viewModel.profile
            } catch (e: UninitializedPropertyAccessException) {
                Timber.e(e)
                return@setOnClickListener
            }

            // The field text and the body's expiry both hold the same yyyy-MM-dd date once one has
            // been picked.
            viewModel.borrowSeasonCard(
                ticketId!!,
                binding.expireDateEditText.text.toString(),
                ShareTokenRequest(profile.userId, expireDate)
            )
        }

        // Only the success value reacts; other values are ignored.
        viewModel.result.observe(viewLifecycleOwner, {
            if (it == BorrowSeasonCardViewModel.RESULT_SUCCESS) {
                Toast.makeText(context, getString(R.string.borrow_success), Toast.LENGTH_SHORT).show()
                dismiss()
            }
        })

        viewModel.shareBorrowSeasonCardUrl.observe(viewLifecycleOwner, {
            if (it != null) {
                shareBorrowSeasonCardUrl(it)
                // LiveData hands its last value to new observers, so clearing it stops the same
                // URL being shared again.
                viewModel.shareBorrowSeasonCardUrl.postValue(null)
                dismiss()
            }
        })
    }

    private fun openDatePickerDialog() {
        with(DateTime.now()) {
            // Joda months run 1 to 12 and the picker's run 0 to 11, so the month is lowered by one
            // here and raised by one in the callback. For example, Joda month 3 opens the picker
            // at 2, and picking 2 gives Joda month 3.
            val datePickerDialog: DatePickerDialog = DatePickerDialog(
                requireContext(),
                R.style.datePicker,
                { _, year, month, day ->
                    val selectedDate: DateTime = DateTime(
                        year,
                        month + 1,
                        day, 0, 0
                    )
                    // The selected day is stored at midnight in the default time zone.
                    expireDate = selectedDate
                    binding.expireDateEditText.setText(selectedDate.toString(DateTimeFormat.forPattern("yyyy-MM-dd")))
                }, year, monthOfYear - 1, dayOfMonth,
            )

            // Setting the minimum date to the current instant stops earlier days from being
            // picked.
            datePickerDialog.datePicker.minDate = millis

            datePickerDialog.show()
        }

    }

    private fun shareBorrowSeasonCardUrl(url: String) {
        Timber.tag("BorrowSeasonCardFragment").d("shareBorrowSeasonCardUrl: $url")

        val appName = requireContext().getString(R.string.app_name)
        // The message is formatted from the app name and the URL.
        val shareBodyText = requireContext().getString(R.string.borrow_season_card_share_message, appName, url)

        try {
            val shareIntent = Intent()
            shareIntent.type = "text/plain"
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
            shareIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.borrow_season_card_share_url))
            // If no app can handle the chooser, the exception is only logged, and the observer
            // still dismisses the dialog.
            startActivity(Intent.createChooser(shareIntent, null))

        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
