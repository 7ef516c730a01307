// Stand-in: Compose foundation's clickable and toggleable modifier elements under the app's renamed
// names: an enabled element carries the click handler that the node tree shows as a button.
package unnamed

typealias InteractionHandle = InteractionTracker

/** Role of a clickable element (button, switch, checkbox ...). */
class RoleSpec(@JvmField val value: Int)

/** Indication drawn on press; the node tree draws none. */
interface IndicationSpec

/** clickable(interactionSource, indication, enabled, role, onClick). */
class ClickableElement(
    @JvmField val indication: IndicationSpec?, indicationFactory: Any?, @JvmField val interactionSource: InteractionTracker?,
    @JvmField val enabled: Boolean, @JvmField val role: RoleSpec?, @JvmField val onClick: Callback0
) : Modifier {
    override fun find(kind: String): Modifier.Element? = if (kind == "click" && enabled) Modifier.Element("click", onClick) else null
}

/** toggleable(value, interactionSource, enabled, role, onValueChange): a click flips the value. */
class ToggleElement(
    @JvmField val value: Boolean, @JvmField val interactionSource: InteractionTracker, @JvmField val enabled: Boolean,
    @JvmField val role: RoleSpec?, @JvmField val onValueChange: Callback1
) : Modifier {
    override fun find(kind: String): Modifier.Element? =
        if (kind == "click" && enabled) Modifier.Element("click", Callback0 { onValueChange.invoke(!value) }) else null
}

/** The factory of a composed clickable (onClick, interactionSource, role, indication, enabled). */
class ComposedClickable(
    @JvmField val onClick: Callback0, @JvmField val interactionSource: InteractionTracker?, @JvmField val role: RoleSpec,
    @JvmField val indication: IndicationSpec, @JvmField val enabled: Boolean
)
