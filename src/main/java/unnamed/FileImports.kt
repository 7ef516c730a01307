package unnamed

import java.io.File

/** Book files the user picks or hands over, taken into the library one by one. */
object FileImports {
    /** Adds a readable book file to the library and reads its metadata; false when it can't be. */
    suspend fun importFile(path: String): Boolean {
        if (!BookFormats.isSupported(path) || !File(path).isFile) return false
        return runCatching {
            val repository = BookRepository2.getInstance()
            repository.register(path)
            repository.refresh(path, true)
        }.isSuccess
    }

    /** Imports each path; the count of books that came in. */
    suspend fun importAll(items: List<*>): Int = items.count { it != null && importFile(it.toString()) }
}

/** Hands a list of books on as text: one path a line, null for an empty list. */
class ItemExporter {
    fun export(items: List<*>): String? =
        items.mapNotNull { (it as? Book)?.path ?: it?.toString() }.takeIf { it.isNotEmpty() }?.joinToString("\n")
}
