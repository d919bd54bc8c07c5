// Stand-in for an executor handle (a coroutine dispatcher over an Executor).
package coroutines

import java.util.concurrent.Executor

class ExecutorHandle(val executor: Executor)
