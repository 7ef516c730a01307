// Stand-in: the app's native pdfium marks library (writes ink and highlight marks into PDF pages;
// a native library not available here). It is never loaded, so the flags stay false, no lock
// manager is handed out, and a native call fails as an unlinked native method does.
package com.obvivan.reader

import io.legere.pdfiumandroid.api.LockManager

object PdfiumMarks {
    @JvmField
    val enabled = false

    @JvmField
    val lockManager: LockManager? = null

    /** Whether the library is loaded (enabled under the name PdfiumMarkQuery reads). */
    @JvmField
    val loaded = enabled

    /** Whether the library is loaded (enabled under the name the page readers use). */
    val available: Boolean get() = enabled

    /** The marks of a native page: seven floats each (id, rect, colour, type). */
    @JvmStatic
    fun readMarks(kind: Int, pagePointer: Long): FloatArray? = throw UnsatisfiedLinkError("native pdfium marks library not loaded")

    @JvmStatic
    fun applyMarks(
        id: String, text: String, hexBg: String, pages: IntArray, paints: IntArray, types: IntArray, inks: FloatArray,
        orients: IntArray, inkCounts: IntArray, flatInk: FloatArray, serials: Array<String>,
    ): Boolean = throw UnsatisfiedLinkError("native pdfium marks library not loaded")

    /** Whether a mark of the page lies under the point (x, y) (native check). */
    @JvmStatic
    fun hasMark(first: String, second: String, path: String, page: Int, number: Int, x: Float, y: Float): Boolean =
        throw UnsatisfiedLinkError("native pdfium marks library not loaded")

    /** Whether a mark's text on a page is rejected for the language (native check). */
    @JvmStatic
    fun markDisapproved(language: String, code: String, text: String, index: Int, page: Int, number: Int, ratio: Float): Boolean =
        throw UnsatisfiedLinkError("native pdfium marks library not loaded")
}
