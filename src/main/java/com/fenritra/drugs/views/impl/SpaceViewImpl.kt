/*
 * An empty View with a minimum height of 24 pixels, which adds vertical space.
 */
package com.fenritra.drugs.views.impl

import android.content.Context
import android.view.View
import com.fenritra.drugs.views.IView

class SpaceViewImpl : IView {
    override fun createView(context: Context) = View(context).apply { minimumHeight = 24 }
}
