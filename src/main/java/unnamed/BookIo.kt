package unnamed

import java.io.Closeable

/** Book file steps that SuspendWorker calls from Java. */
object BookIo {
    /** Writes the book's metadata into its file; the outcome as a Result (a failure is not thrown). */
    @JvmStatic
    fun saveBookInfo(path: BookFile2, metadata: BookInfo2, cover: CoverChange?): Any = ReaderUtils.writeBookMetadata(path, metadata, cover)

    /** Closes the stream after a failure, keeping the close's own failure as suppressed. */
    @JvmStatic
    fun closeFinally(stream: Closeable?, cause: Throwable?) {
        Closeables.closeFinally(stream, cause)
    }
}
