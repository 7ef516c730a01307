// Stand-in: Compose UI's CanvasDrawScope that a border draws into an offscreen image. The UI stand-in
// renders nothing: the draw calls are taken and dropped; sizes and units are computed.
package unnamed;

public final class OffscreenScope implements pr1 {
    public final ScopeParams params = new ScopeParams();
    public final ScopeContext context = new ScopeContext(params);

    @Override
    public long h() {
        return params.size;
    }

    @Override
    public long u0() {
        long size = params.size;
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) / 2f) << 32
                | Float.floatToRawIntBits(Float.intBitsToFloat((int) size) / 2f) & 0xffffffffL;
    }

    @Override
    public float i0(float dp) {
        return params.density == null ? dp : dp * params.density.getDensity();
    }

    @Override
    public void x0(xd0 brush, long topLeft, long size, float alpha, qr1 style) {
    }

    @Override
    public void x(sf path, xd0 brush, float alpha, qr1 style, Object colorFilter, int blendMode) {
    }

    @Override
    public void f0(xd0 brush, long topLeft, long size, long cornerRadius, float alpha, qr1 style) {
    }

    @Override
    public void y(long color, long topLeft, long size, float alpha, qr1 style, int blendMode) {
    }

    @Override
    public void j(sf path, long color, float alpha, qr1 style) {
    }

    @Override
    public void h0(long color, long topLeft, long size, long cornerRadius, qr1 style, float alpha) {
    }

    /**
     * Draws nothing here, unlike Compose's CanvasDrawScope, which draws the path onto its canvas.
     */
    @Override
    public void drawPath(sf path, Object brush, float alpha, Object style) {
    }

    /**
     * Draws nothing here, unlike Compose's CanvasDrawScope, which draws the circle onto its
     * canvas.
     */
    @Override
    public void drawCircle(Object brush, float radius, long center, float alpha, Object style) {
    }
}
