// Stand-in for androidx.core's ContextCompat (an AAR, not served here) under the app's renamed
// name: registerReceiver with the receiver flags (4 = not exported), checkSelfPermission.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException

object FileOpener {
    /** The app's service of type T from the Koin container (the app's own lookup under this name). */
    inline fun <reified T : Any> getKoinService(): T = org.koin.core.context.GlobalContext.get().get()

    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?, flags: Int): Intent? {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, permission, null, flags)
        }
        // Before API 33 a not-exported receiver is guarded by the app's own permission instead.
        val guard = if (flags and 4 != 0 && permission == null) getNotExportedReceiverPermission(context) else permission
        return context.registerReceiver(receiver, filter, guard, null)
    }

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)

    @JvmStatic
    fun getNotExportedReceiverPermission(context: Context): String = context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"

    /** Opens the book at path in the reader (the app's own opener under this merged name). */
    fun open(path: String) {
        AppContext.get().startActivity(BookIntents.open(path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The document at path (a content:// URI or a file path), opened read-only. */
    fun open(context: Context, path: String): ParcelFileSource = ParcelFileSource(
        if (path.startsWith("content://")) context.contentResolver.openFileDescriptor(Uri.parse(path), "r") ?: throw FileNotFoundException(path)
        else ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
    )

    /** View.getContentCaptureSession() (API 29 and up). */
    @JvmStatic
    fun getContentCaptureSession(view: android.view.View): android.view.contentcapture.ContentCaptureSession? = view.contentCaptureSession
}
