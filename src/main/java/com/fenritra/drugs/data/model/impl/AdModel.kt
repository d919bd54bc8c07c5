package com.fenritra.drugs.data.model.impl

import android.content.Context
import ads.AdServer
import com.fenritra.drugs.network.entity.Ad

/** The ads of each placement, as the ad server holds them. */
object AdModel {
    fun getNewsfeedAd(context: Context, logShow: Boolean): Ad? = AdServer.ads["newsfeed"]

    fun getSearchAd(context: Context, logShow: Boolean): Ad? = AdServer.ads["search"]
}
