package unnamed

import java.io.File

/**
 * The process's open file descriptors as FlagProvider.hasFreeFileSlots counts them: the entries of
 * /proc/self/fd, re-counted at most every 30 calls or 30 seconds. All fields are read and written
 * under [lock].
 */
object Journal {
    @JvmField
    val lock = Any()

    @JvmField
    val directory = File("/proc/self/fd")

    @JvmField
    var checkCount = 0

    @JvmField
    var lastCheckTime = 0L

    @JvmField
    var hasFreeSlots = true
}
