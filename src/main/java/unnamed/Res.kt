package unnamed

/** The app's generated resource accessors (Compose resources' Res): the string resources of those names (res/values/strings_widgets.xml). */
object Res {
    object string {
        val drive_not_connected: TaggedSet = ResourceTable.resource("drive_not_connected")
    }
}
