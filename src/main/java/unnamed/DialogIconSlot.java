/*
 * Draws a dialog's icon from a remembered painter, sized from a 24 dp base.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** dialogBox's icon slot: the icon at 24 dp times the scale, in the tint. */
public final class DialogIconSlot implements Function2 {
    private final DrawableResource icon;
    private final float scale;
    private final long tint;

    public DialogIconSlot(DrawableResource icon, float scale, long tint) {
        this.icon = icon;
        this.scale = scale;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The side is 24 times scale, so a scale of 1.5 gives 36 dp; tint is handed on unchanged.
        IconViews.icon(PainterFactory.remember(icon, c, 0), null, RectFactory.size(Modifier.b, 24.0F * scale), tint, c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
