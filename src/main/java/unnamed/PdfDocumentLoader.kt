package unnamed

import io.legere.pdfiumandroid.suspend.PdfDocumentKt
import io.legere.pdfiumandroid.suspend.PdfiumCoreKt
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File

object PdfDocumentLoader : BookFormat {
    private val pdfiumCore = LazyHolder {
        PdfiumCoreKt(Dispatchers.IO)
    }

    override fun usesFirstPageAsCover() = true

    /**
     * Blocks the calling thread until the metadata has been read on the IO dispatcher.
     */
    override fun load(file: BookFile2) = file.toFile().let { path ->
        runBlocking(Dispatchers.IO) {
            PdfMetadataLoaderKt.load(path)
        }
    }

    /**
     * Opens [file] as a PDF document and runs [process] on it.
     * Returns null if the file or the document cannot be opened, or if [process] fails
     * with an exception. Close failures are ignored.
     */
    suspend fun <T: Any> openDocument(
        file: File, process: suspend PdfDocumentKt.() -> T?
    ) : T? {
        val fd = runCatching {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }.getOrNull() ?: return null
        return try {
            val document = pdfiumCore.value.newDocument(fd)
            // The inner finally runs first, so the document is always closed before its file
            // descriptor.
            try {
                document.process()
            } finally {
                try {
                    document.close()
                } catch (ignored: Throwable) {
                }
            }
        } catch (ignored: Exception) {
            null
        } finally {
            try {
                fd.close()
            } catch (ignored: Throwable) {
            }
        }
    }

}
