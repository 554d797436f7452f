/*
 * Builds ads for one activity: a banner that is added to a caller's layout and then loaded, and an
 * interstitial that is loaded and shown from its load callback only when asked to. Every call
 * creates a new ad object, so repeated calls add another banner or load another interstitial.
 */
package com.brilera.unlocksimcardmethodguide

import android.app.Activity
import android.widget.LinearLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * The app's AppLovin ads. Built while its activity is constructed, so it only stores the activity
 * and uses it once an ad is asked for.
 */
class ApplovinAds(private val activity: Activity) {
    fun show_Banner(linearLayout: LinearLayout) {
        val adView = MaxAdView("banner", activity)
        linearLayout.addView(adView)
        adView.loadAd()
    }

    /** Loads an interstitial and, when show is "show", shows it once it has loaded. */
    fun load_Applovin_Interstitial(show: String) {
        // The listener is set before loadAd so the load callback has somewhere to go; a callback
        // that arrives with no listener set would show nothing.
        val interstitialAd = MaxInterstitialAd("interstitial", activity)
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                if (show == "show") {
                    interstitialAd.showAd()
                }
            }
        })
        interstitialAd.loadAd()
    }
}
