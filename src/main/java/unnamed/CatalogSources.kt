package unnamed

/**
 * The sources the app takes books from, by name (the OPDS catalogs are one), and what a download from
 * a catalog needs when it is to be tried again.
 */
class SourceInfo(@JvmField val name: String, private val label: String) {
    fun displayName(): String = label
}

/** A source of books, with its name and label. */
open class RegisteredSource(@JvmField val info: SourceInfo)

/** The OPDS catalogs as a source of books. */
object CatalogSource : RegisteredSource(SourceInfo("OPDS", "OPDS"))

class Sources {
    companion object {
        @JvmField
        val all: List<RegisteredSource> = listOf(CatalogSource)

        /** The source registered under name. */
        fun byName(name: String): RegisteredSource = all.first { it.info.name == name }
    }
}

/** The catalog screen's download of an entry: what a retry (with credentials) starts again. */
fun interface CatalogModel {
    fun download(entry: Loader, onRetry: Function2<Any?, Any?, Any?>)
}

/** Tries a download again (kind 1): the model downloads the entry, with the same retry handler. */
class RetryAction(
    @JvmField val model: CatalogModel,
    @JvmField val entry: Loader,
    @JvmField val onRetry: Function2<Any?, Any?, Any?>,
    @JvmField val kind: Byte,
) : Producer {
    override fun invoke(): Any {
        model.download(entry, onRetry)
        return Unit
    }
}

/** A web search for selected text: its name and URL template ("%s" placeholders, the last one takes the query). */
class SearchProvider(@JvmField val name: String, @JvmField val urlTemplate: String)

object SearchProviders {
    /** The searches offered for selected text. */
    @JvmField
    val all: List<SearchProvider> = listOf(
        SearchProvider("Translate", "https://translate.google.com/?sl=%s&tl=%s&text=%s"),
    )
}
