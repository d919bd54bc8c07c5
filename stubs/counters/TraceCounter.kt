// Stand-in for a performance trace's named counter.
package counters

import java.util.concurrent.atomic.AtomicLong

class TraceCounter(val name: String) {
    val count = AtomicLong()
}
