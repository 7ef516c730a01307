package unnamed

/** The app's stores as AppInitCoroutine reaches them: settings loads the user's settings from AppSettings. */
object AppRepositories {
    val settings = UserSettingsSource()
}

/** The user's settings, read from AppSettings each time they are loaded. */
class UserSettingsSource {
    fun load(): Map<*, *> = AppSettings.getUserSettings()
}
