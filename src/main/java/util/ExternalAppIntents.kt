package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents for opening other apps, as the drawer menu's external-app rows do.
 */
object ExternalAppIntents {

    /**
     * The launch intent of the installed app [packageName]; when it is not installed, the app's
     * page in the app store (a market: link).
     */
    fun createLaunchIntent(ctx: Context, packageName: String): Intent =
        ctx.packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
