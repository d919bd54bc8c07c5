package com.fenritra.drugs.views.adapters

import android.content.Context
import android.view.View
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.column
import com.fenritra.drugs.views.text

/** A titled group of views that the screens show as one block. */
interface ISection {
    val items: List<IView>

    fun createView(context: Context): View
}

internal fun Context.section(title: String?, subTitle: String?, items: List<IView>, footer: IView? = null) =
    column(listOf(title?.let { text(it, 20f, true) }, subTitle?.let { text(it, 12f) }) + items.map { it.createView(this) } + footer?.createView(this))
