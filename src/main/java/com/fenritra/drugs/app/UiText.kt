/*
 * Text kept as a string resource id and turned into a string only once a Context is given.
 */
package com.fenritra.drugs.app

import android.content.Context

sealed class UiText {
    abstract fun asString(context: Context): String

    class ResourceText(val resId: Int) : UiText() {
        override fun asString(context: Context) = context.getString(resId)
    }
}
