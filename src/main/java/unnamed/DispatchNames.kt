package unnamed

/** The PDF_ANNOTATION row under the name the note editors use. */
typealias BookEntry = BookItem

/** The page reader whose crop the delayed refresh recomputes. */
typealias SearchModel = PdfViewModel
