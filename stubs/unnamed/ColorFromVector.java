package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: the from-vector half of Compose animation's colour converter: {alpha, red, green, blue} (clamped to 0..1) as a colour of the space. */
public final class ColorFromVector implements Function1 {
    public final ColorSpaceSpec space;
    public final byte kind;

    public ColorFromVector(ColorSpaceSpec space, byte kind) {
        this.space = space;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object vector) {
        float[] v = (float[]) vector;
        return new ComposeColor(ComposeUtils.packColorAsHalf(clamp(v[1]), clamp(v[2]), clamp(v[3]), clamp(v[0]), space));
    }

    private static float clamp(float x) {
        return Math.max(0f, Math.min(1f, x));
    }
}
