package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Opens [onRead] through [PdfDocumentLoader]; [variant] selects which callback
 * the document is opened with.
 */
class FileReadJob(
    val onRead: File,
    val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Variant 0 opens with ThumbnailLoader; any other value opens with BookTaskCoroutine2.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0.toByte() -> PdfDocumentLoader.openDocument(onRead, ThumbnailLoader(scope, null))
        else -> PdfDocumentLoader.openDocument(onRead, BookTaskCoroutine2(scope, null))
    }
}
