package unnamed

/**
 * The read-aloud of a text outside a book's reading (DeferredAction2 kind 1 when no reader is open):
 * a holds the text last handed to it, c speaks it.
 */
object yw {
    @JvmField
    val a = a25(null)

    @JvmStatic
    fun c(text: String) {
        a.value = text
        TtsController.speakText(text)
    }
}
