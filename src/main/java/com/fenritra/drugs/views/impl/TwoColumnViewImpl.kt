/*
 * Lays out two title-and-value columns side by side in one horizontal row.
 */
package com.fenritra.drugs.views.impl

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.column
import com.fenritra.drugs.views.text

/** Two titled values side by side, the values in the given colour. */
class TwoColumnViewImpl(
    val leftTitle: String, val leftValue: String?,
    val rightTitle: String, val rightValue: String?,
    val color: Int,
) : IView {
    override fun createView(context: Context): View = LinearLayout(context).apply {
        for ((title, value) in listOf(leftTitle to leftValue, rightTitle to rightValue)) {
            addView(
                context.column(listOf(context.text(title, bold = true), context.text(value).apply { setTextColor(color) })),
                LinearLayout.LayoutParams(0, -2, 1f),
            )
        }
    }
}
