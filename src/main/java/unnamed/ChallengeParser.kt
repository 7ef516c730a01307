/*
 * Splits each string header value into challenges, each a scheme token followed by comma-separated
 * name=value parameters. Quoted values are unescaped, names are lowercased, and values that are
 * not strings are skipped.
 */
package unnamed

/** Reads the challenges of WWW-Authenticate header values (RFC 7235). */
object ChallengeParser {
    private val token = Regex("""\s*([!#$%&'*+.^_`|~0-9A-Za-z-]+)\s*""")
    private val param = Regex("""\s*([!#$%&'*+.^_`|~0-9A-Za-z-]+)\s*=\s*("((?:[^"\\]|\\.)*)"|[^,\s]*)\s*,?""")

    @JvmStatic
    fun parse(values: List<Any?>): ArrayList<AuthChallenge> {
        val result = ArrayList<AuthChallenge>()
        for (value in values.filterIsInstance<String>()) {
            var pos = 0
            while (pos < value.length) {
                val scheme = token.matchAt(value, pos) ?: break
                pos = scheme.range.last + 1
                val params = LinkedHashMap<String, String>()
                while (pos < value.length) {
                    // A parameter needs a name followed by '=', so a following scheme such as
                    // Bearer fails to match here and ends this challenge's parameters.
                    val p = param.matchAt(value, pos) ?: break
                    val quoted = p.groups[3]
                    // Trace: Basic realm="a\"b" maps realm to a"b. If a name is repeated, the
                    // later value replaces the earlier one.
                    params[p.groupValues[1].lowercase()] =
                        quoted?.value?.replace(Regex("""\\(.)"""), "$1") ?: p.groupValues[2]
                    pos = p.range.last + 1
                }
                result.add(AuthChallenge(scheme.groupValues[1], params))
                while (pos < value.length && (value[pos] == ',' || value[pos].isWhitespace())) pos++
            }
        }
        return result
    }
}
