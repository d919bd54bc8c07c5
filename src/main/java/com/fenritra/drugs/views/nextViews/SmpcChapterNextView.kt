/*
 * Shows an SmPC or PIL link row with its icon at the start, and asks the drug screen to open the
 * chosen document.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.view.View
import com.fenritra.drugs.activities.DrugActivity
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.fragments.SmpcFragment
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.text

/** A link to the drug's SmPC or PIL, opened by the drug screen. */
class SmpcChapterNextView(
    val icon: Int,
    val title: UiText,
    val type: SmpcFragment.SmpcViewType,
    val disabled: Boolean,
    val isPdf: Boolean,
) : IView {
    override fun createView(context: Context): View = context.text(title.asString(context)).apply {
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        // A disabled row does not respond to taps.
        isEnabled = !disabled
        // The cast means this row works only inside DrugActivity; any other context throws
        // ClassCastException on tap.
        setOnClickListener { (context as DrugActivity).openSmpc(type) }
    }
}
