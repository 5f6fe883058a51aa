/*
 * Shows the side menu as a list and turns taps on its rows into navigation. The view model is
 * created in onCreateView and the adapter in onViewCreated, so both exist by onStart. onStart
 * subscribes the adapter to the view model's menu stream and installs the row and login click
 * handlers. onStop disposes that subscription and clears both handlers. Every navigation call is
 * skipped while navigationManager is null.
 */
package com.caltetra.liiga.presentation.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.extensions.displaySnackBar
import com.caltetra.liiga.databinding.FragmentMenuBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemAdapter
import com.caltetra.liiga.presentation.ui.menu.list.MenuItemVm
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class MenuFragment : LiigaMainFragment() {

	private var binding: FragmentMenuBinding by viewLifecycleBinding()
	private lateinit var menuAdapter: MenuItemAdapter
	private lateinit var viewModel: MenuViewModel
	private var disposable: Disposable? = null

	companion object {
		fun newInstance(): Fragment {
			return MenuFragment()
		}
	}

	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		val diComponent = getDiComponent(this)
		val vmFactory = diComponent.vmFactory()
		viewModel = ViewModelProvider(this, vmFactory).get(MenuViewModel::class.java)

		val fragBinding: ViewDataBinding = DataBindingUtil.inflate(
				inflater, R.layout.fragment_menu, container, false
		)
		binding = fragBinding as FragmentMenuBinding

		return binding.root
	}

	override fun onStart() {
		super.onStart()
		// The subscription is kept so onStop can dispose it; otherwise each restart would add
		// another one.
		disposable = menuAdapter.observeListDataStream(viewModel.menuStream).subscribe()
		// Dispatches on the item's type string, and unlisted types do nothing. Most branches pop
		// the back stack first, but open_source_licenses and external links open on top of it.
		menuAdapter.clickHandlerFunc = { item ->
			Timber.v("onClick: %s", item.titleText)

			when (item.type) {
				"settings" -> {
					navigationManager?.popBackStack()
					navigationManager?.openSettings()
				}
				"notifications" -> {
					navigationManager?.popBackStack()
					navigationManager?.openNotificationSettings()
				}
				"messaging" -> {
					navigationManager?.popBackStack()
					navigationManager?.openMessagingView()
				}
				"open_source_licenses" -> {
					navigationManager?.openOpenSourceLicenses()
					getDiComponent(this).analyticsService().sendNavigationEvent(
							MenuFragment::class.java,
							"avoin lähdekoodi",
					)
				}
				"profile" -> {
					navigationManager?.popBackStack()
					navigationManager?.openProfile()
				}
				"external_link" -> {
					val extLink = item as MenuItemVm.Link
					// A fannex row goes through the view model. Any other row type, including a
					// null row, opens in Chrome tabs with the item title.
					when (extLink.menuRow?.type) {
						"ext_app_link" -> {
							navigationManager?.openExternalApp(extLink.url)
						}
						"fannex" -> {
							val url = item.menuRow?.url
							// With SSO but a null ticket id nothing is opened, yet the analytics
							// event below is still sent.
							viewModel.handleFannexLink(url) { hasSSO, ticketId ->
								if (hasSSO) {
									ticketId?.let {
										navigationManager?.openUrlWithChromeTabs(null, ticketId, 2)
									}
								} else {
									navigationManager?.openLogin(fannexLink = url)
								}
								val sendNavigationEvent = getDiComponent(
										this
								).analyticsService()
								sendNavigationEvent.sendNavigationEvent(
										MenuFragment::class.java, "fannex"
								)
							}
						}
						else -> {
							navigationManager?.openUrlWithChromeTabs(extLink.titleText, extLink.url)
						}
					}
				}
				"season_cards" -> {
					navigationManager?.popBackStack()
					// Login is needed when account login is enabled and the user is signed out, or
					// when it is disabled and the card screen cannot open. For example, enabled,
					// signed in and canOpen false leads to SMS verification.
					if ((TeamConfImpl.accountLoginEnabled && !viewModel.isSignedIn) || (!viewModel.canOpenSeasonCardFragment() && !TeamConfImpl.accountLoginEnabled)) {
						navigationManager?.openLogin(true)
					} else if (!viewModel.canOpenSeasonCardFragment() && TeamConfImpl.accountLoginEnabled && viewModel.isSignedIn) {
						navigationManager?.openSmsVerification(true)
					} else {
						navigationManager?.openSeasonCardFragment()
					}
				}
				"team_subscription" -> {
					// A signed-out user gets login without popping the back stack; only the other
					// two branches pop it.
					if (!viewModel.isSignedIn) {
						navigationManager?.openLogin()
					} else if (viewModel.teamSubscriptionService.requiresSMSVerification()) {
						navigationManager?.popBackStack()
						navigationManager?.openSmsVerification()
					} else {
						navigationManager?.popBackStack()
						navigationManager?.openFragment(
								viewModel.teamSubscriptionService.fragment,
								viewModel.teamSubscriptionService.serviceName
						)
					}
				}
				"mobile_purchase" -> {
					navigationManager?.popBackStack()
					if (TeamConfImpl.accountLoginEnabled && viewModel.isSignedIn) {
						navigationManager?.openMobilePurchase()
					} else {
						navigationManager?.openLoginForMobilePurchase()
					}
					// Sent after either branch, so a redirect to login also counts as a purchase
					// open.
					getDiComponent(this).analyticsService().sendNavigationEvent(
							MenuFragment::class.java,
							"mobile_purchase_open",
					)
				}
			}
		}
		menuAdapter.loginClickHandlerFunc = { item ->
			// the same click handler is used both for logging in and logging out
			val shouldLogout = item.isLoggedIn

			if (shouldLogout) {
				// On logout the drawer is closed and an open season cards screen is popped before
				// the snackbar confirms sign-out.
				viewModel.logout()
				navigationManager?.invokeHostCommand("close_drawer_if_open")
				if (navigationManager?.isSeasonCardsFragmentOpen() == true) {
					navigationManager?.popBackStack()
				}
				activity?.let { it.displaySnackBar(R.string.account_sign_out_successful) }
			} else {
				navigationManager?.openLogin()
			}
		}
	}

	override fun onStop() {
		super.onStop()
		disposable?.dispose()
		menuAdapter.clickHandlerFunc = null
		menuAdapter.loginClickHandlerFunc = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A new adapter is built for each view, before onStart uses it.
		menuAdapter = MenuItemAdapter(imageLoaderDelegate)
		binding.menuRecyclerView.layoutManager = LinearLayoutManager(context)
		binding.menuRecyclerView.adapter = menuAdapter
	}
}
