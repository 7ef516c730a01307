// Stand-in: androidx.profileinstaller's pieces that ReaderUtils.writeProfile calls (the library is an
// AAR, not served). The device side (ART reading /data/misc/profiles) is not rebuilt: a profile is
// read as its version and compressed body, and written again only in that same version.
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.Executor

/** Receives the install's result codes (1 written, 2 already written, 3 unsupported SDK, ...) and diagnostics. */
interface ProfileDiagnostics {
    fun onResultReceived(code: Int, data: Any?)
}

/** One profile as read from the app's assets: its version and its body after the header. */
class DexProfileData(@JvmField val version: ByteArray, @JvmField val body: ByteArray)

object IoHelpers {
    /** Exactly count bytes of stream. */
    @JvmStatic
    fun readBytes(stream: InputStream, count: Int): ByteArray {
        val bytes = ByteArray(count)
        var done = 0
        while (done < count) {
            val n = stream.read(bytes, done, count - done)
            if (n < 0) throw IllegalStateException("Not enough bytes to read: $count")
            done += n
        }
        return bytes
    }
}

/** Remembers whether this app version's profile was installed (profileInstalled in the files folder). */
object ProfileVerification {
    @JvmStatic
    fun record(context: Context, installed: Boolean) {
        runCatching {
            val lastUpdate = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
            DataOutputStream(FileOutputStream(File(context.filesDir, "profileInstalled"))).use {
                it.writeInt(1)
                it.writeLong(lastUpdate)
                it.writeBoolean(installed)
            }
        }
    }
}

/** Writes the baseline profile from the assets into curProfile, in the profile version this SDK reads. */
class DeviceProfileWriter(
    assets: AssetManager,
    private val executor: Executor,
    @JvmField val diagnostics: ProfileDiagnostics,
    @JvmField val apkName: String,
    @JvmField val curProfile: File,
) {
    /** The profile version of this SDK level, or null when it reads none. */
    @JvmField
    val desiredVersion: ByteArray? = when (Build.VERSION.SDK_INT) {
        24, 25 -> byteArrayOf(48, 48, 49, 0)
        26 -> byteArrayOf(48, 48, 53, 0)
        27 -> byteArrayOf(48, 48, 57, 0)
        28, 29, 30 -> byteArrayOf(48, 49, 48, 0)
        31, 32, 33, 34 -> byteArrayOf(48, 49, 53, 0)
        else -> null
    }

    @JvmField
    var deviceSupportsAot = false

    @JvmField
    var profile: Array<DexProfileData>? = null

    @JvmField
    var transcodedProfile: ByteArray? = null

    fun result(code: Int, data: Any?) {
        executor.execute { diagnostics.onResultReceived(code, data) }
    }

    fun openStreamFromAssets(assets: AssetManager, path: String): FileInputStream? = assets.openFd(path).createInputStream()
}
