/*
 * Open base for tools built on a JavaScriptCoreModel: it adds no members, only narrows the model
 * type and requires a non-null result bar.
 */
package com.tools.library.viewModel.javascript

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.viewModel.tool.AbstractToolViewModel2

open class JavaScriptCoreViewModel(c: FragmentActivity, m: JavaScriptCoreModel, r: ResultBarModel, f: FragmentManager?) : AbstractToolViewModel2(c, m, r, f)
