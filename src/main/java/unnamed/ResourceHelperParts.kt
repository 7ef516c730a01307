package unnamed

/** What a ResourceHelper accepts or not. */
interface Candidate

/** An item of a part list (ResourceHelper.emptyPartArray). */
class Part

/** A read-aloud rule as one line of the rules text: a file rule by its file, others as "from" "to" (a regex rule starred). */
class RuleFormatter(private val callback: Callback, kind: Byte) : (Replacement) -> CharSequence {
    override fun invoke(rule: Replacement): CharSequence =
        if (rule.fileRef.isNotEmpty()) rule.fileRef
        else (if (rule.isRegex) "*" else "") + "\"" + rule.pattern + "\" \"" + rule.replacement + "\""
}

/** A renamed kind-dispatched value object (kind 13) that nothing invokes yet; holds its kind. */
class TagParser(@JvmField val kind: Byte) {
    companion object {
        /** A book's tag names as a list (see TagNames.split). */
        @JvmStatic
        fun parse(tagNames: String?): List<String> = TagNames.split(tagNames)
    }
}
