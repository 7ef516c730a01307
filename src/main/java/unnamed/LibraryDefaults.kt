package unnamed

/** What library screens start from: the empty list before a query answers, and the book the reader has open (or had last). */
object LibraryDefaults {
    @JvmField
    val emptyList: List<Any?> = emptyList()

    val currentPath: String?
        get() = TtsController.reader?.bookPath
            ?: AppSettings.settings?.let { it.getString("openBookPath", null) ?: it.getString("lastBookPath", null) }
}
