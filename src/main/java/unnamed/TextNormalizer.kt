package unnamed

import java.text.Normalizer

/**
 * A page's text as the searches compare it: ligatures and other compatibility forms unfolded
 * (NFKC), soft hyphens dropped, a word broken by a hyphen at a line's end joined, and every run of
 * white space one space.
 */
object TextNormalizer {
    private val brokenWord = Regex("(\\p{L})-\\s*\\n\\s*(\\p{L})")
    private val space = Regex("\\s+")

    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFKC).replace("\u00AD", "").replace(brokenWord, "$1$2").replace(space, " ")
}
