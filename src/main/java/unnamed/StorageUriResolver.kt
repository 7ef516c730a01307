/*
 * Runs the system document, file, image and folder pickers through ResultLauncher with differently
 * configured contracts, then turns each picked Uri into a string, path or bytes for callers. Where
 * access must outlast the picker, a persistable permission is taken before returning, and a
 * failure there is caught so the pick still returns a result. A cancelled single pick returns
 * null.
 */
package unnamed

import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import com.obvivan.ObviVanApp
import org.koin.core.context.GlobalContext

class StorageUriResolver(private val app: ObviVanApp) {

    /**
     * Opens a picker for [mimeType] and returns the picked URI as a string.
     * Returns null if the user cancels.
     */
    suspend fun pickFileUriWithMime(
        mimeType: String,
        sessionKeySeed: String
    ): String? = ResultLauncher.launch(
        StringPickerContract(sessionKeySeed),
        mimeType
    )?.toString()

    // ─── Persistent URI picker ───────────────────────────────────────────────

    /** Opens the document picker and takes a persistable read and write permission on the result. */
    suspend fun pickPersistedUri(mimeTypes: List<String>): String? {
        // Null from the launcher means nothing was picked, so no permission is attempted.
        val uri: Uri = ResultLauncher.launch(PickerContract(mode = 1), mimeTypes.toTypedArray<String>()) ?: return null
        try {
            // Read and write are requested together; if the provider refuses a persistable grant
            // the call throws, which is caught so the path is still resolved.
            app.contentResolver.takePersistableUriPermission(uri, FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION)
        } catch (_: Throwable) {}
        return resolveUriToPath(app, uri)
    }

    /** Audio file picker. Takes a persistable read permission on each result and returns the URIs as strings. */
    suspend fun pickAudioUris(): List<String> {
        val uris: List<Uri> = ResultLauncher.launch(
            PickerContract(mode = 2),
            arrayOf<String>("audio/*")
        )
        return uris.map { uri ->
            try {
                // Only read is persisted here, and each URI stays in the result even when its
                // grant throws.
                app.contentResolver.takePersistableUriPermission(uri, FLAG_GRANT_READ_URI_PERMISSION)
            } catch (_: Throwable) {}
            uri.toString()
        }
    }

    suspend fun pickFileUri(initialPath: String?): String? {
        val initialUri: Uri? = initialPath?.let { path ->
            try {
                val shared: String = Environment.getExternalStorageDirectory().path
                val parent: String = path.substringBeforeLast('/', "")
                // The parent directory is turned into a path relative to primary shared storage so
                // the picker can open there, e.g. /sdcard/Books/a.epub gives parent /sdcard/Books,
                // relative Books and document id primary:Books.
                val relative: String? = when {
                    // A file directly in the storage root maps to an empty relative path, so the
                    // id points at the root itself.
                    parent == shared || parent == "/sdcard" -> ""
                    parent.startsWith("$shared/") -> parent.removePrefix("$shared/")
                    parent.startsWith("/sdcard/") -> parent.removePrefix("/sdcard/")
                    else -> null
                }
                // Parents outside shared storage give null, and the Downloads location is used
                // instead.
                relative?.let { DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:$it") }
            } catch (_: Throwable) {
                null
            }
        }
        val result: Uri = ResultLauncher.launch(
            InitialUriContract(initialUri ?: SafDocuments.getDownloadsUri()),
            arrayOf<String>("*/*")
        ) ?: return null
        // Callers get the string that takeUriPermissionAndSave returns.
        return takeUriPermissionAndSave(app, result)
    }

    suspend fun pickFileUris(): List<String> {
        val uris: List<Uri> = ResultLauncher.launch(
            MultiPickerContract(mode = 2),
            arrayOf<String>("*/*")
        )
        // Each URI goes through the same permission-and-save step as a single pick, in picked
        // order.
        return uris.map { uri -> takeUriPermissionAndSave(app, uri) }
    }

    suspend fun pickImageBytes(): ByteArray? {
        val uri: Uri = ResultLauncher.launch(
            PickerContract(mode = 0),
            "image/*"
        ) ?: return null
        return try {
            // The whole image is read into memory; a missing stream or any read failure gives
            // null.
            app.contentResolver.openInputStream(uri)?.use { stream -> stream.readBytes() }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Unlike pickPersistedUri, no permission is taken and the raw URI string is returned.
     */
    suspend fun pickDocumentPaths(mimeTypes: List<String>): String? {
        val uri: Uri? = ResultLauncher.launch(PickerContract(mode = 1), mimeTypes.toTypedArray<String>())
        return uri?.toString()
    }

    suspend fun pickTreePath(initialPath: String?): String? {
        // Null starts in the Downloads provider root, the two @ values pick Downloads or no start
        // folder, and anything else is parsed as a URI.
        val initialUri: Uri? = when {
            initialPath == null -> {
                try {
                    DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "downloads")
                } catch (_: Throwable) {
                    null
                }
            }
            initialPath == "@downloads" -> SafDocuments.getDownloadsUri()
            initialPath == "@anywhere" -> null
            else -> Uri.parse(initialPath)
        }
        val treeUri: Uri = ResultLauncher.launch(
            PickerContract(mode = 7),
            initialUri
        ) ?: return null
        val resolved = try {
            // The tree is converted to the document URI of its root; results that are not tree
            // URIs resolve to null.
            if (DocumentsContract.isTreeUri(treeUri)) {
                val docId = DocumentsContract.getTreeDocumentId(treeUri)
                DocumentsContract.buildDocumentUriUsingTree(treeUri, docId)?.toString()
            } else {
                null
            }
        } catch (_: IllegalArgumentException) {
            null
        } catch (_: SecurityException) {
            null
        }
        // On failure the user is told and no permission is persisted.
        if (resolved == null) {
            GlobalContext.get().get<MessageNotifier>().show(resolveString(AppStrings.folderUnresolvedMessage))
            return null
        }
        // The grant is taken on the tree URI, which covers the returned document under it.
        SafDocuments.takePersistedPermission(app, treeUri)
        return resolved
    }

    companion object {
        /**
         * Runs block only after a successful pick and reports whether it ran, so callers can tell
         * a cancel apart.
         */
        suspend fun StorageUriResolver.withResolvedPath(
            mimeType: String,
            sessionKeySeed: String,
            block: suspend (String) -> Unit
        ): Boolean {
            val path = pickFileUriWithMime(mimeType, sessionKeySeed) ?: return false
            block(path)
            return true
        }
    }
}
