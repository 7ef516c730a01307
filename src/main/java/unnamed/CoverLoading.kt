package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The dispatchers covers and files are read on. */
object BackgroundContexts {
    @JvmField
    val files: CoroutineContext = Dispatchers.IO
}

object CoreUtils {
    /** Whether the char is white space (kotlin's Char.isWhitespace; InjectingInputBuffer). */
    @JvmStatic
    fun isWhitespace(c: Char): Boolean = c.isWhitespace()

    /** Runs the block in the context and waits for its result. */
    @JvmStatic
    fun runBlockingIn(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        runBlocking(context) { block(this) }

    @JvmStatic
    fun parseJson(json: String): Any? = UiHelpers.parseJsonOrThrow(json)

    /** The items as a list (listOf(vararg)): empty when there are none. */
    @JvmStatic
    fun listOfOrEmpty(items: Array<Any?>): List<Any?> = if (items.isEmpty()) emptyList() else items.asList()

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** Decodes a comic page's image bytes. */
class CbzPageCallback(kind: Byte) : (ByteArray) -> Bitmap? {
    override fun invoke(bytes: ByteArray): Bitmap? = ResourceHelper.decodeSampledBitmap(bytes)
}

/** The first page of a comic, decoded by the callback. */
class CbzLoadCoroutine(
    private val file: File,
    private val callback: CbzPageCallback,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ComicBookFormat.INSTANCE.extractImage(BookFile2.open(file))?.let(callback)
}
