package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the renderer's work for [onState]'s position in [scope], waits for the worker's result
 * and hands that result to the renderer in a second job.
 */
internal class ReaderStateCollector(
    private val scope: CoroutineScope,
    private val renderer: BackgroundRenderer,
    private val settings: RenderSettings
) {

    suspend fun onState(worker: ProgressWorker, position: PointerPosition) {
        val resetJob = scope.launch { renderer.reset(position, settings) }
        // Suspends here; the reset job launched above is not awaited and may still be running.
        val released = worker.awaitResult()
        scope.launch {
            resetJob.join()
            renderer.finish(released, settings)
        }
    }
}
