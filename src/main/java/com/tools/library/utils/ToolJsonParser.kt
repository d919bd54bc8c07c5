/*
 * Builds a result bar model from the tool name; @JvmStatic lets Java call it as a static method.
 */
package com.tools.library.utils

import android.content.Context
import com.tools.library.data.model.ResultBarModel

object ToolJsonParser {
    @JvmStatic
    fun instantiateResultBar(context: Context, tool: String) = ResultBarModel(tool)
}
