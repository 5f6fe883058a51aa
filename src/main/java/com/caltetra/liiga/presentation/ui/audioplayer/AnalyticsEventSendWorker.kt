/*
 * Background job that has the radio analytics service send its stored event, then logs under the
 * player service's tag. It reports success whatever the send does. The service is fetched from the
 * DI component when the worker is constructed.
 */
package com.caltetra.liiga.presentation.ui.audioplayer

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caltetra.liiga.core.features.analytics.RadioAnalyticsService
import com.caltetra.liiga.di.android.getDiComponent
import timber.log.Timber

class AnalyticsEventSendWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    private val radioAnalyticsService: RadioAnalyticsService = getDiComponent(this).radioAnalyticsService()

    override fun doWork(): Result {
        radioAnalyticsService.sendStoredRadioAnalyticsEvent()
        Timber.tag("LiigaBroadcastPlayerService").d("Analytics sent")
        return Result.success()
    }

}
