// Stand-in for the performance trace proto messages: TraceMetric with its builder, PerfSessionMessage.
package perfmetrics

/**
 * Mimics the trace proto messages; unlike protobuf-lite messages, which change only through their
 * builder, a TraceMetric here has public mutable fields, and mutableCustomAttributes and
 * addAllPerfSessions change a message in place, even after build().
 */
data class PerfSessionMessage(val sessionId: String, val verbose: Boolean)

class TraceMetric {
    var name = ""
    var clientStartTimeUs = 0L
    var durationUs = 0L
    val counters = LinkedHashMap<String, Long>()
    val subtraces = ArrayList<TraceMetric>()
    val customAttributes = LinkedHashMap<String, String>()
    val perfSessions = ArrayList<PerfSessionMessage>()

    class Builder {
        var instance = TraceMetric()
            private set
        private var built = false

        // A built message is not changed: the next change works on a copy.
        fun copyOnWrite() {
            if (!built) return
            val old = instance
            instance = TraceMetric().apply {
                name = old.name; clientStartTimeUs = old.clientStartTimeUs; durationUs = old.durationUs
                counters += old.counters; subtraces += old.subtraces
                customAttributes += old.customAttributes; perfSessions += old.perfSessions
            }
            built = false
        }

        private fun edit(change: TraceMetric.() -> Unit) = apply { copyOnWrite(); instance.change() }
        fun setName(value: String) = edit { name = value }
        fun setClientStartTimeUs(value: Long) = edit { clientStartTimeUs = value }
        fun setDurationUs(value: Long) = edit { durationUs = value }
        fun putCounter(key: String, value: Long) = edit { counters[key] = value }
        fun addSubtrace(value: TraceMetric) = edit { subtraces += value }
        fun build(): TraceMetric { built = true; return instance }
    }

    companion object {
        fun newBuilder() = Builder()
        fun mutableCustomAttributes(metric: TraceMetric): MutableMap<String, String> = metric.customAttributes
        fun addAllPerfSessions(metric: TraceMetric, sessions: List<PerfSessionMessage>) { metric.perfSessions += sessions }
    }
}
