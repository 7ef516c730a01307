package unnamed

import io.ktor.http.encodeURLParameter

/**
 * Formatting lambdas of Cursors; kind 16 writes one query pair of appendPathAndQuery as ktor's URL
 * builder does: the key URL-encoded, then "=" and the encoded value, or the bare key without one.
 */
class FormatLambdas(@JvmField val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val pair = item as Pair2<*, *>
        val key = (pair.first as String).encodeURLParameter()
        val value = pair.second as String? ?: return key
        return key + "=" + value.encodeURLParameter(spaceToPlus = true)
    }
}
