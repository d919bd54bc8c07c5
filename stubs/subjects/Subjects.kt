// Stand-in for a reactive subject's internals: the manager holding its latest value, and a
// subscribed observer with its emission state and queue.
package subjects

import actions.Action

class SubscriptionManager(@Volatile var latest: Any?)

class SubjectObserver(val actual: Action) {
    var first = true
    var emitting = false
    var queue: MutableList<Any?>? = null
}
