package unnamed

/**
 * One read-aloud replacement rule: pattern replaced by replacement (as a regex or plain text),
 * on or off, or a reference to a rules file; scope and the colours mark the text it applies to.
 */
data class Replacement(
    @JvmField val pattern: String,
    @JvmField val replacement: String,
    @JvmField val isRegex: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val fileRef: String,
    @JvmField val scope: String,
    @JvmField val color: Int,
    @JvmField val textColor: Int,
) {
    // The reader page's style names the same rule parts from, to, regex and mark.
    val from: String get() = pattern
    val to: String get() = replacement
    @JvmField val regex: Boolean = isRegex

    /** The pattern a regex rule registers with TtsController. */
    @JvmField val source: String = pattern
    val mark: String get() = scope

    // The replacement list's rows name them target (the replacement text), file (the rules file
    // referred to) and detail (the marks the rule draws its text with).
    @JvmField val target: String = replacement
    @JvmField val file: String = fileRef
    @JvmField val detail: String = scope

    // The style rows name the shown text label and the text colour (0: the theme's) maxSize.
    @JvmField val label: String = pattern
    @JvmField val maxSize: Int = textColor

    /** A new rule as the rule lists add it: no file, no scope, no text colour; on unless [defaults] gives its on/off (bit 3 clear). */
    constructor(pattern: String, replacement: String, isRegex: Boolean, enabled: Boolean, fileRef: String?, color: Int, defaults: Int) :
        this(pattern, replacement, isRegex, enabled || defaults and 8 != 0, fileRef ?: "", "", color, 0)

    companion object {
        /** What BookQueryContinuation and ColorPalettes read before they use rules (they touch the companion only). */
        @JvmField val ALLOWED_TAGS: Set<String> = emptySet()

        /** What the replacement list rows read before they draw a rule's options (they touch the companion only). */
        @JvmField val DEFAULTS: Set<String> = emptySet()

        /** What the replace dialog and the style rows read before they draw (they touch the companion only). */
        @JvmField val keys: Set<String> = emptySet()
        @JvmField val STYLES: Set<String> = emptySet()
    }
}
