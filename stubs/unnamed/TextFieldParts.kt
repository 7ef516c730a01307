// Stand-in: the parts of Material 3's TextField/OutlinedTextField that BookJson's text fields call
// under the app's renamed names (options, interaction source, the field content). The field is a
// "field" node of the tree with its text and, while empty, its placeholder; onValueChange is kept on
// the node ("valueChange") for input.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias TextLook = TextStyle
typealias FieldShape = Any
typealias TextTransform = ValueTransform

/** A text field's value (TextFieldValue): its text. */
open class FieldValue(@JvmField val text: String) {
    /** The selection as a TextRange (start high, end low 32 bits): the caret at the end. */
    @JvmField var selection: Long = (text.length.toLong() shl 32) or text.length.toLong()
}

/** KeyboardOptions of a text field. */
open class KeyboardConfig {
    companion object {
        @JvmField val DEFAULT = KeyboardConfig()
    }
}

/** KeyboardActions of a text field. */
open class ActionConfig {
    companion object {
        @JvmField val DEFAULT = ActionConfig()
    }
}

/** VisualTransformation of a text field's text. */
interface ValueTransform

object FieldDefaults {
    /** VisualTransformation.None: the text as it is. */
    @JvmField val DEFAULT_TRANSFORM: ValueTransform = object : ValueTransform {}
}

/** MutableInteractionSource: whether the field has the focus. */
class InteractionTracker : InteractionSource {
    @JvmField val focused: MutableState<Boolean> = mutableStateOf(false)
}

object InteractionStates {
    /** collectIsFocusedAsState. */
    @JvmStatic
    fun collectIsFocusedAsState(source: InteractionTracker, composer: Composer, changed: Int): MutableState<Boolean> = source.focused
}

object SelectionColorsLocal {
    /** LocalTextSelectionColors (no selection colours by default). */
    @JvmField val LOCAL = ShapeHolder({ null }, 0)
}

object LocalProviders {
    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun provide(value: ProvidedValue, content: Any?, composer: Composer, changed: Int) =
        LayoutModifiers.ProvideValues(arrayOf(value), content, composer, changed)
}

/** The content of drawCard's field (a TextFieldValue). */
class FieldContent(
    private val modifier: Modifier, label: TrackedLambda?, colors: FieldColors, private val value: FieldValue,
    private val onValueChange: Callback1, enabled: Boolean, style: TextLook, keyboard: KeyboardConfig,
    actions: ActionConfig, singleLine: Boolean, maxLines: Int, minLines: Int, transform: ValueTransform,
    interactions: InteractionTracker, private val placeholder: TrackedLambda?, shape: FieldShape
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        UiKit.node(composer as Composer, "field", value.text, modifier.with("valueChange", onValueChange),
            if (value.text.isEmpty()) placeholder else null)
        return Unit
    }
}

/** The content of textFieldComposable's field (a String value). */
class TextFieldContent(
    private val modifier: Modifier, label: TrackedLambda?, colors: FieldColors, private val value: String,
    private val onValueChange: Callback1, enabled: Boolean, style: TextLook, keyboard: KeyboardConfig?,
    actions: ActionConfig?, isError: Boolean, maxLines: Int, minLines: Int, transform: TextTransform?,
    interactions: InteractionTracker, private val placeholder: TrackedLambda?, leading: Callback2?, shape: FieldShape
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        UiKit.node(composer as Composer, "field", value, modifier.with("valueChange", onValueChange),
            if (value.isEmpty()) placeholder else null)
        return Unit
    }
}

/** A composable slot of the Modifier-element type Callback2, called as (composer, changed). */
operator fun Callback2.invoke(composer: Composer, changed: Int): Any? = Fn.call(this, composer, changed)

// ---- OutlinedTextField's layout (the decoration box's slots)

typealias LayoutDir = LayoutDirection

/** Where the label sits (inside or above the border). */
enum class LabelPosition { Attached, Above }

/** The label's progress from resting (0) to floating (1). */
fun interface LabelProgress {
    fun progress(): Float
}

/** PaddingValues: start, top, end and bottom insets in dp. */
class InsetValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) {
    /** PaddingValues(start, top, end): bottom takes its default, 0. */
    constructor(start: Float, top: Float, end: Float) : this(start, top, end, 0f)

    /** calculateStartPadding: the inset at the start in the layout direction. */
    fun start(direction: LayoutDirection): Float = if (direction == LayoutDirection.Ltr) start else end

    /** calculateEndPadding: the inset at the end in the layout direction. */
    fun end(direction: LayoutDirection): Float = if (direction == LayoutDirection.Ltr) end else start
}

object FieldSpacing {
    /** The space between an icon and the text (dp). */
    @JvmStatic
    fun iconPadding(composer: Composer): Float = 12f
}

/** The field's measure policy; the node tree keeps it and measures nothing. */
class FieldMeasurePolicy(
    @JvmField val placeholder: Callback1, @JvmField val singleLine: Boolean, @JvmField val labelPosition: LabelPosition,
    @JvmField val labelProgress: LabelProgress, @JvmField val padding: InsetValues, @JvmField val iconSpacing: Float
)

object UiLocals {
    /** LocalLayoutDirection (left to right by default). */
    @JvmField val LAYOUT_DIRECTION = ShapeHolder({ LayoutDirection.Ltr }, 0)
}

object ModifierDefaults {
    /** The icon slot's minimum size; the node tree has no sizes, so the empty modifier. */
    @JvmField val BASE: Modifier = Modifier.b
}

/** Reads the label progress (kind: the role it was made for). */
class LabelProgressReader(private val progress: LabelProgress, @JvmField val kind: Byte) : Callback0 {
    override fun invoke(): Any? = progress.progress()
}

/** A graphics-layer block that reads its value when drawn. */
class LayerBlock(@JvmField val read: Callback0, @JvmField val kind: Byte)

object Extensions {
    /** graphicsLayer(block): drawing only, kept on the chain. */
    @JvmStatic
    fun withLayer(modifier: Modifier, block: LayerBlock): Modifier = modifier.with("layer", block)
}
