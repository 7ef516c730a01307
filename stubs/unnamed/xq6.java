package unnamed;

/** Stand-in: Compose UI's SolidColor brush under one of the app's renamed names (see ColorBrush). */
public final class xq6 extends ColorBrush {
    public xq6(long color) {
        this.color = color;
    }
}
