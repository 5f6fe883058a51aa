/*
 * Shows the password reset step of the login flow. Its layout is bound to the viewModel taken from
 * AccountLoginFragmentBase, and an analytics navigation event is sent each time the view is
 * created. The companion newInstance takes no arguments, so the screen gets all of its state from
 * that view model.
 */
package com.caltetra.liiga.presentation.ui.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentAccountLoginResetPasswordBinding
import com.caltetra.liiga.di.android.getDiComponent

class AccountLoginResetPasswordFragment : AccountLoginFragmentBase() {

  companion object {
    fun newInstance(): AccountLoginResetPasswordFragment {
      return AccountLoginResetPasswordFragment()
    }
  }

  private lateinit var binding: FragmentAccountLoginResetPasswordBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_account_login_reset_password,
      container,
      false
    )
    // Tying the binding to the view lifecycle stops LiveData updates once the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The screen names are fixed strings reported as the main screen and the sub screen.
    getDiComponent().analyticsService().sendNavigationEvent(
      screenClass = AccountLoginResetPasswordFragment::class.java,
      mainScreenName = "kirjautuminen",
      subScreenName = "salasanan nollaus"
    )
  }
}
