package unnamed;

/** Stand-in: Compose UI's lerp of two colours (each channel, alpha included, moved by fraction). */
public final class ColorLerp {
    private ColorLerp() {
    }

    public static long lerp(float fraction, long start, long stop) {
        int a = (int) (start >>> 32);
        int b = (int) (stop >>> 32);
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int ca = (a >>> shift) & 0xff;
            int cb = (b >>> shift) & 0xff;
            out |= (Math.round(ca + (cb - ca) * fraction) & 0xff) << shift;
        }
        return ComposeUtils.toHighBits(out);
    }
}
