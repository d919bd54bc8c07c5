package com.fenritra.drugs.activities

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.fenritra.drugs.all
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.attr
import com.fenritra.drugs.data.fts
import com.fenritra.drugs.data.model.Attribute
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun searchOpensDrugAndItsPackagings() {
        val db = DatabaseHelper(RuntimeEnvironment.getApplication())
        val note = attr("-1", description = "See the packagings")
        db.dao<Attribute, String>().create(note)
        db.dao<Drug, String>().create(Drug().also { it.id = "d1"; it.registeredName = "Aspirin"; it.generalNote = note })
        db.dao<Drug, String>().create(Drug().also { it.id = "d2"; it.registeredName = "Brufen" })
        db.dao<Packaging, String>().create(Packaging().also { it.drugId = "d1"; it.packaging = "20 tablets" })
        db.fts("Aspirin", "d1")
        db.fts("Brufen", "d2")
        db.close()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = main.get().window.decorView
        root.all().filterIsInstance<EditText>().single().setText("aspi")
        val results = root.all().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue("Aspirin" in results && "Brufen" !in results)
        (root.all().first { it is TextView && it.text == "Aspirin" }.parent as ViewGroup).performClick()

        val drug = Robolectric.buildActivity(DrugActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        val views = drug.get().window.decorView.all()
        assertTrue(views.filterIsInstance<TextView>().map { it.text.toString() }.containsAll(listOf("Manuals", "Other information", "Prescription", "1 packaging", "20 tablets")))
        val scroll = views.filterIsInstance<ScrollView>().first()
        val packagings = (scroll.getChildAt(0) as ViewGroup).getChildAt(3)
        assertTrue(packagings.top - scroll.scrollY > scroll.height)
        views.filterIsInstance<Button>().single().performClick()
        assertTrue(packagings.top - scroll.scrollY in 0 until scroll.height)
        drug.destroy()
        main.destroy()
    }
}
