// Stand-in: the renamed URL encoder over ktor's URL codecs: mode 2 encodes one path segment, any
// other mode a query parameter.
package unnamed

import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLPathPart

object UrlEncoder {
    @JvmStatic
    fun encode(mode: Int, value: String): String =
        if (mode == 2) value.encodeURLPathPart() else value.encodeURLParameter()
}
