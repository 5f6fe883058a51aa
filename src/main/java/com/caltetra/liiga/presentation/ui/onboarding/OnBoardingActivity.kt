/*
 * Runs the onboarding flow: a ViewPager shows one fragment per screen from
 * TeamConfImpl.onBoardingScreens, and a single button either moves to the next page or, on the
 * last page, records onboarding as done and opens MainActivity. The button label is an
 * ObservableInt bound into the layout and kept in step with the selected page by a page-change
 * listener. The listener and the canChangePage flag are set in onStart and cleared in onStop, so
 * page changes that screens request through requestPageChange only take effect while the activity
 * is started. An optional season card redeem token read from the launching intent is passed on
 * unchanged to MainActivity.
 */
package com.caltetra.liiga.presentation.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.databinding.ActivityOnboardingBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.base.adjustTopPadding
import timber.log.Timber

class OnBoardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    lateinit var onBoardingScreenAdapter: OnBoardingScreenAdapter

    /**
     * Holds a string resource id, not text; the layout reads it through the binding, so each set()
     * updates the button label.
     */
    val nextButtonText = ObservableInt(R.string.on_boarding_to_next_page)

    var seasonCardRedeemToken: String? = null

    private var canChangePage = false

    /**
     * The same key is used to read the token from the incoming intent and to write it into the
     * MainActivity intent.
     */
    val SEASON_CARD_REDEEM_TOKEN = "seasonCardRedeemToken"

    private val onBoardingPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            syncNextButtonText(position)
        }
    }

    private fun changePage() {
        val currentPagerPosition = binding.onBoardingViewPager.currentItem

        // With an empty adapter isLastPage is true, so one press finishes onboarding at once.
        if (onBoardingScreenAdapter.isLastPage(currentPagerPosition)) {
            Timber.v("OnBoarding completed")
            val appUsageService = getDiComponent().appUsageService()
            appUsageService.markOnBoardingDone()
            appUsageService.markShownLocationPermission()
            launchApp()
        } else {
            binding.onBoardingViewPager.currentItem = currentPagerPosition + 1
        }
    }

    private fun launchApp() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        seasonCardRedeemToken?.also { mainActivityIntent.putExtra(SEASON_CARD_REDEEM_TOKEN, it) }
        startActivity(mainActivityIntent)
        // Finishing removes onboarding from the back stack, so going back from MainActivity does
        // not return here.
        finish()
    }

    private fun syncNextButtonText(position: Int) {
        if (onBoardingScreenAdapter.isLastPage(position)) {
            nextButtonText.set(R.string.on_boarding_ready)
        } else {
            nextButtonText.set(R.string.on_boarding_to_next_page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        seasonCardRedeemToken = intent.extras?.getString(SEASON_CARD_REDEEM_TOKEN)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        binding.nextButtonText = nextButtonText

        onBoardingScreenAdapter =
            OnBoardingScreenAdapter(supportFragmentManager, TeamConfImpl.onBoardingScreens)
        binding.onBoardingViewPager.adapter = onBoardingScreenAdapter
        binding.onBoardingPagerIndicator.setViewPager(binding.onBoardingViewPager)
        binding.root.adjustTopPadding()

        // The listener is only registered in onStart, so the label is synced here for the starting
        // page; with a single screen it shows the ready text from the start.
        syncNextButtonText(binding.onBoardingViewPager.currentItem)
    }

    override fun onStart() {
        super.onStart()
        binding.onBoardingViewPager.addOnPageChangeListener(onBoardingPageChangeListener)
        binding.onBoardingNextPageButton.setOnClickListener { changePage() }
        canChangePage = true
    }

    override fun onStop() {
        super.onStop()
        binding.onBoardingViewPager.removeOnPageChangeListener(onBoardingPageChangeListener)
        canChangePage = false
    }

    /**
     * Changes the page; only allowed between onStart and onStop.
     */
    fun requestPageChange() {
        if (canChangePage) changePage() else Timber.w("Page can be changed only between start and stop.")
    }
}
