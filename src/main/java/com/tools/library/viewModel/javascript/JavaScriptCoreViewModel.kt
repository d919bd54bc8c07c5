package com.tools.library.viewModel.javascript

import androidx.fragment.app.e0_2
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import j.n_2

open class JavaScriptCoreViewModel(c: n_2, m: JavaScriptCoreModel, r: ResultBarModel, f: e0_2?) : AbstractToolViewModel2(c, m, r, f)
