/*
 * Shows the ad's extra link title; a tap hands its URL to whatever app handles ACTION_VIEW for it.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.text

/** The ad's extra link; a tap opens its URL. */
class OpenAdBannerAdditionalLinkNextView(val ad: Ad) : IView {
    override fun createView(context: Context): View = context.text(ad.additionalLinkTitle).apply {
        // Parsing and launching happen at tap time, not when the view is built.
        setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ad.additionalLinkUrl))) }
    }
}
