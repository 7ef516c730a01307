package unnamed

/**
 * The authors of an author string as the library's metadata groups name them: the authors are
 * parted where [AuthorNames.lastName] parts them (at ';' and '&'), and each one's family name is
 * [AuthorNames.lastName]'s: the part before a comma ("Tolstoy, Leo"), else its last word ("Leo Tolstoy").
 */
object TagStore {
    class ParsedName(@JvmField val firstName: String, @JvmField val lastName: String)

    @JvmStatic
    fun parseNames(author: String?): List<ParsedName> =
        (author ?: "").split(';', '&').map { it.trim() }.filter { it.isNotEmpty() }.map { name ->
            val lastName = AuthorNames.lastName(name)
            val comma = name.indexOf(',')
            ParsedName(if (comma > 0) name.substring(comma + 1).trim() else name.removeSuffix(lastName).trim(), lastName)
        }

    /** The name as it reads: "Leo Tolstoy". */
    @JvmStatic
    fun displayName(name: ParsedName): String =
        if (name.firstName.isEmpty()) name.lastName else name.firstName + " " + name.lastName

    /** The letter a family name is listed under (MetaGroup's letter), or null for an empty name. */
    @JvmStatic
    fun normalize(lastName: String): String? = lastName.firstOrNull()?.uppercaseChar()?.toString()
}
