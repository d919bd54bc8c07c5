// Stand-in for a reactive library's backpressure helper: adds demand, capped at Long.MAX_VALUE.
package backpressure

import java.util.concurrent.atomic.AtomicLong

object RequestAccounting {
    fun addRequested(requested: AtomicLong, n: Long): Long =
        requested.getAndUpdate { val sum = it + n; if (sum < 0) Long.MAX_VALUE else sum }
}
