/*
 * Holds the arguments of one composable call and replays them: invoke ignores its second argument,
 * sets the lowest bit of the stored changed word, passes it through NodeUpdater.updateChangedFlags
 * and calls the composable with the composer it is handed.
 */
package unnamed

// The restart blocks of ComposeUtils3's composables: a recomposition calls the function again with
// the same arguments and the caller's "same" bits kept.

/** Kind 1: restarts BookFormatBadge (with its info); kind 2: FormatBadgeContent (with its labels). */
class FormatBadgeUpdater(
    private val kind: Byte, private val changed: Int, private val defaults: Int, private val extension: String, private val modifier: Modifier2,
    private val info: BookFormatInfo?, private val labels: Pair2<*, *>?,
) : (Any?, Any?) -> Any? {
    /**
     * Restarting BookFormatBadge: labels stay null, since only the kind 2 branch reads them.
     */
    constructor(kind: Byte, changed: Int, defaults: Int, extension: String, modifier: Modifier2, info: BookFormatInfo?) :
        this(kind, changed, defaults, extension, modifier, info, null)

    /**
     * Restarting FormatBadgeContent: defaults is 0 and info null, as only the other branch passes
     * them on.
     */
    constructor(kind: Byte, changed: Int, extension: String, labels: Pair2<*, *>?, modifier: Modifier2) :
        this(kind, changed, 0, extension, modifier, null, labels)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Only changed gets the lowest bit forced on; defaults goes to BookFormatBadge unchanged.
        val flags = NodeUpdater.updateChangedFlags(changed or 1)
        // Any kind other than 2 takes the BookFormatBadge branch, so kind 1 and every other value
        // restart the badge.
        if (kind.toInt() == 2) {
            ComposeUtils3.FormatBadgeContent(extension, labels, modifier, composer as Composer, flags)
        } else {
            ComposeUtils3.BookFormatBadge(extension, modifier, info, composer as Composer, flags, defaults)
        }
        return Unit
    }
}

/** Restarts TextFieldDecoration. */
class TextFieldUpdater(
    private val text: CharSequence, private val innerTextField: SuspendBlock, private val labelPosition: LabelPosition,
    private val label: ComposableContent2?, private val placeholder: ComposableContent2?, private val leadingIcon: SuspendBlock?,
    private val singleLine: Boolean, private val enabled: Boolean, private val interactionSource: InteractionTracker,
    private val contentPadding: InsetValues, private val colors: FieldColorSet, private val container: ComposableContent2,
    private val changed: Int, private val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Only the first changed word gets the lowest bit set; changed1 goes through
        // updateChangedFlags as it is.
        ComposeUtils3.TextFieldDecoration(
            text, innerTextField, labelPosition, label, placeholder, leadingIcon, singleLine, enabled, interactionSource, contentPadding,
            colors, container, composer as Composer, NodeUpdater.updateChangedFlags(changed or 1), NodeUpdater.updateChangedFlags(changed1),
        )
        return Unit
    }
}
