package unnamed

// The restart blocks of ComposeUtils3's composables: a recomposition calls the function again with
// the same arguments and the caller's "same" bits kept.

/** Kind 1: restarts BookFormatBadge. */
class FormatBadgeUpdater(
    kind: Byte, private val changed: Int, private val defaults: Int, private val extension: String, private val modifier: Modifier2,
    private val info: BookFormatInfo?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUtils3.BookFormatBadge(extension, modifier, info, composer as Composer, NodeUpdater.updateChangedFlags(changed or 1), defaults)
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
        ComposeUtils3.TextFieldDecoration(
            text, innerTextField, labelPosition, label, placeholder, leadingIcon, singleLine, enabled, interactionSource, contentPadding,
            colors, container, composer as Composer, NodeUpdater.updateChangedFlags(changed or 1), NodeUpdater.updateChangedFlags(changed1),
        )
        return Unit
    }
}
