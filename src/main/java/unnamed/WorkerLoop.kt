/*
 * Either enters the worker's exclusive section doing nothing, or collects its observed flow,
 * ignoring values.
 */
package unnamed

private suspend fun _runWorker(worker: Worker) {
    worker.runExclusive(WorkPriority.Default) { }
}

private suspend fun _collectWorker(worker: Worker) {
    FlowSources.observe(FilteredFlowInitializer(worker, 6.toByte())).collect(IgnoringCollector.instance)
}
