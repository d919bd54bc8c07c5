package com.fenritra.drugs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenritra.drugs.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: `mvn -q test -Dtest=StartLauncher -Dquery=<text>` shows the launcher and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {
    @Test
    fun start() {
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        System.getProperty("query")?.let { root.all().filterIsInstance<EditText>().first().setText(it) }
        for (v in root.all().filterIsInstance<TextView>().filter { it.isShown }) {
            println(if (v is EditText) "[${v.text.ifEmpty { v.hint }}]" else v.text)
        }
    }
}

/** The view and everything under it. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: listOf())
