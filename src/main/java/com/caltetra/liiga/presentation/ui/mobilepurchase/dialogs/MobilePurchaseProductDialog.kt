/*
 * Shows a product dialog that borrows the view model of its parent MobilePurchaseMainFragment. In
 * onCreate, it installs dismiss as the view model's closeListener. In onCreateView, it binds the
 * product layout to that same view model and to a fragment-scoped image loader.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.DialogMobilePurchaseProductBinding
import com.caltetra.liiga.presentation.glide.FragmentImageLoader
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel
import com.caltetra.liiga.presentation.ui.mobilepurchase.fragments.MobilePurchaseMainFragment

import timber.log.Timber

class MobilePurchaseProductDialog : BaseDialog() {

    /**
     * The parent is looked up again on each read. The result is null with no parent, and null with
     * an error log when the parent is of another type.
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
    private lateinit var binding: DialogMobilePurchaseProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This overwrites the shared closeListener, so a closing request from the view model
        // dismisses this dialog.
        viewModel?.closeListener = { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_mobile_purchase_product, container, false)
        binding.viewModel = viewModel
        binding.imageLoader = FragmentImageLoader(this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
        fun newInstance(): MobilePurchaseProductDialog = MobilePurchaseProductDialog()
    }
}
