package unnamed;

/** Stand-in: Material 3's colour-scheme lookup under its renamed name; d gives the colour (Compose packing) of a token in the light scheme. */
public final class ns0 {
    private ns0() {
    }

    public static long d(Object token, Composer composer) {
        long argb = "OutlineVariant".equals(token) ? 0xFFCAC4D0L : 0xFF79747EL;
        return argb << 32;
    }
}
