/*
 * Stacks a bold title, the description and a button. Each tap on the button calls action, and a
 * null description still leaves an empty text line.
 */
package com.fenritra.drugs.views.impl

import android.content.Context
import android.view.View
import android.widget.Button
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.column
import com.fenritra.drugs.views.text

/** A title and description with a button that runs the action. */
class BasicInfoBtnViewImpl(val title: String, val description: String?, val buttonText: String, val action: () -> Unit) : IView {
    override fun createView(context: Context): View = context.column(listOf(
        context.text(title, bold = true),
        context.text(description),
        Button(context).apply { text = buttonText; setOnClickListener { action() } },
    ))
}
