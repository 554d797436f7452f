// Stand-in for the AppLovin SDK, an ad service that is not rebuilt: it lets the app's ad code run,
// with no network. See the README.
package com.applovin.sdk

import android.content.Context

object AppLovinSdk {
    /** The real SDK starts its ad networks here; this stand-in has none to start. */
    @JvmStatic
    fun initializeSdk(context: Context) {
    }
}
