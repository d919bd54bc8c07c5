/*
 * Builds a column with a bold title above a body that starts hidden.
 */
package com.fenritra.drugs.views.impl

import android.content.Context
import android.view.View
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.column
import com.fenritra.drugs.views.text

/** A title whose content opens and closes on a tap. */
class CollapsibleTextViewImpl(val title: String, val content: String?) : IView {
    override fun createView(context: Context): View {
        val body = context.text(content).apply { visibility = View.GONE }
        return context.column(listOf(context.text(title, bold = true), body)).apply {
            // The listener sits on the whole column, so a tap on the title or on the body switches
            // the body between GONE and VISIBLE.
            setOnClickListener { body.visibility = if (body.visibility == View.GONE) View.VISIBLE else View.GONE }
        }
    }
}
