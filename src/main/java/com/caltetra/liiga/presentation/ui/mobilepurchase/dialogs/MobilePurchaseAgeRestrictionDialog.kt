/*
 * Shows the age restriction dialog. It works only inside MobilePurchaseMainFragment, whose view
 * model it borrows. In onCreate, the dialog registers its own dismiss as that view model's
 * closeListener. In onCreateView, it binds the layout to the same view model, so the view model
 * can close the dialog.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.DialogMobilePurchaseAgeRestrictionBinding
import com.caltetra.liiga.presentation.glide.FragmentImageLoader
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel
import com.caltetra.liiga.presentation.ui.mobilepurchase.fragments.MobilePurchaseMainFragment

import timber.log.Timber

class MobilePurchaseAgeRestrictionDialog : BaseDialog() {

    /**
     * The getter looks up the parent each time it is read. It returns null when there is no parent
     * fragment or when the parent is of another type, and it logs an error in the second case.
     */
    val viewModel: MobilePurchaseViewModel?
        get() {
            parentFragment?.let {
                if (it is MobilePurchaseMainFragment) {
                    return it.viewModel
                } else {
                    Timber.e("MobilePurchaseFragment can only exist inside %s", MobilePurchaseMainFragment::class.java.canonicalName)
                }
            }
            return null
        }
    private lateinit var binding: DialogMobilePurchaseAgeRestrictionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning the listener replaces any closeListener already held by the shared view model.
        viewModel?.closeListener = { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_mobile_purchase_age_restriction, container, false)
        // This may be null if the parent lookup fails, and the layout is then bound without a view
        // model.
        binding.viewModel = viewModel
        binding.imageLoader = FragmentImageLoader(this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
        fun newInstance(): MobilePurchaseAgeRestrictionDialog = MobilePurchaseAgeRestrictionDialog()
    }
}
