// Stand-in for a task tracer: counts the tasks started and not yet stopped.
package tracing

object TaskTracing {
    var open = 0
        private set

    fun startTask() { open++ }
    fun stopTask() { open-- }
}
