package unnamed

import android.content.Intent
import android.net.Uri
import java.io.File

object BookIntents {
    /** Opens the book at path in the reader (the main activity reads the "path" extra). */
    @JvmStatic
    fun open(path: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.fromFile(File(path)))
            .setClassName("com.obvivan", "com.obvivan.ComposeMainActivity")
            .putExtra("path", path)
}
