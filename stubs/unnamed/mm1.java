package unnamed;

/** Stand-in: the draw block of a divider (renamed lambda): a line of the thickness and colour; the stand-in tree does not draw. */
public final class mm1 implements Callback1 {
    public final float a;
    public final long b;

    public mm1(float thickness, long color) {
        this.a = thickness;
        this.b = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
