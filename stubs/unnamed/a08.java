package unnamed;

/** Stand-in: renamed Kotlin runtime helpers; b adds a suppressed exception; v makes a clipboard entry of a text (Compose's). */
public final class a08 {
    private a08() {
    }

    public static void b(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /** The clipboard entry of a text (ClipEntry of plain text). */
    public static android.content.ClipData v(ql text) {
        return android.content.ClipData.newPlainText("", text.a);
    }

    /** Compose's resolveDefaults(style, layoutDirection): the stand-in's text styles keep no unresolved values, so the style as it is. */
    public static TextStyle s(TextStyle style, Object layoutDirection) {
        return style;
    }
}
