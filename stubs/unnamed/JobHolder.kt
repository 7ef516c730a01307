// Stand-in: a renamed holder of a kotlinx Job (its job is joined by CoroutineStage kind 0).
package unnamed

import kotlinx.coroutines.Job

interface JobHolder {
    val job: Job
}
