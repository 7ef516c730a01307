// Stand-in: the blocks the pdfium reader runs under the native libraries' lock (reading a page's
// marks, reading its chars' style flags); they hand on to the native stand-ins, which are never loaded.
package unnamed

import com.obvivan.reader.PdfiumMarks
import com.obvivan.reader.PdfiumStyles

class MarkReader(private val kind: Int, private val pagePointer: Long) : () -> Any? {
    override fun invoke(): Any? = PdfiumMarks.readMarks(kind, pagePointer)
}

class CharFlagReader(private val pagePointer: Long, private val length: Int) : () -> Any? {
    override fun invoke(): Any? = PdfiumStyles.readFlags(pagePointer, length)
}
