/*
 * Stacks a bold title above a plain subtitle; a null subtitle still adds an empty TextView below
 * the title.
 */
package com.fenritra.drugs.views.impl

import android.content.Context
import android.view.View
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.column
import com.fenritra.drugs.views.text

class TitleSubtitleViewImpl(val title: String, val subtitle: String?) : IView {
    override fun createView(context: Context): View = context.column(listOf(context.text(title, bold = true), context.text(subtitle)))
}
