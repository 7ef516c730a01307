package unnamed

/**
 * The authors of an author string as the library's metadata groups name them: the authors are
 * parted where [AuthorNames.lastName] parts them (at ';' and '&'), and each one's family name is
 * the part before a comma ("Tolstoy, Leo"), else its last word ("Leo Tolstoy").
 */
object TagStore {
    class ParsedName(@JvmField val firstName: String, @JvmField val lastName: String)

    @JvmStatic
    fun parseNames(author: String?): List<ParsedName> =
        (author ?: "").split(';', '&').map { it.trim() }.filter { it.isNotEmpty() }.map { name ->
            val comma = name.indexOf(',')
            val space = name.lastIndexOf(' ')
            when {
                comma > 0 -> ParsedName(name.substring(comma + 1).trim(), name.substring(0, comma).trim())
                space < 0 -> ParsedName("", name)
                else -> ParsedName(name.substring(0, space).trim(), name.substring(space + 1))
            }
        }

    /** The name as it reads: "Leo Tolstoy". */
    @JvmStatic
    fun displayName(name: ParsedName): String =
        if (name.firstName.isEmpty()) name.lastName else name.firstName + " " + name.lastName

    /** The letter a family name is listed under (MetaGroup's letter), or null for an empty name. */
    @JvmStatic
    fun normalize(lastName: String): String? = lastName.firstOrNull()?.uppercaseChar()?.toString()
}
