package unnamed

/** The reader screen's lock (set from the reader's menu, kept in the "locked" setting): while on, keys don't turn pages. */
object ScreenState {
    @JvmStatic
    fun isLocked(): Boolean = AppSettings.settings?.getBoolean("locked", false) == true
}
