/*
 * Wraps footer text in a ScrollView, so long text scrolls inside a box of fixed size.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.widget.LinearLayout
import android.widget.ScrollView
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.text

/** A footer text that scrolls within a fixed height. */
class ScrollableFooterNextView(val text: String) : IView {
    override fun createView(context: Context) = ScrollView(context).apply {
        // -1 is MATCH_PARENT for the width; the height is fixed at 200 pixels.
        layoutParams = LinearLayout.LayoutParams(-1, 200)
        addView(context.text(text, 12f))
    }
}
