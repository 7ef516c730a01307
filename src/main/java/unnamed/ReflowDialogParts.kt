/*
 * Turns a PDF into an EPUB for the reflow dialog, and supplies the dialog's effects, button and
 * text. ReflowTask strips each page's text on the IO dispatcher, updating doneCount and totalCount
 * as it goes. It packs one XHTML file per page, a container file and an OPF package into a
 * temporary zip, which is then moved onto outputPath. ReflowProgress reads those counts and
 * failedState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.obvivan.R
import org.apache.pdfbox.text.PDFTextStripper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The parts of ReaderUtils.reflowDialog: the request, the effects that open an existing reflowed
// book or make it (one XHTML page per PDF page, in an EPUB), and the dialog's title, progress and
// button.

private fun appContext(): Context = KoinJavaComponent.get(Context::class.java)

/** A request to reflow the book at path. */
class ReflowRequest(@JvmField val path: String)

/** Runs body as the effect's suspend block (LaunchedEffect calls it as a (scope, continuation) function). */
abstract class ReflowEffect : Function2<Any?, Any?, Any?> {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        // The block starts on the caller's thread without a dispatcher. It returns run's result,
        // or COROUTINE_SUSPENDED when run suspends.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Opens the reflowed book that is already there and closes the dialog. */
class OpenExistingReflow(
    private val onDismiss: () -> Unit,
    private val outputPath: BookFile2,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : ReflowEffect() {
    override suspend fun run() {
        PlatformCompat.startReaderActivity(appContext(), outputPath.toFile().path)
        onDismiss()
    }
}

/** Makes the reflowed EPUB of the request's PDF, counting pages; then opens it, or marks the failure. */
class ReflowTask(
    private val onDismiss: () -> Unit,
    private val outputPath: BookFile2,
    private val request: ReflowRequest,
    private val doneCount: MutableIntState,
    private val totalCount: MutableIntState,
    private val runningState: StateHolder2,
    private val failedState: StateHolder2,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : ReflowEffect() {
    override suspend fun run() {
        // runCatching turns any throw from writeEpub, cancellation included, into false, so the
        // failure reaches failedState instead of propagating.
        val written = withContext(Dispatchers.IO) { runCatching { writeEpub() }.getOrDefault(false) }
        // Cleared on both outcomes, before the reader opens or the failure shows.
        runningState.value = false
        if (written) {
            PlatformCompat.startReaderActivity(appContext(), outputPath.toFile().path)
            onDismiss()
        } else {
            failedState.value = true
        }
    }

    private suspend fun writeEpub(): Boolean {
        // Each page is stripped alone, with the start and end page equal; PDFBox pages are
        // 1-based, hence 1..count. A null from the loader makes writeEpub return false.
        val pages = PdfDocumentLoader.openDocument(File(request.path)) {
            val count = getPageCount()
            // Set before any page is stripped, so the dialog first reads 0 / count while doneCount
            // climbs one per page.
            totalCount.intValue = count
            (1..count).map { page ->
                val stripper = PDFTextStripper()
                stripper.startPage = page
                stripper.endPage = page
                stripper.getText(document).also { doneCount.intValue = page }
            }
        } ?: return false
        val fileStore = FileStore.SYSTEM
        outputPath.parent()?.let { fileStore.createDirectories(it) }
        // The archive is written beside the target (book.epub becomes book.epub.writing), so
        // outputPath receives the file only through the move after the zip is closed.
        val temp = outputPath.parent()!!.resolve(outputPath.name + ".writing")
        val title = BookFormats.stripExtension(BookFormats.fileNameOf(request.path))
        try {
            // The mimetype entry is written first and uncompressed (STORED), as the EPUB container
            // format requires. The later entries pass null for the method.
            ZipWriter(BufferedOutput(fileStore.sink(temp, false))).use { zip ->
                zip.putEntry("mimetype", "application/epub+zip".encodeToByteArray(), java.util.zip.ZipEntry.STORED)
                zip.putEntry(
                    "META-INF/container.xml",
                    ("<?xml version=\"1.0\"?>\n<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">" +
                        "<rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>")
                        .encodeToByteArray(),
                    null
                )
                val items = StringBuilder()
                val spine = StringBuilder()
                // Page index i becomes page-(i+1).xhtml with id p(i+1). Its text splits on blank
                // lines, blank pieces are dropped, and each paragraph is trimmed and escaped, &
                // first so the later entities stay intact: "a < b\n\n\nc" gives <p>a &lt; b</p>
                // and <p>c</p>.
                pages.forEachIndexed { index, text ->
                    val name = "page-" + (index + 1) + ".xhtml"
                    val body = text.split(Regex("\\n\\s*\\n")).filter { it.isNotBlank() }.joinToString("\n") { paragraph ->
                        "<p>" + paragraph.trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>"
                    }
                    zip.putEntry(
                        name,
                        ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" +
                            (index + 1) + "</title></head><body>\n" + body + "\n</body></html>").encodeToByteArray(),
                        null
                    )
                    // The manifest item and the spine itemref share the id, so the reading order
                    // is the page order.
                    items.append("<item id=\"p").append(index + 1).append("\" href=\"").append(name)
                        .append("\" media-type=\"application/xhtml+xml\"/>\n")
                    spine.append("<itemref idref=\"p").append(index + 1).append("\"/>\n")
                }
                // The identifier is the source path's hash, so converting the same path again
                // gives the same identifier. The title escapes only & and <.
                zip.putEntry(
                    "content.opf",
                    ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">" +
                        "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">" + request.path.hashCode() +
                        "</dc:identifier><dc:title>" + title.replace("&", "&amp;").replace("<", "&lt;") + "</dc:title><dc:language>und</dc:language>" +
                        "</metadata>\n<manifest>\n" + items + "</manifest>\n<spine>\n" + spine + "</spine></package>").encodeToByteArray(),
                    null
                )
            }
            // Runs only after use has closed the zip, and replaces outputPath in one step.
            fileStore.atomicMove(temp, outputPath)
        } finally {
            // After a successful move, temp no longer exists. After a throw, this removes the
            // partial file before the exception reaches runCatching.
            if (fileStore.exists(temp)) fileStore.delete(temp, false)
        }
        return true
    }
}

/** Ends the reflow and closes the dialog. */
class DismissAction(private val onDismiss: () -> Unit, private val runningState: StateHolder2, private val kind: Byte) : Producer {
    /** Closes the dialog whose flag is state (sets it false). */
    constructor(state: StateHolder2, kind: Byte) : this({}, state, kind)

    override fun invoke(): Any {
        // The flag drops before onDismiss runs. The two-argument constructor passes a no-op, so
        // then only the flag changes.
        runningState.value = false
        onDismiss()
        return Unit
    }
}

/** Composes reflowDialog again with the same arguments. */
class ReflowDialogRestart(
    private val request: ReflowRequest,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any {
        // Bit 0 is set on the saved flags, as in RecomposeLambda.
        ReaderUtils.reflowDialog(request, onDismiss, composer as Composer, changed or 1)
        return Unit
    }
}

/** The dialog's button: it closes the dialog (and so ends a running reflow). */
class ReflowButtons(private val onDismiss: () -> Unit, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        UiKit.button(composer as Composer, appContext().getString(R.string.cancel), onDismiss, Modifier.b, null)
        return Unit
    }
}

/** The dialog's text: pages done of all pages, or the failure. */
class ReflowProgress(
    private val failedState: StateHolder2,
    private val runningState: StateHolder2,
    private val totalCount: MutableIntState,
    private val doneCount: MutableIntState,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        // failedState wins over the counts. Otherwise, after 12 of 40 pages the text is the
        // pages_reflow string followed by ": 12 / 40".
        val text = when {
            failedState.value == true -> appContext().getString(R.string.error_message)
            else -> appContext().getString(R.string.pages_reflow) + ": " + doneCount.intValue + " / " + totalCount.intValue
        }
        UiKit.text(composer as Composer, text, Modifier.b)
        return Unit
    }
}

/**
 * The title reads mode_reflow from the Koin-provided context each time it composes.
 */
object DialogStyles {
    /** The reflow dialog's title. */
    @JvmField
    val standard: Function2<Any?, Any?, Any?> = { composer, _ ->
        UiKit.text(composer as Composer, appContext().getString(R.string.mode_reflow), Modifier.b)
    }
}
