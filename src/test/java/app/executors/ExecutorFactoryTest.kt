package app.executors

import components.QualifiedType
import container.ComponentContainer
import org.junit.Assert.assertSame
import org.junit.Test
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.LiteQualifier
import java.util.concurrent.Executor

class ExecutorFactoryTest {
    @Test
    fun createTakesTheExecutorUnderTheVariantsQualifier() {
        val executors = listOf(BackgroundQualifier::class.java, LightweightQualifier::class.java,
            BlockingQualifier::class.java, LiteQualifier::class.java).associateWith { Executor { it.run() } }
        val container = ComponentContainer(executors.mapKeys { QualifiedType(it.key, Executor::class.java) })
        val expected = executors.values.toList()
        for ((variant, index) in listOf(0 to 0, 1 to 1, 2 to 2, 3 to 3, 7 to 3)) {
            assertSame(expected[index], ExecutorFactory(variant).create(container).executor)
        }
    }
}
