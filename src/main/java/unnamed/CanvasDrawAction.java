/*
 * Adapts a two-argument callback into one call to ChatMenuComponents.snapToNearestStep. The six
 * values captured by the constructor are passed on unchanged, together with an x coordinate taken
 * from the first argument, a width taken from density, and a final false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CanvasDrawAction implements Function2 {
    public final fd5 density;
    public final ReaderState brush;
    public final List points;
    public final float strokeWidth;
    public final bg4 visibleState;
    public final PositionHolder layout;

    public CanvasDrawAction(fd5 density, ReaderState brush, List points, float strokeWidth, bg4 visibleState, PositionHolder layout) {
        super();
        this.density = density;
        this.brush = brush;
        this.points = points;
        this.strokeWidth = strokeWidth;
        this.visibleState = visibleState;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second argument is never used. The getClass calls only make a null argument throw.
        bd5 it = (bd5) first;
        ((Float) second).getClass();
        it.getClass();
        // The upper 32 bits of it.c hold a float's raw bits, so shifting them down and
        // reinterpreting them gives x. For example, c = 0x3F800000_00000000 gives 1.0f.
        float x = Float.intBitsToFloat((int) (it.c >> 32));
        // The width is also the upper 32 bits of Z, but here it is kept as a plain int and not
        // reinterpreted as a float.
        int width = (int) (((m07) density).Z >> 32);
        ChatMenuComponents.snapToNearestStep(this.brush, this.points, this.strokeWidth, this.visibleState, this.layout, x, width, false);
        return in7.a;
    }
}
