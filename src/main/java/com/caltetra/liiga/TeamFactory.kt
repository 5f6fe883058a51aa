/*
 * Builds the team subscription service for this configuration; it ignores all three arguments and
 * always constructs a NoTeamSubscriptionService.
 */
package com.caltetra.liiga

import android.app.Application
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.teamsubscription.NoTeamSubscriptionService
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService

internal object TeamFactory {
    /**
     * A new instance is created on each call.
     */
    fun getTeamSubscriptionService(app: Application, remoteConfigService: RemoteConfigService, tokenManager: TokenManager): TeamSubscriptionService =
        NoTeamSubscriptionService()
}
