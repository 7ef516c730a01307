package unnamed;

/** Stand-in: Compose UI's ProgressBarRangeInfo under its renamed name (a current, b range); c is Indeterminate. */
public final class mj5 {
    public final float a;
    public final yo0 b;

    public mj5(float current, yo0 range) {
        this.a = current;
        this.b = range;
    }

    public static final mj5 c = new mj5(0.0F, new yo0(0.0F, 0.0F));
}
