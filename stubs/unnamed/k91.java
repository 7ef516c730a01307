package unnamed;

/** Stand-in: a colour given as four float channels (red, green, blue, alpha in 0..1), under the app's renamed name. */
public final class k91 {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public k91(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
