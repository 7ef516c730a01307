// Stand-in: a renamed owner of a kotlinx Job (its job is joined by CoroutineStage kind 5).
package unnamed

import kotlinx.coroutines.Job

interface JobOwner {
    val job: Job
}
