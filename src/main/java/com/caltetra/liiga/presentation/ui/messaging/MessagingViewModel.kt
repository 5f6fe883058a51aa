/*
 * Loads the team's messages from the admin API and turns each one into a MessagingVm for the list.
 * The subscription work runs on the IO scheduler.
 */
package com.caltetra.liiga.presentation.ui.messaging

import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.network.apis.AdminApi
import com.caltetra.liiga.models.Message
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class MessagingViewModel(private val adminApi: AdminApi) : ViewModelBase() {

    /**
     * Built on first access and kept for the view model's life, so each fragment resubscription
     * reuses this same chain.
     */
    val messageStream by lazy { initMessageStream() }

    private fun initMessageStream(): Observable<List<ListItemViewModel>> {
        return adminApi.getMessages(TeamConfImpl.adminApiTeamId)
                .map {
                    it.map { createVm(it) }
                }.toObservable()
                .subscribeOn(Schedulers.io())
    }

    private fun createVm(message: Message): ListItemViewModel = MessagingVm(
            content = message.content,
            createdAt = message.createdAt,
            productId = message.productId,
            url = message.url
    )
}
