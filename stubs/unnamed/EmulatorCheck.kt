// Stand-in: the ads SDK's emulator check (its test-device id is the hash of "emulator" there).
package unnamed

import android.os.Build

object EmulatorCheck {
    @JvmStatic
    fun isEmulator(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.PRODUCT.contains("sdk")
}
