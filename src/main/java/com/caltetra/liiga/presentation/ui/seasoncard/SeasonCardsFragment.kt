/*
 * Shows the signed-in user's season cards in a list and lets the user lend, return or take back a
 * card. After the view is created, the adapter is set up and subscribed to the view model's card
 * stream. The resulting disposable is disposed in onStop and replaced in onStart. Stream errors
 * with HTTP 401 or 403 log the user out and send them to login, and other errors show the no-cards
 * view. Borrow clicks call the view model or open a borrow dialog, and the view model's onExitView
 * closes this screen.
 */
package com.caltetra.liiga.presentation.ui.seasoncard

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentSeasonCardBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPadding

import io.reactivex.rxjava3.disposables.Disposable

import retrofit2.HttpException

import timber.log.Timber

class SeasonCardsFragment: DetailsFragmentBase() {
    private var binding: FragmentSeasonCardBinding by viewLifecycleBinding()
    override val hasTallToolbarStyle = false
    private lateinit var viewModel: SeasonCardsViewModel
    private lateinit var adapter: SeasonCardsAdapter
    /**
     * Assigned only by subscribeSeasonCards; onStart checks isDisposed to decide whether to
     * subscribe again.
     */
    private lateinit var seasonCardStreamDisposable: Disposable

    companion object {
        fun newInstance(): SeasonCardsFragment { return SeasonCardsFragment() }
    }

    private fun subscribeSeasonCards() {
        // doFinally runs on completion, error or disposal, so the progress bar is hidden in every
        // case; onStart shows it again before resubscribing.
        seasonCardStreamDisposable = adapter.observeListDataStream(viewModel.seasonCardsStream)
            .doFinally { binding.progressBar.visibility = View.GONE }
            .subscribe({
                // Only an empty list changes visibility; a non-empty list leaves the no-cards
                // container as it is.
                if (it.isEmpty()) binding.noCardsContainer.visibility = View.VISIBLE
            }, {
                Timber.e(it)
                // A 401 or 403 means the login is no longer accepted: tokens are cleared, this
                // screen is popped and login is opened.
                if (it is HttpException && (it.code() == 401 || it.code() == 403)) {
                    viewModel.forgetLoginToken()
                    parentFragmentManager.popBackStack()
                    navigationManager?.openLogin(true)
                    Toast.makeText(context, getString(R.string.please_sign_in_again), Toast.LENGTH_SHORT).show()
                } else {
                    // Any other failure reuses the no-cards container as its error state.
                    binding.noCardsContainer.visibility = View.VISIBLE
                }
            })
    }

    private fun initRecyclerView() {
        adapter = SeasonCardsAdapter(imageLoaderDelegate)

        binding.seasonCardsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.seasonCardsRecyclerView.adapter = adapter
        // The 8 dp spacing is converted to pixels; for example, at a density of 2.0 it is 16 px,
        // and toInt truncates any fraction.
        binding.seasonCardsRecyclerView.addItemDecoration(SeasonCardItemDecoration(
            TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
                .toInt()
        ))

        // Must come after the adapter is created, because subscribeSeasonCards subscribes through
        // it.
        subscribeSeasonCards()

        // A borrowed card is taken back by its owner or returned by a borrower; a card that is not
        // borrowed opens the borrow dialog, with the ticket id passed under "key_ticket_id".
        adapter.borrowClickHandler = { ticketId, isBorrowed, isOwner ->
            if (isBorrowed) {
                if (isOwner) {
                    viewModel.takeSeasonCardBack(ticketId)
                } else {
                    viewModel.returnSeasonCard(ticketId)
                }
            } else {
                BorrowSeasonCardFragment().apply {
                    arguments = Bundle().apply { putInt("key_ticket_id", ticketId) }
                }.show(
                    parentFragmentManager,
                    "borrow_season_card_fragment"
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Created before the binding, because the layout is given this view model.
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory())[SeasonCardsViewModel::class.java]

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_season_card, container, false)
        binding.viewModel = viewModel
        // Lets LiveData used in the layout update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.adjustTopPadding()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The first start finds the subscription from onViewCreated still active and skips this;
        // after onStop has disposed it, a new subscription and progress bar are started.
        if (::seasonCardStreamDisposable.isInitialized && seasonCardStreamDisposable.isDisposed) {
            binding.progressBar.visibility = View.VISIBLE
            subscribeSeasonCards()
        }
    }

    override fun onStop() {
        super.onStop()
        // Relies on onViewCreated having already assigned the disposable through initRecyclerView.
        seasonCardStreamDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()

        binding.purchaseTicketsButton.setOnClickListener {
            navigationManager?.openUrlWithChromeTabs(null, viewModel.getSeasonCardPurchaseUrl())
        }

        // onExitView starts false, so only a successful return or take-back pops this screen.
        viewModel.onExitView.observe(viewLifecycleOwner) { onExitView ->
            if (onExitView)
                parentFragmentManager.popBackStack()
        }
    }
}
