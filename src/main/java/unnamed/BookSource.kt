package unnamed

/** Where a book's pages are read from (SuspendTaskRunner kind 4 loads an image source from it, then closes it). */
class BookSource(val path: String)
