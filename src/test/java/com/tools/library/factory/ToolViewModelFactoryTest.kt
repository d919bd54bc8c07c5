/*
 * Checks that the factory picks the view model class by tool id and passes the context, model and
 * fragment manager through unchanged. The viewModel helper asserts those four points on each call.
 */
package com.tools.library.factory

import androidx.fragment.app.FragmentActivity
import com.tools.library.data.model.tool.AbstractToolModel
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.data.model.tool.EDDModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import com.tools.library.viewModel.tool.DefaultToolViewModel
import com.tools.library.viewModel.tool.EDDViewModel
import com.tools.library.viewModel.tool.SummaryTableViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolViewModelFactoryTest {
    private val context = FragmentActivity()
    private val fragmentManager = context.supportFragmentManager

    private fun viewModel(tool: String, model: AbstractToolModel, type: Class<*>): AbstractToolViewModel2 {
        val vm = ToolViewModelFactory.getViewModel(tool, context, model, fragmentManager)
        assertSame(type, vm.javaClass)
        assertSame(context, vm.context)
        assertSame(model, vm.model)
        assertSame(fragmentManager, vm.fragmentManager)
        return vm
    }

    @Test
    fun buildsTheViewModelOfTheToolId() {
        // EDD and ToolJSTest get a result bar carrying their own id, while the HIV summary subtool
        // gets none.
        assertEquals("EDD", viewModel("EDD", EDDModel(), EDDViewModel::class.java).resultBar!!.toolId)
        assertEquals("ToolJSTest", viewModel("ToolJSTest", JavaScriptCoreModel(), JavaScriptCoreViewModel::class.java).resultBar!!.toolId)
        assertNull(viewModel("SummaryTable_Subtool_HIV", DefaultToolModel(), SummaryTableViewModel::class.java).resultBar)
        // an unknown id takes any model, uncast
        assertEquals("NoSuchTool", viewModel("NoSuchTool", EDDModel(), DefaultToolViewModel::class.java).resultBar!!.toolId)
    }

    @Test
    fun aModelOfTheWrongClassIsRefused() {
        // A known id casts the model to its own model class, so EDD with a default model throws
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { ToolViewModelFactory.getViewModel("EDD", context, DefaultToolModel(), fragmentManager) }
    }
}
