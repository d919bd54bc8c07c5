/*
 * Drives the launcher end to end under Robolectric. It types a query into the launcher's text
 * field and checks the filtered result list, then taps a result row and builds the drug screen
 * from the intent that tap started. On that screen it checks the section titles and a packaging
 * line, and that the first button scrolls the packaging block into view. Both activities are
 * destroyed at the end.
 */
package com.fenritra.drugs.activities

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.fenritra.drugs.all
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun searchOpensDrugAndItsPackagings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = main.get().window.decorView
        // single() throws unless the launcher holds exactly one EditText, so this line also pins
        // that layout.
        root.all().filterIsInstance<EditText>().single().setText("panklav")
        val results = root.all().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue("Panklav 2X 1000 mg" in results && "Brufen 400 mg" !in results)
        (root.all().first { it is TextView && it.text == "Panklav 2X 1000 mg" }.parent as ViewGroup).performClick()

        // Robolectric records the intent the click started, so the drug screen gets exactly the
        // extras the launcher put in it.
        val drug = Robolectric.buildActivity(DrugActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        val views = drug.get().window.decorView.all()
        assertTrue(views.filterIsInstance<TextView>().map { it.text.toString() }.containsAll(listOf("Manuals", "Other information", "Prescription", "2 packagings", "blister, 14 x 1000 mg")))
        val scroll = views.filterIsInstance<ScrollView>().first()
        // Child 3 of the scroll view's content is taken as the packaging block. The next check
        // shows it starts below the visible window: its top minus scrollY exceeds the scroll
        // view's height.
        val packagings = (scroll.getChildAt(0) as ViewGroup).getChildAt(3)
        assertTrue(packagings.top - scroll.scrollY > scroll.height)
        views.filterIsInstance<Button>().first().performClick()
        assertTrue(packagings.top - scroll.scrollY in 0 until scroll.height)
        drug.destroy()
        main.destroy()
    }
}
