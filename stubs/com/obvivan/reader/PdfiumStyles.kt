// Stand-in: the app's native pdfium extras for char styles (a native library not available here).
// It is never loaded: no lock manager, no text page field to reach the native page; the char boxes
// come from the pdfium stand-in's own text page.
package com.obvivan.reader

import io.legere.pdfiumandroid.api.LockManager
import io.legere.pdfiumandroid.suspend.PdfTextPageKt

object PdfiumStyles {
    @JvmField
    val available = false

    @JvmField
    val lockManager: LockManager? = null

    /** The field of a text page that holds its native page (none here). */
    @JvmField
    val textPageField: java.lang.reflect.Field? = null

    /** Left, top, right and bottom (page points) of [count] chars from [start]; null without chars. */
    @JvmStatic
    suspend fun charBoxes(page: PdfTextPageKt, start: Int, count: Int): FloatArray? {
        if (count <= 0) return null
        val out = FloatArray(count * 4)
        for (i in 0 until count) {
            val r = page.textPageGetCharBox(start + i) ?: continue
            out[i * 4] = r.left
            out[i * 4 + 1] = r.top
            out[i * 4 + 2] = r.right
            out[i * 4 + 3] = r.bottom
        }
        return out
    }

    /** The style flags of a native text page's chars. */
    @JvmStatic
    fun readFlags(pagePointer: Long, length: Int): IntArray? = throw UnsatisfiedLinkError("native pdfium styles library not loaded")
}
