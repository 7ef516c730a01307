package unnamed

/** Where a link in a book points: the href or position the reader goes to (null when it points nowhere). */
open class LinkTarget(@JvmField val target: String?)
