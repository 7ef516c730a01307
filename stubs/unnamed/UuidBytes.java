package unnamed;

/**
 * Stand-in: Compose material's Surface under one of the app's renamed names (a layout node holding
 * its content), and kotlin.uuid's hex formatting under the same name.
 */
public final class UuidBytes {
    private UuidBytes() {
    }

    public static void render(Modifier modifier, ComposableContent2 content, Composer composer, int changed) {
        UiKit.layout(composer, modifier, content);
    }

    /** Bytes startIndex until endIndex of value (byte 0 the most significant) as lowercase hex digits into dst from dstOffset. */
    public static void writeHex(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        int at = dstOffset;
        for (int i = startIndex; i < endIndex; i++) {
            int b = (int) (value >>> (8 * (7 - i))) & 0xff;
            dst[at++] = (byte) Character.forDigit(b >>> 4, 16);
            dst[at++] = (byte) Character.forDigit(b & 0xf, 16);
        }
    }

    /** Compose foundation's rememberScrollState under this merged name (see mcb). */
    public static ad6 rememberScrollState(int initial, int defaults, Composer composer) {
        return mcb.S(initial, defaults, composer);
    }

    /** Compose foundation's verticalScroll under this merged name (see mcb). */
    public static Modifier verticalScroll(Modifier2 modifier, ad6 state, boolean enabled) {
        return mcb.T((Modifier) modifier, state, false);
    }

    /** rememberScrollState under another merged name. */
    public static ad6 rememberBounds(int initial, int defaults, Composer composer) {
        return rememberScrollState(initial, defaults, composer);
    }

    /** verticalScroll(modifier, state, enabled) under another merged name. */
    public static Modifier clip(Modifier modifier, ad6 state, boolean enabled) {
        return mcb.T(modifier, state, false);
    }

    /** rememberScrollState under another merged name. */
    public static ad6 rememberInset(int initial, int defaults, Composer composer) {
        return rememberScrollState(initial, defaults, composer);
    }

    /** verticalScroll(modifier, state, enabled) under another merged name. */
    public static Modifier withInset(Modifier modifier, ad6 state, boolean enabled) {
        return mcb.T(modifier, state, false);
    }
}
