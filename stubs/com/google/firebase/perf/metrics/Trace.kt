// Stand-in for Firebase Performance's Trace (A name, J start, K end, D counters, G subtraces,
// F perf sessions, custom attributes) and its Timer.
package com.google.firebase.perf.metrics

import counters.TraceCounter
import sessions.PerfSession

class Trace(val A: String, val J: Timer, val K: Timer) {
    val D = LinkedHashMap<String, TraceCounter>()
    val G = ArrayList<Trace>()
    val F: MutableList<PerfSession?> = ArrayList()
    val attributes = LinkedHashMap<String, String>()
}

// c: the time in microseconds; b: the microseconds from this time to the end time.
class Timer(val c: Long) {
    fun b(end: Timer) = end.c - c
}
