package unnamed

/**
 * The reader's UI events (AppStateCoroutine raises a flag for some ordinals, up to 26). The files
 * name none of its entries, so it has none here.
 */
enum class UiEvent
