// Stands in for the analytics service: it records the events it is given.
package analytics

object Analytics {
    val events = mutableListOf<Pair<String, String?>>()

    fun logEvent(name: String, value: String?) {
        events.add(name to value)
    }
}
