/*
 * Wraps a painter call as a two-argument callback. invoke casts its first argument to gj2, ignores
 * the changed argument and computes its own mask with BuildersKt.o0(196609). It then forwards the
 * stored modifier, x, y, fill and color with that composer to painter.a.
 */
package unnamed;

import kotlin.Unit;

public final class DrawCallback implements SuspendFunction2 {
    public final mc0 painter;
    public final Modifier2 modifier;
    public final float x;
    public final float y;
    public final x66 fill;
    public final long color;

    public DrawCallback(mc0 painter, Modifier2 modifier, float x, float y, x66 fill, long color, int changed) {
        this.painter = painter;
        this.modifier = modifier;
        this.x = x;
        this.y = y;
        this.fill = fill;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        gj2 composer2 = (gj2) composer;
        ((Integer) $changed).intValue();
        int $dirty = BuildersKt.o0(196609);
        this.painter.a(this.modifier, this.x, this.y, this.fill, this.color, composer2, $dirty);
        return Unit.INSTANCE;
    }
}
