/*
 * Draws a remove icon as a clickable surface in the reader's icon colour; the three-argument
 * invoke drops its scope and forwards to the two-argument one, where the click handler is built.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The CSS editor dialog's close button (ColorPalettes.EditorScreen, kind 5): closes the editor. */
public final class CssStyleLambda implements Function3<Object, Object, Object, Object> {
    private final StateHolder2 open;

    public CssStyleLambda(StateHolder2 open, byte kind) {
        this.open = open;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object invoke(Object composer, Object changed) {
        Producer close = () -> {
            // Setting the shared holder to false is the click's only effect.
            open.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        Badge.drawSurface((DrawableResource) IconSet.REMOVE_ICON.getValue(), ReaderPrefs.getIconColor(), 40f, 8f, false, false, close, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
