/*
 * Checks how openDrug routes a request by connectivity and purchase state. Offline and unpaid, it
 * starts the no-connection screen with a reason, the drug id and the origin, and records no recent
 * drug. Offline after a purchase, it records the drug in recents. Online, it records the drug,
 * publishes every request on OpenDrugSubject and starts no activity.
 */
package com.fenritra.drugs.data

import android.app.Activity
import android.net.ConnectivityManager
import android.widget.TextView
import billing.Billing
import com.fenritra.drugs.all
import com.fenritra.drugs.activities.NoConnectionActivity
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.app.rx_subjects.OpenDrugSubject
import com.fenritra.drugs.data.model.impl.RecentsModelImpl
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenDrugTest {
    /**
     * A fully set-up activity serves as context, so its shadow can report the activities started
     * from it.
     */
    private val c = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun offlineUnpaidShowsNoConnection() {
        // With no active network info, the connectivity manager reports no connection.
        shadowOf(c.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        CountryDataImpl.openDrug(c, OpenDrug("d1", "newsfeed"))
        val i = shadowOf(c).nextStartedActivity
        // Origin "newsfeed" gives reason "News feed", and the id and origin are passed on
        // unchanged for the next screen.
        assertEquals(listOf(NoConnectionActivity::class.java.name, "News feed", "d1", "newsfeed"),
            listOf(i.component!!.className, i.getStringExtra(NoConnectionActivity.REASON), i.getStringExtra(NoConnectionActivity.DRUG_UUID), i.getStringExtra(NoConnectionActivity.FROM)))
        val screen = Robolectric.buildActivity(NoConnectionActivity::class.java, i).setup().get()
        assertTrue(screen.window.decorView.all().any { it is TextView && "News feed" in it.text })
        CountryDataImpl.openDrug(c, OpenDrug("d1", "elsewhere"))
        // Any other origin, such as "elsewhere", gives reason "Search".
        assertEquals("Search", shadowOf(c).nextStartedActivity.getStringExtra(NoConnectionActivity.REASON))
        assertTrue(RecentsModelImpl.getRecents(c).isEmpty())
        Billing.setPurchased(true)
        try {
            CountryDataImpl.openDrug(c, OpenDrug("d1", "search"))
            assertEquals(listOf("d1"), RecentsModelImpl.getRecents(c))
        } finally {
            // The purchase flag lives in a shared object, so it is cleared even when the assertion
            // fails, keeping it out of other tests.
            Billing.setPurchased(false)
        }
    }

    @Test
    fun onlineOpensDrugAndRecordsIt() {
        val opened = OpenDrugSubject.drugs.test()
        for (id in listOf("d1", "d2", "d1")) CountryDataImpl.openDrug(c, OpenDrug(id, "search"))
        // Opening d1 again adds no second entry to recents, although the subject below still emits
        // all three requests.
        assertEquals(listOf("d1", "d2"), RecentsModelImpl.getInstance().getRecents(c))
        assertEquals(listOf("d1", "d2", "d1"), opened.values().map { it.drugUuid })
        assertNull(shadowOf(c).nextStartedActivity)
        opened.dispose()
    }
}
