package unnamed

import java.io.Closeable

/** Book file steps that SuspendWorker calls from Java. */
object BookIo {
    /** Writes the book's metadata into its file (a MOBI through MobiBook.writeMobi); the outcome as a Result (a failure is not thrown). */
    @JvmStatic
    fun saveBookInfo(path: BookFile2, metadata: BookInfo2, cover: CoverChange?): Any =
        if (!MobiBook.isWritableMobi(path)) ReaderUtils.writeBookMetadata(path, metadata, cover)
        else runCatching<Unit> {
            val source = when (cover) { is NewCover -> CoverBytes(cover.bytes); is ExistingCover -> CoverImageRef(cover.id); else -> null }
            ResultUtils.throwOnFailure(MobiBook.writeMobi(path, metadata, source))
        }

    /** Closes the stream after a failure, keeping the close's own failure as suppressed. */
    @JvmStatic
    fun closeFinally(stream: Closeable?, cause: Throwable?) {
        Closeables.closeFinally(stream, cause)
    }
}
