package unnamed;

/** The scale of the library's padding on large screens (phones have none). */
public enum PaddingSettings {
    NONE(0.0F),
    NORMAL(1.0F),
    LARGE(1.5F);

    public static final Companion Companion = new Companion();

    public final float scale;

    PaddingSettings(float scale) {
        this.scale = scale;
    }

    public static final class Companion {
    }
}
