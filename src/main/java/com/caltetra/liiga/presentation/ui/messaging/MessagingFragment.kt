/*
 * Shows the message list screen. It inflates the layout, gets a fragment-scoped MessagingViewModel
 * and feeds the view model's message stream into a MessagingAdapter. The subscription is made when
 * the view is created, disposed in onStop and made again in onStart, so messages are observed only
 * while the screen is started. Tapping a message opens product details when it has a product id,
 * otherwise its link in a custom tab.
 */
package com.caltetra.liiga.presentation.ui.messaging

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMessagingBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardItemDecoration
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class MessagingFragment : DetailsFragmentBase() {
    private var binding: FragmentMessagingBinding by viewLifecycleBinding()
    private lateinit var viewModel: MessagingViewModel
    private lateinit var adapter: MessagingAdapter
    private lateinit var messageStreamDisposable: Disposable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messaging, container, false)

        // Scoped to this fragment, so the view model and its cached message stream outlive view
        // recreation.
        viewModel = ViewModelProvider(this, getDiComponent(this).vmFactory())[MessagingViewModel::class.java]
        binding.viewModel = viewModel

        binding.root.adjustTopPadding()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super, so the adapter and the first subscription already exist when onStart
        // checks them.
        initRecyclerView()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // On the first start, the subscription made in initRecyclerView is still live, so this is
        // skipped. After onStop has disposed it, a new one is made.
        if (::messageStreamDisposable.isInitialized && messageStreamDisposable.isDisposed) {
            messageStreamDisposable = subscribeToMessageStream()
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends the message subscription. It is made again in onStart or when the view is recreated.
        messageStreamDisposable.dispose()
    }

    private fun initRecyclerView() {
        adapter = MessagingAdapter(imageLoaderDelegate)

        binding.messageRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.messageRecyclerView.adapter = adapter

        // Converts 8dp to pixels for the current density, for example 16 px at density 2.0.
        val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8F, resources.displayMetrics).toInt()
        binding.messageRecyclerView.addItemDecoration(SeasonCardItemDecoration(spacing))

        // The adapter must be set first, because the subscription goes through it.
        messageStreamDisposable = subscribeToMessageStream()


        adapter.messageClickHandler = {
            if (it.productId != null) {
                navigationManager?.openProductDetails(it.productId.toString())
            } else if (it.url != null) {
                navigationManager?.openUrlWithChromeTabs(url = it.url)
            }
        }

    }

    private fun subscribeToMessageStream(): Disposable {
        return adapter.observeListDataStream(viewModel.messageStream)
                .doOnComplete {
                    // Runs only when the stream completes, not when it fails.
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe(
                        {
                            // Only shows the empty state; nothing here hides it again.
                            if (it.isEmpty()) {
                                binding.noMessagesContainer.visibility = View.VISIBLE
                            }
                        },
                        { exception -> Timber.e(exception) }
                )
    }

    companion object {
        fun newInstance(): Fragment =
                MessagingFragment()
    }
}
