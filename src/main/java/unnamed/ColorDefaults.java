package unnamed;

public abstract class ColorDefaults {
    public static final k91 DEFAULT_COLOR = new k91(0.1f, 0.1f, 0.0f, 1.00f);
}
