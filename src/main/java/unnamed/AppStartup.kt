package unnamed

/** The check the app runs at start (AppInitCoroutine state 12): the plan the user holds is read again (a trial may have run out). */
suspend fun runStartupCheck() {
    EditionState.refresh()
}
