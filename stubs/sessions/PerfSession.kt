// Stand-in for a performance session; buildAndSort makes their messages, verbose sessions first.
package sessions

import perfmetrics.PerfSessionMessage

class PerfSession(val id: String, val verbose: Boolean) {
    companion object {
        // Null for no sessions.
        fun buildAndSort(sessions: List<PerfSession>): Array<PerfSessionMessage>? =
            if (sessions.isEmpty()) null
            else sessions.sortedBy { !it.verbose }.map { PerfSessionMessage(it.id, it.verbose) }.toTypedArray()
    }
}
