package unnamed;

/**
 * Stand-in: renamed helpers of several libraries: b the colour-scheme token of outline variants,
 * A minOf of two comparables, D reads a count of bytes from a buffer, o draws a drawable into a
 * bitmap (Coil's DrawableUtils.convertToBitmap); e is the app's own dialog of the edition/debug screen.
 */
public final class rd4 {
    private rd4() {
    }

    public static final Object b = "OutlineVariant";

    /** The app's own: the edition/debug screen's dialog, a "dialog" node that a click dismisses. */
    public static void e(Producer onDismiss, gj2 composer, int changed) {
        UiKit.node(composer, "dialog", null, UiKit.clickable(null, onDismiss), null);
    }

    public static Comparable A(Comparable first, Comparable second) {
        return first.compareTo(second) <= 0 ? first : second;
    }

    public static byte[] D(ee0 buffer, int byteCount) {
        if (buffer.c < byteCount) {
            throw new IllegalArgumentException("size=" + buffer.c + " byteCount=" + byteCount);
        }
        byte[] out = new byte[byteCount];
        int done = 0;
        while (done < byteCount) {
            ke6 head = buffer.a;
            int n = Math.min(byteCount - done, head.b());
            System.arraycopy(head.a, head.b, out, done, n);
            done += n;
            buffer.skip(n);
        }
        return out;
    }

    /**
     * The drawable drawn into a new bitmap of the config: its intrinsic size (512 where it has none)
     * scaled to fill or fit the size (not up when the size may be inexact), then kept within maxSize.
     */
    public static android.graphics.Bitmap o(android.graphics.drawable.Drawable drawable, android.graphics.Bitmap.Config config,
            wn6 size, ImageScale scale, wn6 maxSize, boolean allowInexactSize) {
        int srcWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 512;
        int srcHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 512;
        double widthRatio = size.width == Integer.MAX_VALUE ? 1.0 : (double) size.width / srcWidth;
        double heightRatio = size.height == Integer.MAX_VALUE ? 1.0 : (double) size.height / srcHeight;
        double multiplier = scale == ImageScale.FILL ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
        if (allowInexactSize) {
            multiplier = Math.min(multiplier, 1.0);
        }
        int width = Math.max(1, (int) Math.round(srcWidth * multiplier));
        int height = Math.max(1, (int) Math.round(srcHeight * multiplier));
        double down = Math.min(1.0, Math.min((double) maxSize.width / width, (double) maxSize.height / height));
        width = Math.max(1, (int) Math.round(width * down));
        height = Math.max(1, (int) Math.round(height * down));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height,
                config == android.graphics.Bitmap.Config.HARDWARE ? android.graphics.Bitmap.Config.ARGB_8888 : config);
        android.graphics.Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new android.graphics.Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }

    /** compareValues: nulls first. */
    @SuppressWarnings("unchecked")
    public static int m(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** The icon surface of Badge.drawSurface: an icon placeholder, clickable when onClick is given. */
    public static void d(DrawableResource icon, Modifier modifier, float iconSize, float size, long tint, boolean checked, Object a, Object b,
            Object c, boolean d, Object style, float cornerSize, boolean highlighted, boolean e, Object f, Object g, Object h, Producer onClick,
            Composer composer, int changed, int changed1, int defaults) {
        Modifier m = onClick != null ? UiKit.clickable(modifier, onClick) : modifier;
        UiKit.image(composer, String.valueOf(icon), highlighted ? (m == null ? Modifier.b : m).with("highlighted", Boolean.TRUE) : m);
    }

    /** LazyColumn(modifier, state, contentPadding, …) { content } (see LazyItems). */
    public static void a(Modifier modifier, Object state, Object contentPadding, Object reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior, Callback1 content, Composer composer, int changed, int defaults) {
        LazyItems.compose(composer, "list", modifier, content);
    }
}
