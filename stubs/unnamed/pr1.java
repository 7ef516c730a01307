package unnamed;

/** Stand-in: Compose UI's DrawScope under its renamed name (the draw calls of outlines). */
public interface pr1 {
    void x0(xd0 brush, long topLeft, long size, float alpha, qr1 style);

    void x(sf path, xd0 brush, float alpha, qr1 style, Object colorFilter, int blendMode);

    void f0(xd0 brush, long topLeft, long size, long cornerRadius, float alpha, qr1 style);

    void y(long color, long topLeft, long size, float alpha, qr1 style, int blendMode);

    void j(sf path, long color, float alpha, qr1 style);

    void h0(long color, long topLeft, long size, long cornerRadius, qr1 style, float alpha);

    /** The size of the drawing area (width in the high, height in the low 32 bits of float bits). */
    long h();

    /** The centre of the drawing area (packed like an offset). */
    long u0();

    /** The layout direction drawn in: the stand-in draws left to right. */
    default ig3 getLayoutDirection() {
        return ig3.Ltr;
    }

    /** The draw context: the size being drawn, the canvas and its transform (a scope of the stand-in keeps no canvas). */
    default DrawContext l0() {
        return new DrawContext(h(), null);
    }

    /** dp to pixels. */
    float i0(float dp);

    /** Fills or strokes path with brush. */
    void drawPath(sf path, Object brush, float alpha, Object style);

    /** A circle of radius around center, painted with brush (a colour when brush is a Long). */
    void drawCircle(Object brush, float radius, long center, float alpha, Object style);

    /** drawRect(color, topLeft, size, alpha, style, blendMode) with defaults: bit 2 topLeft 0, 4 the rest of the area, 8 alpha 1, 16 fill, 64 SrcOver. */
    static void m0(pr1 scope, long color, long topLeft, long size, float alpha, qr1 style, int blendMode, int defaults) {
        if ((defaults & 2) != 0) {
            topLeft = 0L;
        }
        if ((defaults & 4) != 0) {
            long area = scope.h();
            size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (area >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32))) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat((int) area) - Float.intBitsToFloat((int) topLeft)) & 0xffffffffL;
        }
        scope.y(color, topLeft, size, (defaults & 8) != 0 ? 1.0f : alpha, (defaults & 16) != 0 ? null : style, (defaults & 64) != 0 ? 3 : blendMode);
    }

    /** drawRect(brush, topLeft, size, alpha, style) with defaults: bit 2 topLeft 0, 4 the rest of the area, 8 alpha 1, 16 fill. */
    static void E0(pr1 scope, xd0 brush, long topLeft, long size, float alpha, qr1 style, int defaults) {
        if ((defaults & 2) != 0) {
            topLeft = 0L;
        }
        if ((defaults & 4) != 0) {
            long area = scope.h();
            size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (area >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32))) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat((int) area) - Float.intBitsToFloat((int) topLeft)) & 0xffffffffL;
        }
        scope.x0(brush, topLeft, size, (defaults & 8) != 0 ? 1.0f : alpha, (defaults & 16) != 0 ? null : style);
    }

    /** drawLine(color, start, end, strokeWidth, cap, pathEffect) with defaults (the stand-in keeps no drawing). */
    static void F0(pr1 scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int defaults) {
    }

    /** drawImage(image) in style (the stand-in keeps no drawing). */
    static void p0(pr1 scope, BitmapHolder2 image, ImageStyle style) {
    }

    /** drawPath(path, brush, alpha, style, colorFilter) with defaults: bit 4 alpha 1, 8 fill. */
    static void s0(pr1 scope, PathWrapper path, Object brush, float alpha, Object style, Object colorFilter, int defaults) {
        scope.drawPath(path, brush, (defaults & 4) != 0 ? 1.0f : alpha, (defaults & 8) != 0 ? FillStyle.INSTANCE : style);
    }

    /** drawCircle(brush, radius) around the area's centre, filled. */
    static void d0(pr1 scope, Object brush, float radius) {
        scope.drawCircle(brush, radius, scope.u0(), 1.0f, FillStyle.INSTANCE);
    }

    /** drawCircle(color, radius, center, style) with defaults: bit 8 alpha 1, 16 fill. */
    static void q0(pr1 scope, long color, float radius, long center, Object style, int defaults) {
        scope.drawCircle(color, radius, center, 1.0f, (defaults & 16) != 0 ? FillStyle.INSTANCE : style);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style) with defaults: bit 16 fill (alpha 1). */
    static void w0(pr1 scope, long color, long topLeft, long size, long cornerRadius, qr1 style, int defaults) {
        scope.h0(color, topLeft, size, cornerRadius, (defaults & 16) != 0 ? null : style, 1.0f);
    }

    /** drawPath(path, color, style) with defaults: bit 8 fill (alpha 1). */
    static void P(pr1 scope, sf path, long color, qr1 style, int defaults) {
        scope.j(path, color, 1.0f, (defaults & 8) != 0 ? null : style);
    }
}
