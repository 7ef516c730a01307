package unnamed;

/** Stand-in for Compose UI's FontFamily (renamed in the app): a named family; the tree draws no glyphs. */
public class FontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }

    public static final FontFamily Default = new FontFamily("default");
    public static final FontFamily DEFAULT = Default;
    public static final FontFamily Serif = new FontFamily("serif");
    public static final FontFamily SansSerif = new FontFamily("sans-serif");
    public static final FontFamily Monospace = new FontFamily("monospace");

    @Override
    public String toString() {
        return "FontFamily(" + name + ")";
    }
}
