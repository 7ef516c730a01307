// Stand-in: Coil's AsyncImage (the image loader's composable; coil is not served as a jar) for the plain UI tree.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * Loads an image as the image loader does, through the project's own fetchers: a book's cover (CoverRequest) through
 * FetcherFactory kind 2 (CoverImageFetcher), an http(s) address through KtorNetworkClient, a packaged asset
 * (file:///android_asset/…) or a file from its bytes; the picture is decoded and the node shows it (it holds the
 * bitmap and gives its size, "WxH", also after its description). While it loads, and when it can't be had (a book
 * without a cover gets CoverImageFetcher's placeholder), the node is a placeholder described as before.
 */
object ImageLoads {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val network by lazy { KtorNetworkClient(HttpClients.create()) }

    private class Load(val data: Any?) : RememberObserver {
        val bitmap = mutableStateOf<Bitmap?>(null)

        /** Loads once the composition that remembers it is applied, so that the picture's write recomposes it. */
        override fun onRemembered() {
            if (data != null) scope.launch { bitmap.value = runCatching { fetch(data) }.getOrNull() }
        }

        override fun onForgotten() {}

        override fun onAbandoned() {}
    }

    @JvmStatic
    fun image(composer: Composer, data: Any?, description: String?, modifier: Modifier?) {
        var load = composer.rememberedValue()
        if (load !is Load || load.data != data) {
            load = Load(data)
            composer.updateRememberedValue(load)
        }
        val bitmap = load.bitmap.value
        val base = modifier ?: Modifier.b
        if (bitmap == null) {
            UiKit.image(composer, description, base)
        } else {
            val size = "${bitmap.width}x${bitmap.height}"
            UiKit.image(composer, if (description == null) size else "$description $size", base.with("bitmap", bitmap).with("size", size))
        }
    }

    private suspend fun fetch(data: Any): Bitmap? {
        val bytes = when {
            data is CoverRequest -> {
                val found = (FetcherFactory(2).create(data, pv4(Storage.context, null, null, null, null), null) as ImageFetcher).fetch()
                (found as? SourceFetchResult ?: return null).location.file.path.toFile().readBytes()
            }
            data !is String -> return null
            data.startsWith("http://") || data.startsWith("https://") -> network.resolve(SourceLoader(data), object : SuspendBlock(2, null) {
                override fun invoke(response: Any?, completion: Any?): Any? = (response as HttpResponseInfo).let { info ->
                    if (info.code !in 200..299) null else runBlocking { (info.body!!.data as ByteReadChannel).toByteArray() }
                }

                override fun invokeSuspend(result: Any?): Any? = result
            }) as ByteArray? ?: return null
            data.startsWith("file:///android_asset/") -> Storage.context.assets.open(data.removePrefix("file:///android_asset/")).use { it.readBytes() }
            else -> File(data.removePrefix("file://")).readBytes()
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
