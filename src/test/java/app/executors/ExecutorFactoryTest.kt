/*
 * Checks that ExecutorFactory variants 0 to 3 pick the executors registered under the background,
 * lightweight, blocking and lite qualifiers, in that order.
 */
package app.executors

import components.QualifiedType
import container.ComponentContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.LiteQualifier
import java.util.concurrent.Executor

class ExecutorFactoryTest {
    @Test
    fun eachVariantRunsOnTheExecutorUnderItsQualifier() {
        val ran = mutableListOf<String>()
        val qualifiers = listOf(BackgroundQualifier::class.java, LightweightQualifier::class.java,
            BlockingQualifier::class.java, LiteQualifier::class.java)
        // Each fake executor records its qualifier's simple name and then runs the task inline, so
        // the list shows which executor each variant used.
        val container = ComponentContainer(qualifiers.associate { q ->
            QualifiedType(q, Executor::class.java) to Executor { ran += q.simpleName; it.run() } })
        for (variant in 0..3) ExecutorFactory(variant).create(container).executor.execute {}
        assertEquals(qualifiers.map { it.simpleName }, ran)
    }
}
