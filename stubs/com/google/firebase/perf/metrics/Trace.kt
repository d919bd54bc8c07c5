// Stand-in for Firebase Performance's Trace (name, start and end time, counters, subtraces, perf
// sessions, custom attributes) and its Timer.
package com.google.firebase.perf.metrics

import counters.TraceCounter
import sessions.PerfSession

class Trace(val name: String, val startTime: Timer, val endTime: Timer) {
    val counterList = LinkedHashMap<String, TraceCounter>()
    val subtraces = ArrayList<Trace>()
    val sessions: MutableList<PerfSession?> = ArrayList()
    val attributes = LinkedHashMap<String, String>()
}

class Timer(val micros: Long) {
    fun getDurationMicros(end: Timer) = end.micros - micros
}
