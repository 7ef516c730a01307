package unnamed

/** The reader whose settings panel raised the last UI event (SettingsActionHandler kind 1 records it). */
object ReaderRegistry {
    @JvmField
    var current: ReaderState? = null
}
