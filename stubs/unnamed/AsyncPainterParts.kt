// Stand-in: the image library's async painter (Coil's AsyncImagePainter, not served) as SuspendTask
// kind 1 drives one load: the request it builds, the loader that runs it (or an override that gives
// the state at once), the outcome (success or error, each with its drawable) and the painter states
// the outcome becomes. AsyncImagePainter.java (out of the build) is the project's copy of the same
// painter; its callers can move here once it compiles.
package unnamed

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

class AsyncPainter {
    /** Gives the painter state itself in place of the loader (previews). */
    @JvmField
    var loadOverride: PainterLoad? = null

    @Volatile
    var state: PainterState = PainterState(null)
        private set

    /** The request as this painter loads it; [forOverride] marks one for the override. */
    fun buildRequest(request: ImageRequest, forOverride: Boolean): ImageRequest = request

    fun updateState(state: PainterState) {
        this.state = state
    }
}

fun interface PainterLoad {
    fun execute(loader: PainterImageLoader, request: ImageRequest, completion: Continuation<*>): Any?
}

/** What the painter loads and with which loader. */
class PainterInput(@JvmField val request: ImageRequest, @JvmField val imageLoader: PainterImageLoader)

/** Runs a request to an [ImageOutcome] (COROUTINE_SUSPENDED while it waits). */
fun interface PainterImageLoader {
    fun execute(request: ImageRequest, completion: Continuation<*>): Any?
}

sealed class ImageOutcome {
    abstract val image: Drawable?
    abstract val request: ImageRequest
}

class ImageSuccess(override val image: Drawable, override val request: ImageRequest) : ImageOutcome()

class ImageError(override val image: Drawable?, override val request: ImageRequest, @JvmField val throwable: Throwable) : ImageOutcome()

/** What the painter draws: [painter], null while nothing is loaded. */
open class PainterState(@JvmField val painter: Painter?)

class PainterSuccess(painter: Painter?, @JvmField val result: ImageSuccess) : PainterState(painter)

class PainterError(painter: Painter?, @JvmField val result: ImageError) : PainterState(painter)
