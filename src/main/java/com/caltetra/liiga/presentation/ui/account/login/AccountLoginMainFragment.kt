/*
 * Runs the account login screen: it inflates a data-bound layout, gets an AccountLoginViewModel
 * from the DI factory, and observes the view model's currentStep string to either place a child
 * fragment in loginChildFragmentContainer or hand off to navigationManager. The Navigate value and
 * extra strings passed to newInstance are read back from the arguments only when the step becomes
 * "login_exit", to pick where the user goes after signing in. exitLogin is the shared finish step
 * for those exit routes.
 */
package com.caltetra.liiga.presentation.ui.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.core.extensions.displaySnackBar
import com.caltetra.liiga.core.extensions.hideSoftKeyboard
import com.caltetra.liiga.databinding.FragmentAccountLoginMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import com.caltetra.liiga.presentation.ui.account.AccountDetailsFragmentBase
import timber.log.Timber

class AccountLoginMainFragment : AccountDetailsFragmentBase() {

  companion object {
    private const val NAVIGATE_KEY = "navigate"

    fun newInstance(navigate: Navigate = Navigate.NONE, fannexLink: String? = null, seasonCardRedeemToken: String? = null): AccountLoginMainFragment {
      return AccountLoginMainFragment().apply {
        arguments = Bundle().apply {
          putString(NAVIGATE_KEY, navigate.name)
          putString("fannex_link", fannexLink)
          putString("season_card_redeem_token", seasonCardRedeemToken)
        }
      }
    }
  }

  enum class Navigate {
    NONE,
    SEASON_CARD,
    FANNEX_LINK,
    MOBILE_PURCHASE,
    PROFILE,
    REDEEM_SEASON_CARD
  }

  override val supportBackNavigation: Boolean
    get() = true

  private lateinit var binding: FragmentAccountLoginMainBinding

  override val hasTallToolbarStyle: Boolean
    get() = true

  /**
   * Sub-steps opened through openSubFragment are placed in this container.
   */
  override val fragmentContainerId: Int = R.id.loginChildFragmentContainer

  lateinit var viewModel: AccountLoginViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_login_main, container, false)
    binding.lifecycleOwner = this.viewLifecycleOwner

    // The view model is scoped to this fragment and built by the factory from the DI component.
    viewModel = ViewModelProvider(this, getDiComponent().vmFactory()).get(AccountLoginViewModel::class.java)
    binding.viewModel = viewModel

    // Pads the root by the top inset from the base class before its first draw.
    binding.root.adjustTopPaddingOnPreDraw(getTopInsetPadding())

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Shows the first element of the redeem status pair as a long toast whenever the status
    // changes.
    viewModel.redeemSeasonCardStatus.observe(viewLifecycleOwner) {
      Toast.makeText(requireContext(), it.first, Toast.LENGTH_LONG).show()
    }

    viewModel.currentStep.observe(viewLifecycleOwner, { step ->
      when (step) {
        "login_exit" -> {
          // Without arguments there is no target, so the observer returns without calling
          // exitLogin.
          val extras = arguments ?: return@observe
          // A missing or unrecognised name, including NONE, falls through to a plain exitLogin.
          when (extras.getString(NAVIGATE_KEY)) {
            Navigate.SEASON_CARD.name -> {
              exitLogin()
              navigationManager?.openSmsVerification(true)
            }
            Navigate.PROFILE.name -> {
              exitLogin()
              navigationManager?.openProfile()
            }
            Navigate.FANNEX_LINK.name -> {
              val fannexLink = extras.getString("fannex_link")

              if (fannexLink != null) {
                // exitLogin runs inside the callback, after the view model resolves the link; a
                // null url skips the browser but still exits.
                viewModel.handleFannexLink(fannexLink) { url ->
                  if (url != null) {
                    navigationManager?.openUrlWithChromeTabs(url = url, titleVisibility = 2)
                  }
                  exitLogin()
                }
              } else {
                exitLogin()
              }
            }
            Navigate.MOBILE_PURCHASE.name -> {
              exitLogin()
              navigationManager?.openMobilePurchase()
            }
            Navigate.REDEEM_SEASON_CARD.name -> {
              val redeemToken = extras.getString("season_card_redeem_token")
              // Redeems only while no status exists yet, so a repeated "login_exit" does not send
              // the token again.
              if (viewModel.redeemSeasonCardStatus.value == null) {
                viewModel.redeemSeasonCard(redeemToken)
              }
              // The second element of the pair is the success flag: true continues to SMS
              // verification, false only exits.
              viewModel.redeemSeasonCardStatus.observe(viewLifecycleOwner, {
                if (it.second) {
                  exitLogin()
                  navigationManager?.openSmsVerification(true)
                } else {
                  exitLogin()
                }
              })
            }
            else -> exitLogin()
          }
        }
        "login_form" -> {
          // Go back to main login form
          openSubFragment(step, AccountLoginFormFragment.newInstance(), true)
        }
        "registration_incomplete" -> {
          navigationManager?.openSocialLoginSignUp()
        }
        "login_verify" -> {
          // If the form email is null or not a String, logs a warning and returns without opening
          // sign-up.
          navigationManager?.openSignUp(viewModel.formState.email.text.get() as? String ?: run {
            Timber.w("Email to verify was null")
            return@observe
          })
        }
        "forgot_password" -> {
          openSubFragment(step, AccountLoginForgotPasswordFragment.newInstance(), true)
        }
        "reset_password" -> {
          openSubFragment(step, AccountLoginResetPasswordFragment.newInstance(), true)
        }
        "reset_password_success" -> {
          // Pop back to the login form
          childFragmentManager.popBackStack(null, 1)
          activity?.let {
            it.displaySnackBar(R.string.account_login_reset_password_successful)
          }
          openSubFragment(step, AccountLoginFormFragment.newInstance(), true)
        }
      }
    })
  }

  /**
   * Clears the navigation back stack, hides the keyboard and shows the sign-in success snackbar;
   * each activity step is skipped when the fragment is detached.
   */
  private fun exitLogin() {
    Timber.v("Exit account login")
    navigationManager?.clearBackStack()
    activity?.let { it.hideSoftKeyboard(requireContext(), requireView()) }
    activity?.let { it.displaySnackBar(R.string.account_sign_in_successful) }
  }
}
