// Stand-in: pdfium-android's Bookmark (one outline entry), filled from PDFBox's document outline.
package io.legere.pdfiumandroid.api

class Bookmark(val title: String?, val pageIdx: Long, val children: List<Bookmark>)
