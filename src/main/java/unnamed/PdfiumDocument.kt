package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.os.ParcelFileDescriptor

import com.obvivan.ObviVanApp
import com.obvivan.reader.PdfiumImages
import com.obvivan.reader.PdfiumMarks
import com.obvivan.reader.PdfiumStyles

import io.legere.pdfiumandroid.api.Bookmark
import io.legere.pdfiumandroid.api.PdfPasswordException
import io.legere.pdfiumandroid.suspend.PdfDocumentKt
import io.legere.pdfiumandroid.suspend.PdfPageKt
import io.legere.pdfiumandroid.suspend.PdfTextPageKt
import io.legere.pdfiumandroid.suspend.PdfiumCoreKt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.io.IOException
import kotlin.math.abs

/** [TextSegmenter] backed by the `io.legere:pdfium-android` wrapper.
 *
 *  Every public operation on the native document runs under [lock]. */
class PdfiumDocument(private val app: ObviVanApp, val path: String) : TextSegmenter(path) {
    private val core = PdfiumCoreKt(Dispatchers.IO)
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var document: PdfDocumentKt? = null
    /** The password the document is opened with (null: none). */
    var password: String? = null
    /**
     * The lock guards the native document and all four caches, which are plain maps.
     */
    private val lock = Mutex()
    // Set once the char style flags of a page could be read.
    private var closed = false

    // Per-page caches; pages beyond the six oldest are evicted together with their derived data.
    private val pageCache = LinkedHashMap<Int, PdfPageKt>()
    private val textPageCache = LinkedHashMap<Int, PdfTextPageKt>()
    private val pageTextCache = HashMap<Int, String>()
    /**
     * A null value is a cached answer meaning the page has no char boxes to use.
     */
    private val charBoxCache = HashMap<Int, FloatArray?>()

    override suspend fun fetchText(index: Int): String = lock.withLock { loadPageText(index) }

    override suspend fun prepare(): ArrayList<TocEntry> = lock.withLock {
        val out = ArrayList<TocEntry>()
        // A closed or unopened document yields an empty contents list.
        addBookmarks(out, document?.getTableOfContents() ?: emptyList(), 0)
        out
    }

    override suspend fun prefetch() {
        lock.withLock {
            // Without a descriptor the document stays unopened, and later page access fails in
            // openPage.
            val fd = fileDescriptor(app, path) ?: return
            fileDescriptor = fd
            val doc = try {
                core.newDocument(fd, password)
            } catch (e: PdfPasswordException) {
                // The descriptor is closed and cleared, so the field never holds a closed one
                // after a failed open.
                runCatching { fd.close() }
                fileDescriptor = null
                throw PasswordException("password required")
            } catch (e: IOException) {
                runCatching { fd.close() }
                fileDescriptor = null
                throw DamagedFileException("pdfium cannot open this document: ${e.message}")
            }
            document = doc
            pageCount = doc.getPageCount()
            // Open the first page up front.
            if (pageCount > 0) openPage(0)
        }
    }

    /** Render size of a page: 1000 wide, the height following the page's ratio (at least 1). */
    fun getPageSize(index: Int) = Pair(1000, (1000 / getRatio(index)).toInt().coerceAtLeast(1))

    suspend fun renderPage(index: Int, width: Int, height: Int, rect: BoundsRect): Bitmap {
        return lock.withLock {
            val page = openPage(index)
            if (rect == BoundsRect.FULL) {
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                page.renderPageBitmap(bmp, 0, 0, width, height, true, false, -1, -1)
                return bmp
            }
            // Without a stored entry this falls back to (1, 1). An n below 1 is treated as 1 so
            // the scale stays finite.
            val (n, m) = getRatioEntry(index) ?: Pair2(1, 1)

            // With width 1000 and a rect 0.5 wide, the whole page is drawn 2000 px wide. For n =
            // 500 the scale is 4, and m = 800 gives drawHeight 3200. A rect.left of 0.5 shifts the
            // drawing 1000 px left, so only the right half lands in the bitmap.
            val drawWidthF = width / rect.width()
            val scale = drawWidthF / if (n < 1) 1 else n
            val drawHeight = m * scale

            val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val mat = Matrix().apply {
                setScale(scale, scale)
                postTranslate(-drawWidthF * rect.left, -drawHeight * rect.top)
            }
            val box = RectF(0f, 0f, width.toFloat(), height.toFloat())

            page.renderPageBitmap(bm, mat, box, true, false, -1, -1)

            bm
        }
    }

    /** Left/top/right/bottom per char from [PdfiumStyles.charBoxes], but only for pages
     *  whose text rects include one of near-zero height; null otherwise. Both outcomes
     *  are cached. */
    private suspend fun getCharBounds(pageIndex: Int): FloatArray? {
        // This checks the key rather than the value, so a cached null is not scanned again.
        if (pageIndex in charBoxCache) return charBoxCache[pageIndex]
        val tp = openTextPage(pageIndex)
        val length = loadPageText(pageIndex).length
        val rectCount = if (length <= 0) 0 else tp.textPageCountRects(0, length)
        var hasBox = false
        for (i in 0 until rectCount) {
            val r = tp.textPageGetRect(i) ?: continue
            // A rect under half a point tall counts as degenerate, and one such rect switches the
            // page to per-char boxes.
            if (abs(r.top - r.bottom) < 0.5f) {
                hasBox = true
                break
            }
        }

        val arr = if (hasBox) {
            PdfiumStyles.charBoxes(tp, 0, length)
        } else {
            null
        }
        charBoxCache[pageIndex] = arr
        return arr
    }

    /** Maps a PDF-point rect to fractions of the page through pdfium's device mapping
     *  at this page's render size ([getPageSize]). */
    private suspend fun toPageRect(page: PdfPageKt, index: Int, r: RectF): BoundsRect {
        val size = getPageSize(index)
        val d = page.mapRectToDevice(0, 0, 1000, size.second, 0, r)
        return BoundsRect(
            d.left / 1000f, d.top / size.second.toFloat(),
            d.right / 1000f, d.bottom / size.second.toFloat(),
        )
    }

    /** One search hit rebuilt from per-char boxes: whitespace and degenerate boxes are
     *  skipped and neighbouring boxes on the same line are merged. Empty when no char
     *  boxes are available. */
    private suspend fun getLineRects(page: PdfPageKt, tp: PdfTextPageKt, hit: TextRange): List<BoundsRect> {
        // Four floats per char, starting at hit.start.
        val arr = PdfiumStyles.charBoxes(tp, hit.start, hit.end - hit.start + 1) ?: return emptyList<BoundsRect>()
        val text = loadPageText(hit.page)
        val out = ArrayList<BoundsRect>()

        for (i in 0 until hit.end - hit.start + 1) {
            val ch = text.getOrNull(hit.start + i) ?: continue
            if (ch.isWhitespace()) continue
            val l = arr[i * 4]
            val r = arr[i * 4 + 2]
            // Top and bottom are taken as max and min, so the result does not depend on the order
            // the two y values come in.
            val t = kotlin.math.max(arr[i * 4 + 1], arr[i * 4 + 3])

            val b = kotlin.math.min(arr[i * 4 + 1], arr[i * 4 + 3])
            if (r - l <= 0f || t - b < 0.5f) continue
            val d = toPageRect(page, hit.page, RectF(l, t, r, b))
            // Device mapping can flip axes, so the mapped rect is normalised before merging.
            val p = BoundsRect(kotlin.math.min(d.left, d.right), kotlin.math.min(d.top, d.bottom), kotlin.math.max(d.left, d.right), kotlin.math.max(d.top, d.bottom))
            val last = out.lastOrNull()
            if (last == null) {
                out.add(p)
            } else {
                // Boxes merge when their vertical overlap is at least half the shorter height, the
                // new box starts no further left, and the gap is at most twice the taller height.
                // With both boxes 0.02 high and an overlap of 0.015, a gap of 0.03 merges, while a
                // gap of 0.05 starts a new rect.
                val vertical = kotlin.math.min(last.bottom, p.bottom) - maxOf(last.top, p.top)
                val sameLine = vertical >= minOf(last.height(), p.height()) / 2f
                        && p.left >= last.left
                        && p.left - last.right <= maxOf(last.height(), p.height()) * 2f
                if (sameLine) {
                    out[out.size - 1] = BoundsRect(last.left, kotlin.math.min(last.top, p.top), kotlin.math.max(last.right, p.right), kotlin.math.max(last.bottom, p.bottom))
                } else {
                    out.add(p)
                }
            }
        }
        return out
    }

    /** The page, parsed on first use and kept cached; once more than six pages are open,
     *  the oldest one is closed along with its text page and cached data. */
    private suspend fun openPage(index: Int): PdfPageKt {
        // Callers already hold [lock], and the Mutex is not reentrant, so this and the other
        // private helpers must never take it. A cache hit does not reorder the LinkedHashMap, so
        // eviction follows the order pages were first opened, not recent use.
        pageCache[index]?.let { return it }
        val doc = document ?: error("closed")
        val page = doc.openPage(index) ?: throw DamagedFileException("pdfium cannot open page ${index + 1}")
        PdfiumImages.onPageOpened(page)
        val w = page.getPageWidthPoint()
        val h = page.getPageHeightPoint()
        putRatio(index, w, h)
        pageCache[index] = page
        // The page just added is last, so it is never the one evicted. Its text page is closed
        // before the page itself.
        if (pageCache.size > 6) {
            val eldest = pageCache.keys.first()
            textPageCache.remove(eldest)?.close()
            pageCache.remove(eldest)?.close()
            pageTextCache.remove(eldest)
            charBoxCache.remove(eldest)
        }
        return page
    }

    /** Full page text, cached per page; empty when the page has no chars. */
    private suspend fun loadPageText(index: Int): String {
        pageTextCache[index]?.let { return it }
        val tp = openTextPage(index)
        var text = ""
        val total = tp.textPageCountChars()
        // A page with no chars, or a null text result, is cached as an empty string.
        if (total > 0) {
            tp.textPageGetText(0, total)?.let { text = it }
        }
        pageTextCache[index] = text
        return text
    }

    /** The text page, parsed on first use and kept cached with the parent page. */
    private suspend fun openTextPage(index: Int): PdfTextPageKt {
        textPageCache[index]?.let { return it }
        return openPage(index).openTextPage().also { textPageCache[index] = it }
    }


    override suspend fun computeScore(i: Int, x: Float, y: Float, fuzzy: Boolean): Int {
        return lock.withLock {
            val tp = openTextPage(i)
            val pageH = getPageSize(i).second
            // The touch point comes in as fractions clamped to the page. It is mapped through the
            // same 1000-wide device space as getPageSize into PDF points.
            val fracX1000 = (x.coerceIn(0f, 1f) * 1000).toInt()
            val yPx = (y.coerceIn(0f, 1f) * pageH).toInt()
            val pt = openPage(i).mapDeviceCoordsToPage(0, 0, 1000, pageH, 0, fracX1000, yPx)
            val pdfX = pt.x.toDouble()
            val pdfY = pt.y.toDouble()

            val bounds = getCharBounds(i)
            if (bounds != null) {
                val text = loadPageText(i)
                // Fuzzy lookups accept a char up to 400 points away, exact ones up to 12.
                val slop = if (fuzzy) ZOOM_LEVELS.last() else ZOOM_LEVELS.first()
                var best = -1
                var bestDist = Double.MAX_VALUE
                // Only chars covered by both the text and the four-float bounds are scored.
                for (ch in 0 until minOf(text.length, bounds.size / 4)) {
                    if (text[ch].isWhitespace()) continue
                    val l = bounds[ch * 4]
                    val r = bounds[ch * 4 + 2]
                    val d = maxOf(bounds[ch * 4 + 1], bounds[ch * 4 + 3])
                    val b = minOf(bounds[ch * 4 + 1], bounds[ch * 4 + 3])
                    if (r <= l || d <= b) continue  // degenerate box
                    // This is the distance outside the box per axis, 0 when the point is inside.
                    val dx = if (pdfX < l) l - pdfX else if (pdfX > r) pdfX - r else 0.0
                    val dy = if (pdfY < b) b - pdfY else if (pdfY > d) pdfY - d else 0.0
                    // The vertical miss counts double.
                    if (dx > slop || dy > slop) continue
                    val dist = dx + dy * 2
                    if (dist < bestDist) {
                        bestDist = dist
                        best = ch
                    }
                }
                if (best >= 0) return best
            }
            // Fallback: pdfium's own hit test with growing tolerances; the tightest one
            // is skipped unless fuzzy.
            val zoomLevels = if (fuzzy) ZOOM_LEVELS else ZOOM_LEVELS.drop(1)
            for (zoom in zoomLevels) {
                val ch = tp.textPageGetCharIndexAtPos(pdfX, pdfY, zoom, zoom)
                if (ch >= 0) return ch
            }
            -1
        }
    }

    override suspend fun loadBitmap() {
        lock.withLock {
            // Text pages close before their pages, pages before the document, and the document
            // before its descriptor. Each close is wrapped so one failure does not skip the rest.
            // Afterwards openPage fails until prefetch runs again.
            textPageCache.values.forEach { runCatching { it.close() } }
            textPageCache.clear()
            pageCache.values.forEach { runCatching { it.close() } }
            pageCache.clear()
            pageTextCache.clear()
            charBoxCache.clear()
            runCatching { document?.close() }
            runCatching { fileDescriptor?.close() }
            document = null
            fileDescriptor = null
        }
    }


    override suspend fun renderTile(pageIdx: Int, w: Int, h: Int, rect: BoundsRect): PixelBuffer {
        // renderPage takes the lock itself, so none is taken here.
        val tmp = renderPage(pageIdx, w, h, rect)

        return PixelBuffer(tmp)

    }

    override suspend fun measureHeight(i: Int): Float = lock.withLock {
        // Miss fills the ratio cache as a side effect of parsing the page.
        openPage(i)
        getRatio(i)
    }


    override suspend fun loadAsync(index: Int): List<PageMark> {
        return lock.withLock {
            val page = openPage(index)
            var marks: FloatArray? = null
            if (PdfiumMarks.available) {
                val obj = PdfiumMarks.lockManager
                if (obj != null) {
                    val ptr = PdfiumImages.pagePointer(page)
                    // Any failure while reading marks leaves marks null, and the page yields an
                    // empty list.
                    if (ptr != null) marks = runCatching { obj.withLockBlocking(MarkReader(1, ptr)) as FloatArray? }.getOrNull()
                }
            }
            if (marks == null) return emptyList<PageMark>()
            val pageH = getPageSize(index).second
            val out = ArrayList<PageMark>()
            // Each mark is seven floats: id, x1, y1, x2, y2, colour, type. A trailing partial
            // group is ignored.
            for (mark in 0 until marks.size / 7) {
                val rawX1 = marks[mark * 7 + 1]
                val rawY1 = marks[mark * 7 + 2]
                val rawX2 = marks[mark * 7 + 3]
                val rawY2 = marks[mark * 7 + 4]
                val clip = RectF(rawX1, rawY1, rawX2, rawY2)
                val d = page.mapRectToDevice(0, 0, 1000, pageH, 0, clip)
                val pageSize = BoundsRect(
                    minOf(d.left, d.right) / 1000f, minOf(d.top, d.bottom) / pageH.toFloat(),
                    maxOf(d.left, d.right) / 1000f, maxOf(d.top, d.bottom) / pageH.toFloat(),
                )
                // A negative colour means none. Otherwise the alpha byte is forced to 0xFF, so
                // 0x00FF00 becomes 0xFF00FF00.
                val color = marks[mark * 7 + 5].toInt().takeIf { it >= 0 }?.let { it or -0x1000000 }
                val type = marks[mark * 7 + 6].toInt()
                val annotation = type !in MARK_TYPE_RANGE
                // Marks with an empty rect are dropped.
                val item = PageMark(marks[mark * 7].toInt(), pageSize, color, annotation)
                if (pageSize.width() > 0f && pageSize.height() > 0f) {
                    out.add(item)
                }
            }

            out
        }
    }

    override fun isCacheable() = closed

    /** Every char of a page with its box mapped to page fractions (null for whitespace
     *  and empty boxes), its style flags, its font size and the URI of the link that
     *  contains the box's centre. */
    override suspend fun refresh(index: Int): List<PositionedChar> {
        return lock.withLock {
            val page = openPage(index)
            val tp = openTextPage(index)
            val text = loadPageText(index)
            // Same ratio as getPageSize but on a 100000-wide canvas. The floor of 1 keeps the
            // divisions in scaleRect finite.
            val pageH = (100000f / getRatio(index)).toInt().coerceAtLeast(1)

            // Affine map from PDF points to device pixels, sampled at the origin and
            // 100 points along each axis.
            val s = 100000
            val originIndex = page.mapPageCoordsToDevice(0, 0, s, pageH, 0, 0.0, 0.0)
            val oneX = page.mapPageCoordsToDevice(0, 0, s, pageH, 0, 100.0, 0.0)
            val oneY = page.mapPageCoordsToDevice(0, 0, s, pageH, 0, 0.0, 100.0)
            // Each factor is device pixels per PDF point. For a page 500 points wide, 100 points
            // span 20000 px, so sx is 200. The 100000 px canvas keeps the integer rounding of the
            // sampled Points small.
            val sx = (oneX.x - originIndex.x) / 100.0
            val sy = (oneX.y - originIndex.y) / 100.0
            val tx = (oneY.x - originIndex.x) / 100.0
            val ty = (oneY.y - originIndex.y) / 100.0

            // Style flags per char, read from the native text page when available.
            val length = text.length
            val flags: IntArray? = if (!PdfiumStyles.available || length <= 0) {
                null
            } else {
                val styleLock = PdfiumStyles.lockManager
                if (styleLock == null) {
                    null
                } else {
                    runCatching {
                        val nativePage = PdfiumStyles.textPageField?.get(tp)
                        val ptr = nativePage?.let { it.javaClass.getMethod("getPagePtr").invoke(it) as Long }
                        if (ptr == null) null else styleLock.withLockBlocking(CharFlagReader(ptr, length)) as IntArray?
                    }.getOrNull()
                }
            }
            // Once any page yields flags, isCacheable reports true for the rest of this object's
            // life; nothing resets it.
            if (flags != null) closed = true

            val links = ArrayList<Pair<BoundsRect, String>>()
            for (link in runCatching { page.getPageLinks() }.getOrElse { emptyList() }) {
                val uri = link.uri
                // Links without a URI never attach to chars.
                if (uri == null || uri.isBlank()) continue
                val r = link.bounds

                // Arguments go in scaleRect's parameter order, not by its names: x per x, x per y,
                // width, y per x, y per y, height.
                links.add(Pair(scaleRect(originIndex, sx, tx, s, sy, ty, pageH, r), uri))

            }

            val chars = ArrayList<PositionedChar>()
            for (ci in 0 until text.length) {
                val c = text[ci]
                val r = if (c.isWhitespace()) null else tp.textPageGetCharBox(ci)
                val box = if (r == null || r.width() == 0f || r.height() == 0f) null else scaleRect(originIndex, sx, tx, s, sy, ty, pageH, r)
                // Missing flags read as 0. Bits 1 and 2 feed the two boolean fields.
                val flag = flags?.getOrNull(ci) ?: 0
                val link = box?.let { b ->
                    val cx = (b.left + b.right) / 2f
                    val cy = (b.top + b.bottom) / 2f
                    // Edges count as inside, and where links overlap the first one listed wins.
                    links.firstOrNull { (v, _) -> cx <= v.right && v.left <= cx && cy <= v.bottom && v.top <= cy }
                }?.second
                val fontSize = if (box != null) tp.getFontSize(ci).toFloat() else 0f
                chars.add(PositionedChar(c, box, (flag and 1) != 0, (flag and 2) != 0, fontSize, link))
            }

            chars
        }
    }



    /** Link regions of a page as page fractions: internal links carry their target
     *  page, external ones their URI. */
    override suspend fun warmUp(pageIdx: Int): List<LinkRegion> {
        return lock.withLock {
            val page = openPage(pageIdx)
            val pageH = getPageSize(pageIdx).second
            val out = ArrayList<LinkRegion>()
            for (link in runCatching { page.getPageLinks() }.getOrElse { emptyList() }) {
                // A region keeps its target page, its URI, or both, and -1 marks no target page.
                val dest = link.destPageIdx?.toInt() ?: -1
                val uri = link.uri.takeUnless { it == null || it.isBlank() }
                if (dest < 0 && uri == null) continue
                val d = page.mapRectToDevice(0, 0, 1000, pageH, 0, link.bounds)
                val pageSize = BoundsRect(
                    minOf(d.left, d.right) / 1000f, minOf(d.top, d.bottom) / pageH.toFloat(),
                    maxOf(d.left, d.right) / 1000f, maxOf(d.top, d.bottom) / pageH.toFloat(),
                )
                if (pageSize.width() > 0f && pageSize.height() > 0f) {
                    out.add(LinkRegion(pageSize, dest, uri))
                }
            }

            out
        }
    }

    /** Rects of a search hit as page fractions. When any of pdfium's text rects for the
     *  hit has near-zero height, the hit is rebuilt from char boxes via [getLineRects];
     *  if that yields nothing, the plain rects are used. */
    override suspend fun adjustSegment(hit: TextRange): List<BoundsRect> {
        return lock.withLock {
            val page = openPage(hit.page)
            val tp = openTextPage(hit.page)
            // pdfium's rect getter reads the rects of the latest count call on this text page, so
            // all of them are copied out here before anything else counts rects again. hit.end is
            // inclusive, hence the +1.
            val n = tp.textPageCountRects(hit.start, hit.end - hit.start + 1)
            val rectFs = ArrayList<RectF>()
            for (i in 0 until n) {
                val pdf: RectF? = tp.textPageGetRect(i)
                if (pdf != null) {
                    rectFs.add(pdf)
                }
            }

            val scanned = rectFs.any { r -> abs(r.top - r.bottom) < 0.5f }
            if (scanned) {
                val lines = getLineRects(page, tp, hit)
                if (lines.isNotEmpty()) return lines
            }
            val out = ArrayList<BoundsRect>()
            for (rect in rectFs) {
                out.add(toPageRect(page, hit.page, rect))
            }
            out
        }
    }

    companion object {
        private fun scaleRect(from: Point, tx: Double, ty: Double, sw: Int, sx: Double, sy: Double, sh: Int, r: RectF): BoundsRect {
            val x1 = ((from.x + tx * r.left + ty * r.bottom) / sw).toFloat()
            val y1 = ((from.y + sx * r.left + sy * r.bottom) / sh).toFloat()
            val x2 = ((from.x + tx * r.right + ty * r.top) / sw).toFloat()
            val y2 = ((from.y + sx * r.right + sy * r.top) / sh).toFloat()
            return BoundsRect(minOf(x1, x2), minOf(y1, y2), maxOf(x1, x2), maxOf(y1, y2))
        }


        /** Tolerances in PDF points: the first or last one bounds the char-box search,
         *  and pdfium's hit test tries them in order. */
        val ZOOM_LEVELS = listOf(12.0, 40.0, 120.0, 400.0)

        /** Mark types inside this range are not flagged on their [PageMark]. */
        val MARK_TYPE_RANGE = 9..12

        private fun addBookmarks(out: ArrayList<TocEntry>, list: List<Bookmark>, depth: Int) {
            for (bm in list) {
                // Entries are added depth-first, each followed by its children one level deeper. A
                // null title becomes empty.
                out.add(TocEntry(bm.title ?: "", bm.pageIdx.toInt(), depth, null))
                addBookmarks(out, bm.children, depth + 1)
            }
        }
    }
}
