/*
 * A section whose items can still grow through add until its view is built.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import com.fenritra.drugs.views.IView

class Section(
    val sectionId: String,
    items: List<IView> = listOf(),
    val titleId: Int = 0,
    val subTitle: String? = null,
    val subTitleFontStyle: Int = 0,
) : ISection {
    /**
     * The list is copied, so add never changes the caller's list.
     */
    override val items = items.toMutableList()

    fun add(view: IView) {
        items.add(view)
    }

    /**
     * A titleId of 0 means the section has no title line.
     */
    override fun createView(context: Context) =
        context.section(if (titleId == 0) null else context.getString(titleId), subTitle, items)
}
