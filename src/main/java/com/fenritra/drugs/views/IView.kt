/*
 * Builds screen rows in code. text makes a TextView of a given size and weight, and column stacks
 * views vertically.
 */
package com.fenritra.drugs.views

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** A row the screens show: each view is made in code. */
interface IView {
    fun createView(context: Context): View
}

fun Context.text(s: CharSequence?, size: Float = 14f, bold: Boolean = false) = TextView(this).apply {
    text = s
    textSize = size
    if (bold) setTypeface(null, Typeface.BOLD)
}

fun Context.column(views: List<View?>) = LinearLayout(this).apply {
    orientation = LinearLayout.VERTICAL
    // Null entries are skipped, so callers can pass optional views straight in.
    views.forEach { if (it != null) addView(it) }
}
