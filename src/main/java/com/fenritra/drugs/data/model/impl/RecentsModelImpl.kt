/*
 * Keeps the recent drug ids as one comma-joined string under "ids" in the "recents" shared
 * preferences.
 */
package com.fenritra.drugs.data.model.impl

import android.content.Context

/** Recently opened drug ids, newest first, without repeats. */
object RecentsModelImpl {
    fun getInstance() = this

    /**
     * An empty stored string splits into one empty item, which the filter drops, so the result is
     * an empty list.
     */
    fun getRecents(context: Context): List<String> =
        prefs(context).getString("ids", "")!!.split(',').filter { it.isNotEmpty() }

    fun addRecent(context: Context, drugUuid: String) {
        // For a stored "b,a,c", adding a gives "a,b,c": the id moves to the front instead of
        // appearing twice.
        prefs(context).edit().putString("ids", (listOf(drugUuid) + (getRecents(context) - drugUuid)).joinToString(",")).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("recents", Context.MODE_PRIVATE)
}
