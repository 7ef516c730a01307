package unnamed

import android.os.Bundle

/** A session's event that carries extras (StateDispatchTask kind 0 sends it). */
class BundleEvent(val extras: Bundle)

/** A session's event that carries a text (StateDispatchTask's other kinds send it). */
class StringEvent(val text: String)
