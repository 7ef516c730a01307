// Stand-in: Compose UI's LayoutNodeDrawScope (a ContentDrawScope) under its renamed name: a draws the
// node's own content; the draw calls go to the canvas draw scope in field a (the UI stand-in draws nothing).
package unnamed;

public abstract class ch3 implements pr1 {
    public final pr1 a;

    protected ch3(pr1 canvas) {
        this.a = canvas;
    }

    /** drawContent. */
    public abstract void a();

    @Override
    public void x0(xd0 brush, long topLeft, long size, float alpha, qr1 style) {
        a.x0(brush, topLeft, size, alpha, style);
    }

    @Override
    public void x(sf path, xd0 brush, float alpha, qr1 style, Object colorFilter, int blendMode) {
        a.x(path, brush, alpha, style, colorFilter, blendMode);
    }

    @Override
    public void f0(xd0 brush, long topLeft, long size, long cornerRadius, float alpha, qr1 style) {
        a.f0(brush, topLeft, size, cornerRadius, alpha, style);
    }

    @Override
    public void y(long color, long topLeft, long size, float alpha, qr1 style, int blendMode) {
        a.y(color, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public void j(sf path, long color, float alpha, qr1 style) {
        a.j(path, color, alpha, style);
    }

    @Override
    public void h0(long color, long topLeft, long size, long cornerRadius, qr1 style, float alpha) {
        a.h0(color, topLeft, size, cornerRadius, style, alpha);
    }

    @Override
    public long h() {
        return a.h();
    }

    @Override
    public long u0() {
        return a.u0();
    }

    @Override
    public float i0(float dp) {
        return a.i0(dp);
    }

    @Override
    public void drawPath(sf path, Object brush, float alpha, Object style) {
        a.drawPath(path, brush, alpha, style);
    }

    @Override
    public void drawCircle(Object brush, float radius, long center, float alpha, Object style) {
        a.drawCircle(brush, radius, center, alpha, style);
    }
}
