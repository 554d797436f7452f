// Stand-in for the AppLovin SDK's ad callbacks (an ad service that is not rebuilt). See the README.
package com.applovin.mediation

interface MaxAd

/**
 * This stub has only onAdLoaded; the SDK's listener also declares display, hide, click and failure
 * callbacks.
 */
interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
}
