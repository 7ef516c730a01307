package unnamed;

/** Stand-in: Compose UI's ColorSpaces under its renamed name; e is sRGB. */
public final class rs0 {
    private rs0() {
    }

    public static final k56 e = new k56(android.graphics.ColorSpace.Named.SRGB);
}
