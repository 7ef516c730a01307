package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract

/**
 * The path of a picked document: a document of the primary shared storage ("primary:Books/a.epub")
 * is its file there, when that file can be read; anything else stays the document URI.
 */
fun resolveUriToPath(context: Context, uri: Uri): String? {
    val file = runCatching {
        val id = DocumentsContract.getDocumentId(uri)
        if (uri.authority == "com.android.externalstorage.documents" && id.startsWith("primary:")) {
            java.io.File(Environment.getExternalStorageDirectory(), id.removePrefix("primary:")).takeIf { it.canRead() }
        } else null
    }.getOrNull()
    return file?.path ?: uri.toString()
}

/** Keeps access to a picked document past this run (a persisted grant) and gives its URI string. */
fun takeUriPermissionAndSave(context: Context, uri: Uri): String {
    SafDocuments.takePersistedPermission(context, uri)
    return uri.toString()
}
