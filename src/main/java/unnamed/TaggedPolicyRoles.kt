package unnamed

import android.graphics.Bitmap
import android.webkit.WebView
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

// The roles TaggedPolicy plays (one shared object with fixed answers per role), each with the
// members it implements.

/** When two state values count as the same (a snapshot mutation policy). */
interface EqualityPolicy {
    fun matches(feature: Any?, expected: Any?): Boolean
}

/** Makes the executor a component container asks for. */
interface ExecutorComponentFactory {
    fun resolveExecutor(container: DependencyContainer): Any
}

/** The WebView provider of the support library, where the device has none. */
interface WebViewProviderFactoryContract {
    fun createWebView(webview: WebView): WebViewProviderBoundaryInterface

    fun getProfileStore(): ProfileStoreBoundaryInterface

    fun getStatics(): StaticsBoundaryInterface
}

/** Draws a graphics layer into a bitmap. */
interface LayerSnapshot {
    suspend fun captureBitmapAsync(layer: DrawLayer): Bitmap
}

/** The lookups TaggedPolicy answers beside those of SettingsStore. */
interface PathLookup {
    fun isFeatureEnabled(feature: String): Boolean

    fun getEmptyStringArray(): Array<String>
}

/** Finds the word (or other text unit) around an offset of laid-out text. */
interface TextBoundaryResolver {
    fun resolve(layout: TextLayoutSnapshot, offset: Int): Long
}

/** Handles a tag that has no content. */
interface TagHandler {
    fun handleVoidTag(tag: BufferWriter, i: Int, root: Any?, s: Int): Int
}

/** Opens a database file as a connection. */
interface DatabaseOpener {
    fun openDatabase(qualifiedTypeName: String): Database
}
