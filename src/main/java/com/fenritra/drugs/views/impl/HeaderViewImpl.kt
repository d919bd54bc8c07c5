/*
 * Shows the title as one bold 18sp TextView, larger than the 14sp default of text.
 */
package com.fenritra.drugs.views.impl

import android.content.Context
import android.view.View
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.text

class HeaderViewImpl(val title: String) : IView {
    override fun createView(context: Context): View = context.text(title, 18f, true)
}
