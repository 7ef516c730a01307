// Stand-in: Glance's receiver of unmanaged widget sessions, with only what FlagsProvider's session
// calls use: the lock (a) and the running sessions by widget id (b).
package androidx.glance.appwidget

class UnmanagedSessionReceiver {
    companion object {
        @JvmField
        val a = Any()

        @JvmField
        val b = HashMap<Int, Any>()
    }
}
