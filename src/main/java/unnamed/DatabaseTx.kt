package unnamed

/** The PDF_ANNOTATION queries. */
class DatabaseTx(@JvmField val db: e66)
