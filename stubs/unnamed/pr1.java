package unnamed;

/** Stand-in: Compose UI's DrawScope under its renamed name (the draw calls of outlines). */
public interface pr1 {
    void x0(xd0 brush, long topLeft, long size, float alpha, qr1 style);

    void x(sf path, xd0 brush, float alpha, qr1 style, Object colorFilter, int blendMode);

    void f0(xd0 brush, long topLeft, long size, long cornerRadius, float alpha, qr1 style);

    void y(long color, long topLeft, long size, float alpha, qr1 style, int blendMode);

    void j(sf path, long color, float alpha, qr1 style);

    void h0(long color, long topLeft, long size, long cornerRadius, qr1 style, float alpha);
}
