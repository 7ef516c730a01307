package unnamed

/** The cover to write into a book: new picture bytes, or one of the book's own pictures by id ("image-12" is record 12). */
sealed class CoverSource

class CoverBytes(@JvmField val bytes: ByteArray) : CoverSource()

class CoverImageRef(@JvmField val id: String) : CoverSource()
