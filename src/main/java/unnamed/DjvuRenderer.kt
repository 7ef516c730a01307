/*
 * Binds to an external rendering service, counts its callers and unbinds after an idle delay; it
 * also turns raw page pixels read from a descriptor into bitmaps. render increments activeCalls
 * and cancels any pending release before it binds, and each caller must then call scheduleRelease,
 * which useRenderer does in its finally block. render and scheduleRelease update the call count
 * and the release posting under synchronized(this). checkStatus asks the package manager about the
 * service and caches the answer briefly. statusException uses that answer to pick its error
 * message.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import java.io.IOException
import java.nio.ByteBuffer

object DjvuRenderer {

    @JvmField
    var appContext: Context? = null

    /**
     * Non-null while a bind is in progress or done, so repeat calls reuse one connection.
     */
    var pendingRenderer: PendingResult<IDjvuRender>? = null

    @Volatile
    var cachedStatus: Pair2<Long, RendererStatus>? = null


    fun bindRenderer(context: Context): ConnectionState<IDjvuRender> {
        // Callers share the existing result, and unbindRenderer clears it so the next call binds
        // afresh.
        pendingRenderer?.let { return it }

        val appContext = context.applicationContext
        val result = CollectionUtils2.newPending<IDjvuRender>()
        val connection = RenderServiceConnection()

        val bound = runCatching {
            appContext.bindService(
                Intent(RENDERER_ACTION).setPackage(RENDERER_PACKAGE),
                connection,
                Context.BIND_AUTO_CREATE,
            )
        }.getOrDefault(false)


        // A failed bind clears the cached status and returns a result that has already failed.
        // pendingRenderer stays unset, so a later call tries again.
        if (!bound) {
            try { appContext.unbindService(connection) } catch (_: Throwable) {}
            cachedStatus = null
            val failed = CollectionUtils2.newPending<IDjvuRender>()
            failed.completeExceptionally(statusException(appContext))
            return failed
        }


        renderConnection = connection
        pendingRenderer = result

        return result
    }

    suspend fun render(context: Context): IDjvuRender {
        val renderer = synchronized(this) {
            activeCalls++
            mainHandler.removeCallbacks(releaseTask)
            bindRenderer(context)
        }
        // On failure the count taken above is given back here; on success the caller owes a
        // scheduleRelease.
        try {
            return awaitRenderer(renderer)
        } catch (throwable: Throwable) {
            scheduleRelease()
            throw throwable
        }
    }



    fun decodePage(
        descriptor: ParcelFileDescriptor,
        width: Int,
        height: Int,
        buf: ByteBuffer?,
    ): Pair2<Bitmap, ByteBuffer> {
        // Four bytes per ARGB_8888 pixel, so 100 by 50 needs 20000 bytes.
        val needed = width * height * 4
        // The returned buffer can be passed back in, which avoids a new direct allocation when its
        // capacity is large enough.
        val buffer = if (buf != null && buf.capacity() >= needed) {
            buf
        } else {
            ByteBuffer.allocateDirect(needed)
        }
        buffer.clear().limit(needed)

        ParcelFileDescriptor.AutoCloseInputStream(descriptor).use { stream ->
            val channel = stream.channel
            // A channel read may return fewer bytes than asked, so this loops until the limit is
            // reached; end of stream before that is an error.
            while (buffer.hasRemaining()) {
                if (channel.read(buffer) < 0) {
                    throw IOException("page cut short: ${buffer.position()} of $needed bytes")
                }
            }
        }
        // Resets the position to 0 so copyPixelsFromBuffer reads from the start.
        buffer.flip()

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(buffer)
        return Pair2(bitmap, buffer)
    }

    fun checkStatus(force: Boolean): RendererStatus {
        // Without appContext the status is MISSING and nothing is cached.
        val context = appContext ?: return RendererStatus.MISSING
        val now = SystemClock.elapsedRealtime()
        // With the 2000 ms TTL, a status cached at 10000 is reused at 11500 but recomputed at
        // 12000.
        if (!force) {
            cachedStatus?.let { cached ->
                if (now - cached.first < STATUS_TTL_MS) return cached.second
            }
        }

        val packageManager: PackageManager = context.packageManager
        val installed = runCatching {
            packageManager.getPackageInfo(RENDERER_PACKAGE, 0)
        }.isSuccess

        // A package that is installed but exposes no service for RENDERER_ACTION counts as
        // OUTDATED.
        val status = when {
            !installed -> RendererStatus.MISSING
            packageManager.queryIntentServices(
                Intent(RENDERER_ACTION).setPackage(RENDERER_PACKAGE),
                0,
            ).isNotEmpty() -> RendererStatus.READY
            else -> RendererStatus.OUTDATED
        }
        cachedStatus = Pair2(now, status)
        return status
    }

    fun statusException(context: Context): RendererException =
        RendererException(
            ResourceStrings.format(
                if (checkStatus(false) == RendererStatus.OUTDATED)
                    AppStrings.rendererOutdated.value
                else
                    AppStrings.rendererUnavailable.value
            ) + " " + ResourceStrings.format(ExtraStrings.requiredVersion.value, "9.6")
        )

    fun unbindRenderer() {
        val context = appContext
        renderConnection?.let { connection ->
            if (context != null) {
                try { context.unbindService(connection) } catch (_: Throwable) {}
            }
        }
        renderConnection = null


        // Callers still waiting get the status error instead of hanging until their timeout.
        pendingRenderer?.let { pending ->
            if (!pending.isCompleted && context != null) {
                pending.completeExceptionally(statusException(context))
            }
        }
        pendingRenderer = null

        // Cleared so the next status check queries the package manager again.
        cachedStatus = null
    }

    suspend fun awaitRenderer(state: ConnectionState<IDjvuRender>): IDjvuRender {
        try {
            return kotlinx.coroutines.withTimeout(RENDERER_TIMEOUT_MS) { state.await() }
        } catch (cause: CallTimeoutException) {
            // refreshes the cached status before reporting the timeout
            checkStatus(false)
            throw RendererException(ResourceStrings.format(AppStrings.rendererTimeout.value))
        }
    }

    /**
     * Wraps render and scheduleRelease around action, so the call count stays balanced even when
     * action throws.
     */
    suspend fun <R> useRenderer(
        context: Context,
        action: suspend (IDjvuRender) -> R,
    ): R {
        val renderer = render(context)
        try {
            return action(renderer)
        } finally {
            scheduleRelease()
        }
    }

    // Once no call is active any more, the service is released after a delay.
    fun scheduleRelease() {
        synchronized(this) {
            // Never drops below zero, so an extra release cannot leave a negative count.
            activeCalls = (activeCalls - 1).coerceAtLeast(0)
            if (activeCalls == 0) {
                // A render call within the delay removes this post and keeps the binding.
                mainHandler.postDelayed(releaseTask, RELEASE_DELAY_MS)
            }
        }
    }

    var renderConnection: RenderServiceConnection? = null

    var activeCalls = 0

    val mainHandler = Handler(Looper.getMainLooper())

    val releaseTask = ReleaseRunnable(4)

    private const val RENDERER_PACKAGE = "example.vendor.pro.pdf.reader"


    const val RENDERER_ACTION = "example.reader.djvu.RENDER"


    private const val RENDERER_TIMEOUT_MS = 10_000L

    private const val RELEASE_DELAY_MS = 30_000L

    private const val STATUS_TTL_MS = 2_000L

    val supportedExtensions: List<String> = listOf("djvu", "djv")
}
