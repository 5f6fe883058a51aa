package com.caltetra.liiga.presentation.ui.mobilepurchase

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.core.Amplify
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.LiigaMainNavigationManager
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.RxDiffAdapter
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.mobilepurchase.fragments.MobilePurchaseMainFragment
import com.caltetra.liiga.stubserver.StubServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import net.danlew.android.joda.ResourceZoneInfoProvider
import org.joda.time.DateTimeZone
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.time.Clock

/** The stand-in backend for the whole run; every test signs in a user of its own. */
val standIn: StubServer by lazy { StubServer.start(0, Paths.get("stubs", "server", "data"), Clock.systemUTC()) }

/** Points the mobile-purchase API at the stand-in, signs a new user in and starts the main screen. */
fun startSignedIn() = run {
    // Receipt dates are read in Helsinki time; android.joda's startup initializer, which loads the zones, is not run here.
    DateTimeZone.setProvider(ResourceZoneInfoProvider(app))
    app.getDiComponent().remoteConfigService()
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("mobile_purchase_url" to standIn.baseUrl() + "/mobile-purchase/"))
    val email = "fan${System.nanoTime()}@example.com"
    Amplify.Auth.signUp(email, "Salasana1!", AuthSignUpOptions.builder().build(), {}, { throw it })
    Amplify.Auth.confirmSignUp(email, AWSCognitoAuthPlugin.sentCodes.getValue(email), {}, { throw it })
    Amplify.Auth.signIn(email, "Salasana1!", {}, { throw it })
    Robolectric.buildActivity(MainActivity::class.java, MainActivity.buildNavigationIntent(app, null)).setup().also { idleUntil() }
}

val MainActivity.nav get() = navigationManager as LiigaMainNavigationManager

fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

/** The resumed fragment of type [T], once it is there. */
inline fun <reified T : Fragment> MainActivity.await(): T {
    var found: T? = null
    idleUntil { found = all(supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed }; found != null }
    return found!!
}

fun View.click(id: Int) = findViewById<View>(id).performClick()

/** Opens mobile purchase as its menu row does, and waits for the seat step's sections. */
fun MainActivity.openMobilePurchase(): MobilePurchaseMainFragment {
    nav.openMobilePurchase()
    return await<MobilePurchaseMainFragment>().also { main ->
        idleUntil { main.requireView().findViewById<AutoCompleteTextView?>(R.id.sectionInput)?.adapter?.isEmpty == false }
    }
}

/** Chooses the dropdown row at [position] as a tap on it does. */
fun View.choose(id: Int, position: Int) {
    val input = findViewById<AutoCompleteTextView>(id)
    idleUntil { (input.adapter?.count ?: 0) > position }
    input.setText(input.adapter.getItem(position).toString(), false)
    input.onItemClickListener.onItemClick(null, input, position, 0)
    idleUntil()
}

/** Section, row and seat, then Proceed to the menu. */
fun MobilePurchaseMainFragment.chooseSeat(section: Int) {
    requireView().run { choose(R.id.sectionInput, section); choose(R.id.rowInput, 0); choose(R.id.seatInput, 1); click(R.id.proceedButton) }
    idleUntil { viewModel.productData.isNotEmpty() }
}

@Suppress("UNCHECKED_CAST")
fun View.rows(id: Int) = (findViewById<RecyclerView>(id).adapter as RxDiffAdapter<ListItemViewModel>).dataSource ?: emptyList()

/** An order of two coffees for the signed-in user, placed as checkout does; the stand-in never sees it paid. */
fun placeUnpaidOrder() = (URL(standIn.baseUrl() + "/mobile-purchase/companies/hpk-kioski/orders/new-card").openConnection() as HttpURLConnection).run {
    requestMethod = "POST"
    doOutput = true
    setRequestProperty("Authorization", "Bearer " + app.getDiComponent().authenticationService().getAccessToken().blockingGet())
    outputStream.write("""{"orderLines":[{"article":"art-coffee","count":2}],"seatInfo":{"block":"A","row":"1","seat":"1"}}""".toByteArray())
    check(responseCode == 200) { "order: $responseCode" }
}
