package unnamed;

/** A reader colour theme: its name, background and text colours, whether it is offered, and its role. */
public final class ReaderTheme {
    public final String name;
    public final int bg;
    public final int text;
    public final boolean shown;
    public final ThemeMode mode;
    // The theme editor's names of bg, text and shown.
    public final int background;
    public final int foreground;
    public final boolean enabled;

    public ReaderTheme(String name, int bg, int text, boolean shown, ThemeMode mode) {
        this.name = name;
        this.bg = bg;
        this.text = text;
        this.shown = shown;
        this.mode = mode;
        this.background = bg;
        this.foreground = text;
        this.enabled = shown;
    }

    /** With the defaults (shown, no role) where mask bit 3 or 4 is set. */
    public ReaderTheme(String name, int bg, int text, boolean shown, ThemeMode mode, int mask) {
        this(name, bg, text, (mask & 8) != 0 || shown, (mask & 16) != 0 ? ThemeMode.NONE : mode);
    }

    /** A copy with shown and mode; mask bits 0 to 3 keep name, bg, text and shown from theme, bit 4 gives no role. */
    public static ReaderTheme copyDefault(ReaderTheme theme, boolean shown, ThemeMode mode, int mask) {
        return new ReaderTheme(theme.name, theme.bg, theme.text, (mask & 8) != 0 ? theme.shown : shown,
                (mask & 16) != 0 ? ThemeMode.NONE : mode);
    }
}
