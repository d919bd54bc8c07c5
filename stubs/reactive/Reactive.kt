// Stand-in for a reactive library's core types: Stream (an observable built from its subscribe
// action), Producer (takes downstream demand) and Completion (a completable).
package reactive

import actions.Action

class Stream private constructor(private val onSubscribe: Action) {
    fun subscribe(observer: Action) = onSubscribe.call(observer)

    companion object {
        fun create(onSubscribe: Action) = Stream(onSubscribe)
    }
}

fun interface Producer { fun request(n: Long) }

class Completion(val kind: Int, val payload: Any?)
