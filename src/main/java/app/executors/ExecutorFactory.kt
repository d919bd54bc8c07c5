/*
 * Supplies ExecutorHandle objects to a component container by fetching the Executor bound to one
 * of four qualifiers, picked by the integer variant fixed at construction. create simply forwards
 * to createExecutor, so the lookup runs anew on every call. The companion objects are shared
 * factories, one per variant.
 */
package app.executors

import components.ComponentFactory
import components.QualifiedType
import container.ComponentContainer
import coroutines.ExecutorHandle
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.LiteQualifier
import java.util.concurrent.Executor

class ExecutorFactory(
    @JvmField val variant: Int
) : ComponentFactory<ExecutorHandle> {
    override fun create(container: ComponentContainer): ExecutorHandle {
        return createExecutor(container)
    }

    // Each variant wraps the Executor registered under a different qualifier
    fun createExecutor(componentContainer: ComponentContainer): ExecutorHandle {
        // Variants 0, 1 and 2 pick background, lightweight and blocking. Any other value,
        // including 3 from lite and any negative number, falls through to the lite qualifier.
        return when (variant) {
            0 -> ExecutorHandle(componentContainer.get<Executor>(
                QualifiedType(BackgroundQualifier::class.java, Executor::class.java)
            ))
            1 -> ExecutorHandle(componentContainer.get<Executor>(
                QualifiedType(LightweightQualifier::class.java, Executor::class.java)
            ))
            2 -> ExecutorHandle(componentContainer.get<Executor>(
                QualifiedType(BlockingQualifier::class.java, Executor::class.java)
            ))
            else -> ExecutorHandle(componentContainer.get<Executor>(
                QualifiedType(LiteQualifier::class.java, Executor::class.java)
            ))
        }
    }

    /**
     * Each instance's variant matches a branch of the when above, so all four qualifiers are
     * reachable through these fields.
     */
    companion object {
        @JvmField val background = ExecutorFactory(0)
        @JvmField val lightweight = ExecutorFactory(1)
        @JvmField val blocking = ExecutorFactory(2)
        @JvmField val lite = ExecutorFactory(3)
    }
}
