/*
 * Builds a section with no title, the subtitle resource as its first line, then the items, and the
 * footer last.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import com.fenritra.drugs.views.IView

/** A section whose footer follows its items. */
class SectionWithFooter(
    override val items: List<IView>,
    val sectionId: String,
    val sectionSubTitle: Int,
    val footerView: IView,
) : ISection {
    override fun createView(context: Context) = context.section(null, context.getString(sectionSubTitle), items, footerView)
}
