package unnamed

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 23: read aloud a book that is not open (the given path, else the last one opened) by
 * handing it to the hidden reading host, then close the calling activity.
 */
class QueryAction(private val first: Any?, private val second: Any?, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2.toByte()) {
            // Kind 2: the shown station (second) plays: its stream is resolved and started.
            val station = second as SystemIdItem
            MusicPlayer.playRemoteTrack(station.url, station.title)
            return
        }
        if (kind == 22.toByte()) {
            // Kind 22: the hidden reading host (first) reads the book at path (second) aloud through the
            // reader that read aloud follows; with no reader of that book there is nothing to read and it closes.
            if (TtsController.reader?.bookPath == second) TtsController.startSpeaking(false) else (first as Activity).finish()
            return
        }
        val activity = second as Activity
        readHidden(activity, first as String?)
        activity.finish()
    }

    companion object {
        // Starts hidden reading of path, or of the last opened book; false when there is none.
        fun readHidden(activity: Activity, path: String?): Boolean {
            val book = path
                ?: AppSettings.settings.getString("openBookPath", null)
                ?: AppSettings.settings.getString("lastBookPath", null)
                ?: return false
            activity.startActivity(Intent().setClassName(activity, "com.obvivan.media.TtsHostActivity").putExtra("path", book))
            return true
        }
    }
}
