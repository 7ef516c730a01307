// Stand-in: coil's image pipeline types (coil is not served as a jar) under the app's renamed names: the
// fetcher interface, its results (a source still to decode, an image ready to show), where the data came
// from, and the image of an Android bitmap; the files they read are the app's book files (FileRef). The fetchers themselves are the project's own code.
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem

typealias DataOrigin = DataSourceKind
typealias SourceResult = SourceFetchResult

/** Fetcher: gives the data of one image request (Resolver is its Java form: apply is the fetch). */
interface ImageFetcher : Resolver {
    suspend fun fetch(): Any?

    override suspend fun apply(): Any? = fetch()
}

/** FetchResult: what a fetcher gives. */
interface FetchResultContract

/** DataSource: where a fetched image came from. */
enum class DataSourceKind { MEMORY_CACHE, MEMORY, DISK, NETWORK }

/** ImageSource: a file to decode, in its file system. */
class SourceLocation(@JvmField val file: FileRef, @JvmField val fileSystem: FileSystem, @JvmField val diskCacheKey: String?, @JvmField val closeable: AutoCloseable?)

object ImageSources {
    @JvmStatic
    fun create(file: FileRef, fileSystem: FileSystem, diskCacheKey: String?, closeable: AutoCloseable?, mask: Int) =
        SourceLocation(file, fileSystem, diskCacheKey, closeable)
}

/** ImageFetchResult: an image ready to show. */
class ImageResult(@JvmField val image: Any, @JvmField val isSampled: Boolean, @JvmField val dataSource: DataSourceKind) : FetchResultContract

/** The coil image of an Android bitmap. */
class BitmapImageRef(@JvmField val bitmap: Bitmap)

object BitmapConversions {
    @JvmStatic
    fun toBitmap(image: BitmapHolder2): Bitmap = Bitmaps.toBitmap(image)
}

object FileSystems {
    @JvmField
    val system: FileSystem = FileSystem.SYSTEM
}

/** limitedParallelism under its renamed name. */
fun CoroutineDispatcher.limited(parallelism: Int, name: String?): CoroutineDispatcher = limitedParallelism(parallelism, name)
