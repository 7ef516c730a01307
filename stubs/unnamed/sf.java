package unnamed;

/** Stand-in: Compose UI's Path under its renamed name. */
public interface sf {
    /** addRoundRect(path, roundRect): adds the rounded rectangle to the Android path. */
    static void b(sf path, s66 box) {
        float[] radii = {
            Float.intBitsToFloat((int) (box.e >> 32)), Float.intBitsToFloat((int) box.e),
            Float.intBitsToFloat((int) (box.f >> 32)), Float.intBitsToFloat((int) box.f),
            Float.intBitsToFloat((int) (box.g >> 32)), Float.intBitsToFloat((int) box.g),
            Float.intBitsToFloat((int) (box.h >> 32)), Float.intBitsToFloat((int) box.h)
        };
        ((PathWrapper) path).path.addRoundRect(new android.graphics.RectF(box.a, box.b, box.c, box.d), radii, android.graphics.Path.Direction.CCW);
    }
}
