// Stand-in for a reactive library's Schedulers: the default one is RxJava's computation scheduler.
package schedulers

import io.reactivex.rxjava3.core.Scheduler

object Schedulers {
    val defaultScheduler: Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
}
