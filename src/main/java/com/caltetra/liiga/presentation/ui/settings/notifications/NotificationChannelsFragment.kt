package com.caltetra.liiga.presentation.ui.settings.notifications

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentNotificationChannelsBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.models.NotificationChannelDescriptor
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.BindingRecyclerViewAdapter
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.notifications.ChannelDescriptors
import timber.log.Timber

/**
 * Fragment that shows list of the app's notification channels with descriptions, allowing to
 * jump to Notification settings for each channel when tapping on the settings item.
 */
@TargetApi(Build.VERSION_CODES.O)
class NotificationChannelsFragment : DetailsFragmentBase() {

    companion object {
        fun newInstance(): Fragment {
            return NotificationChannelsFragment()
        }
    }

    private var binding: FragmentNotificationChannelsBinding by viewLifecycleBinding(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_channels,
                container, false)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This view model contains access to list of available notification
        // channels and also info about whether user is signed in or not.
        val viewModel = ViewModelProvider(this, getDiComponent().vmFactory())
                .get(NotificationSettingsViewModel::class.java)
        // Show notification channel description and a link for opening system notification settings
        // for the specific notification channel.
        val adapter = ChannelsAdapter(viewModel.notificationChannelsWithSettingsList) { channel ->
            Timber.v("Open channel settings: %s", channel.channelId)
            // Must match the id of settingsChannel in NotificationSettingsViewModel exactly.
            // Otherwise this entry falls through to the map lookup and only logs an error.
            if (channel.channelId == "CHANNEL_ID_NATIVE_NOTIFICATION_SETTINGS") {
                // Special entry for open global notification settings.
                // If not signed in then show login for profile, else show profile.
                if (!viewModel.isSignedIn) {
                    // isSignedIn stays false when account login is disabled, so that case always
                    // opens the login screen.
                    navigationManager?.openLoginForProfile()
                } else {
                    navigationManager?.openProfile()
                }
            } else {
                // Only ids present in channelSettingsIntentMap can open system settings. For any
                // other id nothing opens and an error is logged.
                val settingsIntent =
                        ChannelDescriptors.channelSettingsIntentMap[channel.channelId]
                settingsIntent?.let { navigationManager?.openNotificationChannelSettings(it) }
                        ?: Timber.e("Channel with id %s was not found", channel.channelId)
            }
        }
        // Item order follows notificationChannelsWithSettingsList, so the global settings entry is
        // always first.
        binding.channelsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.channelsRecyclerView.adapter = adapter
    }

    /**
     * List adapter for showing the notification channel descriptions and open notification settings
     * option for each.
     */
    class ChannelsAdapter(
            /** List of available notification channels.*/
            private val channels: List<NotificationChannelDescriptor>,
            /** Click handler used to open notification settings for the specific channel */
            private val clickHandler: (NotificationChannelDescriptor) -> Unit)
        : BindingRecyclerViewAdapter(null) {

        /**
         * Positions map one to one onto channels. Position 0 is the global settings entry.
         */
        override fun getDataForPosition(position: Int): Any {
            return channels[position]
        }

        override fun getItemCount(): Int {
            return channels.size
        }

        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.holder_notification_channel_settings
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val channel: NotificationChannelDescriptor = channels[position]
            // The listener captures the channel bound at this position and is replaced on every
            // rebind, so a reused holder never opens a previous item's channel.
            holder.itemView.setOnClickListener { clickHandler(channel) }
        }

        override fun onViewRecycled(holder: BindingHolder) {
            super.onViewRecycled(holder)
            // Clearing the listener drops the reference to the channel and click handler while the
            // view waits in the recycled pool.
            holder.itemView.setOnClickListener(null)
        }
    }
}
