package unnamed

/** The PDF_ANNOTATION row under the name the note editors use. */
typealias BookEntry = BookItem

/** The page reader whose crop the delayed refresh recomputes. */
typealias SearchModel = PdfViewModel

/** The library lists' sort and filter under the names the media search uses. */
typealias SortOrder = SortMode
typealias BookFilter = FilterType
