// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses,
// which no registry serves), not the real library: a screen listing the libraries the app is built
// with and their licences. The real one reads a list that its Gradle plugin writes at build time;
// this build has no such step, so the list is kept here, in step with pom.xml.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licenses"
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(this@OssLicensesMenuActivity, android.R.layout.simple_list_item_1, LIBRARIES)
        })
    }

    private companion object {
        val LIBRARIES = listOf(
            "AndroidX libraries — Apache License 2.0",
            "Material Components for Android — Apache License 2.0",
            "Kotlin standard library, kotlinx.coroutines — Apache License 2.0",
            "RxJava, RxAndroid, RxKotlin — Apache License 2.0",
            "Retrofit, OkHttp — Apache License 2.0",
            "Gson — Apache License 2.0",
            "Dagger — Apache License 2.0",
            "Timber — Apache License 2.0",
            "Joda-Time Android — Apache License 2.0",
            "libphonenumber — Apache License 2.0",
            "Glide — BSD, MIT and Apache License 2.0",
            "Balloon — Apache License 2.0",
            "FlexboxLayout — Apache License 2.0",
            "ExoPlayer — Apache License 2.0",
            "Slide to act — MIT License",
            "Google Play services, Play In-App Update — Android Software Development Kit License"
        )
    }
}
