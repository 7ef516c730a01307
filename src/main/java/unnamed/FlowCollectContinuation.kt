package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectFlow(browser: DriveBrowser, scheduler: Scheduler) {
    // Unlike collectFlowAlt, this goes through UiHelpers instead of browser.execute.
    val target = SeekLoopTask(this, scheduler, null)
    UiHelpers.collectFlowWith(browser, target)
}

suspend fun CoroutineScope.collectFlowAlt(browser: DriveBrowser, scheduler: Scheduler) {
    val target = ReadLoopTask(this, scheduler, null)
    browser.execute(target)
}
