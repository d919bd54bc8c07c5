/*
 * Shows the ad title at 16sp, or an empty line when there is no ad, and logs ad views to
 * analytics.
 */
package com.fenritra.drugs.views.items

import analytics.Analytics
import android.content.Context
import android.view.View
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.text

/** The ad banner; without an ad it stays empty. */
class BannerItem(val ad: Ad?) : IView {
    override fun createView(context: Context): View = context.text(ad?.title, 16f)

    companion object {
        // Logs an "ad_show" event with the ad title as its value, which is null when ad is null.
        fun logAdShowOpenAnalytics(context: Context, ad: Ad?) = Analytics.logEvent("ad_show", ad?.title)
    }
}
