package unnamed;

/** The scale the library screen's sizes are multiplied by (1: the sizes as given). */
public final class Dimensions {
    public static final Dimensions DEFAULT = new Dimensions(1.0F);

    public final float scale;

    public Dimensions(float scale) {
        this.scale = scale;
    }

    public static Dimensions current(Composer composer) {
        return DEFAULT;
    }

    /** A size in dp (Dp's value). */
    public static float dp(float value) {
        return value;
    }
}
