package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/** Starts a book that a media search found: the reader opens it, where playback goes on. */
object PlaybackStarter {
    @JvmStatic
    fun play(context: Context, path: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(File(path)))
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** What the media session does when a search finds nothing. */
fun interface PlaybackCallbacks {
    fun onEmptyResult()
}
