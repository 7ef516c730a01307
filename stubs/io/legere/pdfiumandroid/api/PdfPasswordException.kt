// Stand-in: pdfium-android's exception for a document that needs a (different) password.
package io.legere.pdfiumandroid.api

import java.io.IOException

class PdfPasswordException(message: String?) : IOException(message)
