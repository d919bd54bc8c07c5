package com.fenritra.drugs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenritra.drugs.activities.DrugActivity
import com.fenritra.drugs.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: `mvn -q test -Dtest=StartLauncher -Dquery=<text> [-Dopen=<registered name>]` shows the launcher,
 * prints what it shows and, with -Dopen, taps that drug and prints the drug screen that opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {
    @Test
    fun start() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        System.getProperty("query")?.let { root.all().filterIsInstance<EditText>().first().setText(it) }
        show(root)
        System.getProperty("open")?.let { name ->
            (root.all().first { it is TextView && it.text == name }.parent as View).performClick()
            println("--")
            show(Robolectric.buildActivity(DrugActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().window.decorView)
        }
    }

    private fun show(root: View) {
        for (v in root.all().filterIsInstance<TextView>().filter { it.isShown }) {
            println(if (v is EditText) "[${v.text.ifEmpty { v.hint }}]" else v.text)
        }
    }
}

/** The view and everything under it. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: listOf())
