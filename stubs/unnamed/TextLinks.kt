// Stand-in: Compose UI text's link annotations under the app's renamed names (Compose UI is not
// served): a URL link and a clickable one with its listener (both are link targets), the range of
// text an annotation covers, the UriHandler that opens a URL, and the text's link scope.
package unnamed

/** LinkAnnotation.Url. */
class UrlLink(@JvmField val url: String) : LinkTarget(url)

/** LinkInteractionListener. */
fun interface LinkListener {
    fun onClick(link: LinkTarget)
}

/** LinkAnnotation.Clickable: its tag and what a click on it runs (null: nothing). */
open class ClickableLink(tag: String, @JvmField val listener: LinkListener?) : LinkTarget(tag)

/** AnnotatedString.Range: an annotation and the text it covers. */
class AnnotationRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

/** UriHandler: opens a URI (throws IllegalArgumentException when nothing can). */
fun interface UriOpener {
    fun open(uri: String)
}

/** TextLinkScope: the links of one text. */
class LinkScope
