// Stand-in for the AppLovin SDK's banner and interstitial (an ad service that is not rebuilt): no
// network, a loaded ad is a plain placeholder with the word "Ad". See the README.
package com.applovin.mediation.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.TextView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener

/** A banner: a strip of banner height, filled with a solid colour and "Ad" once loaded. */
class MaxAdView(adUnitId: String, activity: Activity) : TextView(activity) {
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, (50 * resources.displayMetrics.density).toInt())
        gravity = Gravity.CENTER
    }

    fun loadAd() {
        setBackgroundColor(Color.rgb(255, 193, 7))
        text = "Ad"
    }
}

/** An interstitial: it loads at once; shown, it is a dialog with "Ad" that Back closes. */
class MaxInterstitialAd(adUnitId: String, private val activity: Activity) : MaxAd {
    private var listener: MaxAdListener? = null

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    /**
     * Calls onAdLoaded at once, inside loadAd, unlike the SDK, which loads over the network and
     * calls back later; the ad unit id is ignored.
     */
    fun loadAd() {
        listener?.onAdLoaded(this)
    }

    fun showAd() {
        val ad = TextView(activity)
        ad.text = "Ad"
        ad.textSize = 48f
        ad.gravity = Gravity.CENTER
        ad.setTextColor(Color.WHITE)
        ad.setBackgroundColor(Color.rgb(55, 71, 79))
        val dialog = Dialog(activity)
        dialog.setContentView(ad, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dialog.show()
    }
}
