/*
 * Draws a button with the label whose click calls onToggle with false. The two- and three-argument
 * invoke forms draw the same button, so this object can fill either kind of slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ShowToggleRow's shown content (kind 2): the label; a tap turns the toggle off (onToggle(false)). */
public final class ToggleContentLambda implements Function2, Function3 {
    private final String label;
    private final Callback1 onToggle;
    public final byte kind;

    public ToggleContentLambda(String label, Callback1 onToggle, byte kind) {
        this.label = label;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The handler always passes false, so this content can only switch the toggle off.
        Producer off = () -> onToggle.invoke(Boolean.FALSE);
        UiKit.button((Composer) composer, label, off, null, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope is dropped because the button does not depend on it.
        return invoke(composer, changed);
    }
}
