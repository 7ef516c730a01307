// Stand-in: the app's native extras to pdfium for page images (a native library not available
// here). PDFBox, behind the pdfium stand-in, decodes a page's images itself, so nothing is prepared.
package com.obvivan.reader

import io.legere.pdfiumandroid.suspend.PdfPageKt

object PdfiumImages {
    @JvmStatic
    fun preparePage(page: PdfPageKt) {}

    /** Called for each page the document opens: prepares it. */
    @JvmStatic
    fun onPageOpened(page: PdfPageKt) = preparePage(page)

    /** The native page pointer: none, PDFBox holds the page. */
    @JvmStatic
    fun pagePointer(page: PdfPageKt): Long? = null
}
