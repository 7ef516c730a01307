package unnamed

/** A BOOK_TAG row. */
data class BookTag(val path: String, val tag: String, val stamp: Long, val deleted: Boolean)

/** A BOOKMARK row: its place ([position], PERCENT), time ([created], TIME) and DIRTY stamp ([syncStamp]). */
data class Bookmark2(
    @JvmField val id: Long,
    val path: String,
    val fileName: String,
    @JvmField val text: String,
    val position: Float,
    val created: Long,
    val uid: String,
    val stamp: Long,
    val deleted: Boolean,
    val syncStamp: Long,
    val pageText: String,
) {
    /** What the bookmarks screen shows and searches: the bookmark's text (at most 120 characters of the excerpt it marks). */
    @JvmField
    val title: String = text
}

/** The latest time of a book's bookmarks or annotations; the key is the book's path. */
data class BookRecentRecord(val bookKey: String, val timestamp: Long)

/** A book state kept on Drive. */
data class DriveBookRecord(val path: String, val bookKey: String?, val driveId: String, val driveCoverId: String?)

/** A book's page count by path. */
data class UriPermission2(val pages: Int?, val path: String)

/** A PDF_ANNOTATION row: a highlight, underline, strike or note on a PDF page. */
data class BookItem(
    @JvmField val id: Long = 0L,
    @JvmField val path: String,
    @JvmField val page: Int,
    @JvmField val type: String,
    @JvmField val color: Int,
    @JvmField val rects: String,
    @JvmField val text: String,
    // A new annotation (InkRequestCoroutine's) is made now, with a new UID, stamped and dirty as made.
    @JvmField val created: Long = System.currentTimeMillis(),
    @JvmField val uid: String = java.util.UUID.randomUUID().toString(),
    @JvmField val stamp: Long = created,
    @JvmField val deleted: Boolean = false,
    @JvmField val dirty: Long = created,
) {
    val syncStamp: Long get() = dirty

    /** The row's ID (DelayedTask2 writes its text by it). */
    val identity: Long get() = id

    /** A deleted row stays for sync but is not shown. */
    val isHidden: Boolean get() = deleted

    /** The index of the page the annotation is on (its PAGE). */
    @JvmField
    val pageIndex: Int = page

    /** Shown on its page: not deleted. */
    fun isVisible(): Boolean = !deleted

    /** The annotation's rectangles on its page, stored in rects as "left,top,right,bottom" quads separated by ';'. */
    fun getRegions(): List<PageRect> = rects.split(';').mapNotNull { quad ->
        val v = quad.split(',').mapNotNull { it.trim().toFloatOrNull() }
        if (v.size == 4) PageRect(v[0], v[1], v[2], v[3]) else null
    }

    /**
     * An ink stroke's points as x,y pairs in fractions of the page (rects holds them as "x,y" pairs separated by ';',
     * after the stroke's width and dash flag as PathEncoder.encode writes them: "width|dashed|points").
     */
    fun getPoints(): FloatArray = rects.substringAfterLast('|').split(';', ',').mapNotNull { it.trim().toFloatOrNull() }.toFloatArray()

    /** The width the ink stroke is drawn with, in fractions of the page's width (0.005 where its path keeps none). */
    fun getStrokeWidth(): Float = if ('|' in rects) rects.substringBefore('|').toFloatOrNull() ?: 0.005f else 0.005f

    /** The stroke's dash flag as its path keeps it: the page painter hands it on as drawPolylinePath's dashed. */
    fun isSolid(): Boolean = rects.split('|').let { it.size > 2 && it[1] == "1" }

    /** The annotation's ID under the name the page painter matches the selection by. */
    @JvmField
    val key: Long = id

    /** The annotation's colour under the name the page painter draws it in. */
    @JvmField
    val colorIndex: Int = color

    /** The annotation's type ("highlight", "underline", "strike", "note", "ink") under the name the page painter reads it by. */
    @JvmField
    val tag: String = type

    /** An ink stroke: one line through its points, not rects over the text. */
    fun isSingleLine(): Boolean = type == "ink"

    /** An ink stroke, hit by its whole box (the page gesture's name for isSingleLine). */
    fun isInk(): Boolean = isSingleLine()

    /** getRegions as the page gesture tests them against its lasso. */
    fun rects(): List<PageRect> = getRegions()

    /** Where a mark lies on its page: its first rect (an empty rect when it has none). */
    val bounds: PageRect get() = getRegions().firstOrNull() ?: PageRect.EMPTY

    /** A note: the page painter marks it with a ribbon beside its first rect. */
    fun isWavy(): Boolean = type == "note"

    /** getRegions as the page painter iterates them. */
    fun getRects(): ArrayList<PageRect> = ArrayList(getRegions())

    /** A highlight, underline or strike over the page's text (not a note or a drawing). */
    fun isTextMarkup(): Boolean = type == "highlight" || type == "underline" || type == "strike"

    // The bookmarks screen's names: the page index, an excerpt (text marked on the page) and whether it holds text.
    @JvmField
    val index: Int = page

    fun isExcerpt(): Boolean = isTextMarkup()

    fun hasText(): Boolean = text.isNotEmpty()

    /** The label the bookmarks screen shows for a selected annotation: its text. */
    @JvmField
    val name: String = text

    /** This annotation as sync sends it, under the book's key. */
    fun toSyncAnnotation(bookKey: String): Highlight =
        Highlight(uid, bookKey, "annotation", page, 0f, type, color, rects, text, created, stamp, deleted)

    companion object {
        /** copy$default as the editors and the page painter call it: the mask's clear bit 5 takes the new rects (an ink path), bit 6 the new note text. */
        @JvmStatic
        fun copy(entry: BookItem, uid: String?, page: Int, rects: String?, text: String?, created: Long, stamp: Long, mask: Int): BookItem =
            entry.copy(rects = if (mask and 32 == 0) rects ?: "" else entry.rects, text = if (mask and 64 == 0) text ?: "" else entry.text)

        /**
         * The constructor's defaults form as SendEntriesCoroutine calls it (id and deleted left out): bits 128, 256,
         * 512 and 2048 leave created (now), uid (a new one), stamp and dirty (created) at their defaults.
         */
        operator fun invoke(path: String, page: Int, type: String?, color: Int, rects: String, text: String, created: Long, uid: String?, stamp: Long, dirty: Long, mask: Int): BookItem {
            val made = if (mask and 128 != 0) System.currentTimeMillis() else created
            return BookItem(0L, path, page, type ?: "", color, rects, text, made, if (mask and 256 != 0 || uid == null) java.util.UUID.randomUUID().toString() else uid,
                if (mask and 512 != 0) made else stamp, false, if (mask and 2048 != 0) made else dirty)
        }
    }
}

/**
 * A SYNC_WAITING row: a synced record ([value], JSON) under its id ([key]) waiting for its book to
 * be found locally; [loadingTime] is the DIRTY stamp.
 */
data class SyncWaiting(@JvmField val loadingTime: Long, @JvmField val key: String, @JvmField val bookKey: String, @JvmField val value: String)

/** How many books each library filter shows; [library] is the whole library (the status count). */
data class LibraryStats(
    @JvmField val library: Int,
    @JvmField val recent: Int,
    @JvmField val reading: Int,
    @JvmField val favorites: Int,
    @JvmField val unread: Int,
    @JvmField val finished: Int,
    @JvmField val excluded: Int,
) {
    @JvmField
    val count: Int = library
    @JvmField
    val total: Int = library
}

/** A value of a metadata field (author, series, tag …) with the number of books that have it. */
data class CountedValue(@JvmField val key: String?, @JvmField val count: Int)
