package unnamed

import java.io.File

/** The book edit's save: the metadata written into the book's file, with the picked cover when it is to be embedded. */
object MetadataWriter {
    @Suppress("UNCHECKED_CAST")
    fun write(embed: Boolean, info: Book, metadata: BookInfo2, coverState: bg4<Any?>): Result<Unit> =
        BookIo.saveBookInfo(BookFile2.open(File(info.path)), metadata, if (embed) coverState.value as CoverChange? else null) as Result<Unit>
}

/** Path helpers of the book repository. */
object BookRepositoryHelpers {
    /** The path without redundant "." and ".." segments. */
    fun normalizePath(path: String): String = File(path).normalize().path
}
