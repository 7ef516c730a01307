package unnamed;

/** Stand-in: Material 3's colour-scheme lookup under its renamed name; d gives the colour (Compose packing) of a token in the light scheme. */
public final class ns0 {
    private ns0() {
    }

    public static long d(Object token, Composer composer) {
        if ("OutlineVariant".equals(token)) {
            return 0xFFCAC4D0L << 32;
        }
        return token instanceof String ? token((String) token) : 0xFF79747EL << 32;
    }

    /** The colour of a colour-scheme token of the light scheme: the surface container and on-surface tokens Badge reads. */
    static long token(String name) {
        switch (name) {
            case "SurfaceContainerHigh":
                return 0xFFECE6F0L << 32;
            case "OnSurface":
                return 0xFF1D1B20L << 32;
            default:
                return 0xFF79747EL << 32;
        }
    }
}
