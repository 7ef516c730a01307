/*
 * Classifies a book file by prefetching its text source and reporting its page count, turning
 * known failures into results. Password and damaged-file errors set flags.flagged. Other
 * exceptions go to checkCutShort, which looks for a missing %PDF header, a missing %%EOF at the
 * end, or truncated DjVu data before rethrowing. With zero pages and checkPictures set, a CBZ
 * archive is scanned for images.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CheckResult as Result

class PageCountCheck(
    private val source: TextSegmenter,
    private val flags: Flags,
    private val cache: PageCache,
    private val checkPictures: Boolean
) {
    suspend fun run(): Result {
        try {
            source.prefetch()
        } catch (e: PasswordException) {
            flags.flagged = true
            return Result.Warning("password protected")
        } catch (e: DamagedFileException) {
            flags.flagged = true; return Result.Failed("damaged file: ${e.message}")
        } catch (e: CancellationException) {
            // Cancellation has to propagate instead of being turned into a result by the generic
            // catch below.
            throw e
        } catch (e: Exception) {
            return checkCutShort(e)
        }
        val pageCount = source.pageCount
        if (pageCount > 0) return Result.Success("$pageCount pages")
        if (!checkPictures) return Result.Passed("no pages")
        val noPictures = cache.file?.let {
            BookFormats.getExtension(it.name).equals("cbz", ignoreCase = true) &&
                    !withContext(Dispatchers.IO) { CbzCheckJob(it).run().hasImages }
        } ?: false
        // Zero pages is a failure only for a CBZ archive in which the job found no images.
        return if (noPictures) Result.Failed("the archive has no pictures") else Result.Passed("no pages")
    }

    /**
     * Returns a failure only when it finds a bad PDF header, a missing PDF end or missing DjVu
     * bytes; in every other case the original exception is rethrown.
     */
    private suspend fun checkCutShort(e: Exception): Result {
        if (BookFormats.getExtension(cache.name) == "pdf") {
            cache.data?.let { headBytes ->
                if (!CharSequenceUtils.startsWith(CharsetUtils.decode(headBytes, 0, headBytes.size), "%PDF", false)) {
                    flags.flagged = true
                    return Result.Failed("not a PDF: the file does not start with %PDF")
                }
            }
            val endOk = cache.file?.let {
                withContext(Dispatchers.IO) { PdfCheckJob(cache, it, null).run().hasEof }
            } ?: true
            if (!endOk) {
                flags.flagged = true
                return Result.Failed("the file is cut short: no %%EOF at its end")
            }
        }
        djvuMissingBytes()?.let {
            flags.flagged = true
            return Result.Failed(
                "the file is cut short: ${PageCache.formatSize(it)} of the DjVu data is missing"
            )
        }
        throw e
    }

    /**
     * Compares the length declared in a DjVu header with the saved size, e.g. a declared length of
     * 1000 means 1012 expected bytes, so 900 saved bytes returns 112.
     */
    private fun djvuMissingBytes(): Long? {
        if (!BookFormats.isDjvu(cache.name)) return null
        val data = cache.data ?: return null
        if (data.size < 12) return null
        if (CharsetUtils.decode(data.copyOfRange(0, 8), 0, 8) != "AT&TFORM") return null
        var length = 0L
        for (i in 0 until 4) {
            // Reads bytes 8 to 11 as a big-endian 32-bit length; masking with 0xFF stops negative
            // bytes from sign-extending.
            length = length.shl(8) or (data[8 + i].toLong() and 0xFF)
        }
        val file = length + 12 // the AT&TFORM tag and the 4-byte length precede the counted data
        val saved = DiskCache.lengthOf(cache.path)
        // A saved length of 0, or one that already reaches the expected size, gives null.
        return if (saved in 1 until file) file - saved else null
    }
}
