/*
 * Checks how the ad content provider turns the ad held for a placement into a list section, and
 * which analytics events it logs. The ad map, the event list and the purchase flag all live in
 * shared objects. The @After step therefore empties and resets all three, so no test sees
 * another's ads, events or purchase.
 */
package com.fenritra.drugs.contentProvider

import ads.AdServer
import analytics.Analytics
import billing.Billing
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionWithFooter
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdContentProviderTest {
    private val p = AdContentProvider(RuntimeEnvironment.getApplication())

    @After
    fun reset() {
        AdServer.ads.clear()
        Analytics.events.clear()
        Billing.setPurchased(false)
    }

    @Test
    fun newsfeedSection() {
        // With no newsfeed ad and true passed, a section still comes back. It holds one banner
        // with a null ad and an empty subtitle, and one "ad_show" event with a null value is
        // logged.
        val empty = p.getNewsfeedAdSection(true) as Section
        assertEquals(listOf(null, ""), listOf((empty.items.single() as BannerItem).ad, empty.subTitle))
        assertEquals(listOf("ad_show" to null), Analytics.events)
        Billing.setPurchased(true)
        // After a purchase with false passed, no ad gives null, while an ad with a summary gives a
        // section whose scrollable footer carries it. The event count stays at 1, so neither call
        // logs.
        assertNull(p.getNewsfeedAdSection(false))
        AdServer.ads["newsfeed"] = Ad("Brand", smpcSummary = "summary")
        val footer = p.getNewsfeedAdSection(false) as SectionWithFooter
        assertEquals("summary", (footer.footerView as ScrollableFooterNextView).text)
        assertEquals(1, Analytics.events.size)
    }

    @Test
    fun searchSection() {
        // Unlike the newsfeed placement, search gives null when no ad is held, even with true
        // passed.
        assertNull(p.getSearchAdSection(true))
        AdServer.ads["search"] = Ad("Brand", additionalLinkTitle = "More", disclaimer = "Rx only")
        val s = p.getSearchAdSection(true) as Section
        // The disclaimer becomes the subtitle, and the ad name is the logged value. A link title
        // alone yields one item, while also passing a URL as the third argument adds a second item
        // that opens the link.
        assertEquals(listOf("Rx only", 1), listOf(s.subTitle, s.items.size))
        assertEquals(listOf("ad_show" to "Brand"), Analytics.events)
        AdServer.ads["search"] = Ad("Brand", "More", "https://example.org")
        assertTrue(p.getSearchAdSection(false)!!.items[1] is OpenAdBannerAdditionalLinkNextView)
    }
}
