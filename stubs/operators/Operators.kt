// Stand-in for a reactive library's operators: a producer that drains items on demand, delivery
// of a stored value to an observer, and subscribing a source on a scheduler.
package operators

import actions.Action
import io.reactivex.rxjava3.core.Scheduler
import reactive.Stream
import java.util.concurrent.atomic.AtomicLong

class DrainingProducer(private val items: Iterator<*>, private val child: Action) {
    val requested = AtomicLong()

    // Emits while there is demand and items are left.
    fun drain() {
        while (requested.get() > 0 && items.hasNext()) {
            requested.decrementAndGet()
            child.call(items.next())
        }
    }
}

object NotificationDelivery {
    fun deliver(observer: Action, value: Any?) = observer.call(value)
}

class SubscribeOnSource(private val source: Stream, private val scheduler: Scheduler, requestOn: Int) : Action {
    override fun call(input: Any?) {
        scheduler.scheduleDirect { source.subscribe(input as Action) }
    }
}
