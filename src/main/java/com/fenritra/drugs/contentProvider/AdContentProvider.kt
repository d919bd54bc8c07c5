/*
 * Turns an ad from AdModel into a list section for the newsfeed or search screen. Both public
 * methods fetch their ad and pass it to getAdSection, which builds a banner row, an optional link
 * row and either a footer section or a plain one.
 */
package com.fenritra.drugs.contentProvider

import android.content.Context
import android.text.TextUtils

import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionWithFooter
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.IView

class AdContentProvider(
    private val context: Context
) {

    companion object {
        const val NEWSFEED_AD_SECTION_ID = "newsfeed_ad_section_id"

        const val DRUGS_AD_SECTION_ID = "drugs_ad_section_id"
    }

    /**
     * A null ad still yields a section with a banner for that null ad, unless the user may skip
     * ads.
     */
    private fun getAdSection(logShow: Boolean, ad: Ad?, sectionId: String): ISection? {
        if (ad == null && FreemiumUtil.canAccessNoAds(context)) return null

        val views = arrayListOf<IView>()

        views.add(BannerItem(ad))
        if (logShow) BannerItem.logAdShowOpenAnalytics(context, ad)

        // Both link fields must be non-empty, and TextUtils.isEmpty treats null as empty, so ad is
        // non-null inside this branch.
        if (!TextUtils.isEmpty(ad?.additionalLinkTitle) && !TextUtils.isEmpty(ad?.additionalLinkUrl)) {
            views.add(OpenAdBannerAdditionalLinkNextView(ad!!))
        }

        val isSmpcSummaryEmpty = TextUtils.isEmpty(ad?.smpcSummary)

        // A summary goes in a scrollable footer under the disclaimer resource. Without one, the
        // ad's own disclaimer text becomes the subtitle.
        return if (!isSmpcSummaryEmpty) {
            SectionWithFooter(
                items = views.toList(),
                sectionId = sectionId,
                sectionSubTitle = R.string.common_disclaimer,
                footerView = ScrollableFooterNextView(ad?.smpcSummary ?: "")
            )
        } else {
            Section(
                items = views.toList(),
                sectionId = sectionId,
                subTitle = ad?.disclaimer ?: "",
                subTitleFontStyle = R.string.common_disclaimer,
            )
        }
    }

    fun getNewsfeedAdSection(logShow: Boolean): ISection? {
        val ad = AdModel.getNewsfeedAd(context, logShow)

        if (ad == null && FreemiumUtil.canAccessNoAds(context)) {
            return null
        }

        return getAdSection(logShow, ad, NEWSFEED_AD_SECTION_ID)
    }

    fun getSearchAdSection(logShow: Boolean): ISection? {
        // A missing search ad gives no section, whatever the user's ad access.
        val ad = AdModel.getSearchAd(context, logShow) ?: return null

        return getAdSection(logShow, ad, DRUGS_AD_SECTION_ID)
    }
}
