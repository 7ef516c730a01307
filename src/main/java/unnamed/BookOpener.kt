package unnamed

import android.content.Context
import android.content.Intent

/** Opens a book in the reader from outside an activity; page -1, no cfi and fraction -1 open it where it was left. */
object BookOpener {
    @JvmStatic
    fun open(context: Context, path: String, page: Int, cfi: String?, fraction: Float) {
        val intent = BookIntents.open(path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (page >= 0) intent.putExtra("page", page)
        if (cfi != null) intent.putExtra("cfi", cfi)
        if (fraction >= 0f) intent.putExtra("fraction", fraction)
        context.startActivity(intent)
    }
}
