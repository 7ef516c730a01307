package unnamed;

/** Stand-in: Compose UI's Rect under its renamed name (a left, b top, c right, d bottom). */
public final class lz5 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public lz5(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
