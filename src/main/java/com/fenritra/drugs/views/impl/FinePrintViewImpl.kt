/*
 * Shows the disclaimer as a single TextView at 10sp, smaller than the default 14sp rows.
 */
package com.fenritra.drugs.views.impl

import android.content.Context
import android.view.View
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.text

class FinePrintViewImpl(val disclaimer: String) : IView {
    override fun createView(context: Context): View = context.text(disclaimer, 10f)
}
