/*
 * Each entry point builds a loop task tied to the calling coroutine scope and the tooltip
 * scheduler, then hands it to the pointer input host to run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectFlow(browser: PointerInputHost, scheduler: TooltipScheduler) {
    // Unlike collectFlowAlt, this goes through PointerGestures instead of browser.execute.
    val target = SeekLoopTask(this, scheduler, null)
    PointerGestures.collectFlowWith(browser, target)
}

suspend fun CoroutineScope.collectFlowAlt(browser: PointerInputHost, scheduler: TooltipScheduler) {
    val target = ReadLoopTask(this, scheduler, null)
    browser.execute(target)
}
