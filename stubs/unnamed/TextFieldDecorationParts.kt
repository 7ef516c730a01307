// Stand-in: Material 3's text field decoration pieces under the app's renamed names (ComposeUtils3's
// TextFieldDecoration): the label's layout state, the decorated slots (label, placeholder, leading
// icon, container: each composes its content), the label placer, a bound property reference, and
// the field layout itself, a "textField" node holding the slots in order.
package unnamed

/** The label's measured size, shared by the decorations. */
class LabelLayoutState {
    @JvmField val labelSize = StateFactory.mutableStateOf(PackedSize(0L))
}

/** The label slot: the label in the style between small and large by progress, in its animated colour. */
class LabelContent(
    @JvmField val smallStyle: Any?, @JvmField val largeStyle: Any?, @JvmField val progress: Any?, @JvmField val plainColor: Any?,
    @JvmField val overrideColor: Boolean, @JvmField val labelColor: Any?, private val label: Any?, @JvmField val layoutState: LabelLayoutState,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Fn.call(label, composer, 0)
}

/** The placeholder slot, faded by alpha. */
class PlaceholderContent(@JvmField val alpha: Any?, @JvmField val color: Long, @JvmField val style: Any?, private val placeholder: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Fn.call(placeholder, composer, 0)
}

/** The leading icon slot in its colour. */
class LeadingIconContent(@JvmField val color: Long, private val icon: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Fn.call(icon, composer, 0)
}

/** The container slot (the field's border and background), sized as the field. */
class DecorationContent(@JvmField val size: Any?, @JvmField val labelPosition: Any?, @JvmField val padding: Any?, private val container: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Fn.call(container, composer, 0)
}

/** Kind 21: places the label by position and progress in the field's size (the tree places nothing). */
class LabelPlacer(@JvmField val labelPosition: Any?, @JvmField val progress: Any?, @JvmField val size: Any?, kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? = Unit
}

/** A property reference bound to a state (kind 5: State.value): reading it reads the state. */
class PropertyReference(
    private val receiver: Any?, @JvmField val owner: Class<*>, @JvmField val name: String, @JvmField val signature: String, flags: Int, kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = (receiver as androidx.compose.runtime.State<*>).value
}

object TextFieldLayouts {
    /** TextFieldLayout: a "textField" node with the container, leading icon, label, placeholder and inner text field. */
    @JvmStatic
    fun textFieldLayout(
        textField: Any?, placeholder: Any?, label: Any?, leading: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        singleLine: Boolean, labelPosition: Any?, labelProgress: LabelProgress, placer: Any?, container: Any?, supporting: Any?,
        padding: Any?, composer: Composer, changed: Int, changed1: Int,
    ) {
        UiKit.node(composer, "textField", null, null, { c: Any?, _: Any? ->
            for (slot in listOf(container, leadingIcon, label, placeholder, textField)) if (slot != null) Fn.call(slot, c, 0)
            Unit
        })
    }
}
