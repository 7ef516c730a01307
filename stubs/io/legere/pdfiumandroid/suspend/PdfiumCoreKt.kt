// Stand-in: pdfium-android's PdfiumCoreKt (the native pdfium library is not available here); it
// hands on to Apache PDFBox, which parses, renders and extracts the text of the document.
package io.legere.pdfiumandroid.suspend

import android.os.ParcelFileDescriptor
import io.legere.pdfiumandroid.api.PdfPasswordException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.FileInputStream

class PdfiumCoreKt(private val dispatcher: CoroutineDispatcher) {
    /** Reads the whole file behind [fd]; a wrong or missing password throws PdfPasswordException. */
    suspend fun newDocument(fd: ParcelFileDescriptor, password: String? = null): PdfDocumentKt =
        withContext(dispatcher) {
            val bytes = FileInputStream(fd.fileDescriptor).readBytes()
            try {
                PdfDocumentKt(Loader.loadPDF(bytes, password ?: ""))
            } catch (e: InvalidPasswordException) {
                throw PdfPasswordException(e.message)
            }
        }
}
