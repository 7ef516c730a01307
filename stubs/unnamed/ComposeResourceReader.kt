// Stand-in: Compose Multiplatform resources' Android resource reader (an AAR, not served here):
// files under composeResources/ come from the app's assets, else from the class path.
package unnamed

import android.content.res.AssetManager
import org.jetbrains.compose.resources.AndroidContextProvider

fun hasFile(assets: AssetManager?, path: String): Boolean =
    assets != null && runCatching { assets.open(path).close() }.isSuccess

/** The instrumentation's assets in the library's own tests; none in the app. */
fun fallbackAssets(): AssetManager? = null

fun resourceClassLoader(): ClassLoader = AndroidContextProvider::class.java.classLoader!!

fun throwMissingResource(path: String): Nothing = throw IllegalStateException("Missing resource with path: $path")

suspend fun readResourceBytes(path: String): ByteArray {
    val assets = AndroidContextProvider.ANDROID_CONTEXT?.assets
    if (hasFile(assets, path)) return assets!!.open(path).use { it.readBytes() }
    return resourceClassLoader().getResourceAsStream(path)?.use { it.readBytes() } ?: throwMissingResource(path)
}
