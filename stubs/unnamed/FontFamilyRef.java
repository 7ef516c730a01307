package unnamed;

/** Stand-in: Compose UI's FontFamily under one of the app's renamed names: a family by its system name. */
public final class FontFamilyRef {
    public final String name;

    public FontFamilyRef(String name) {
        this.name = name;
    }

    /** FontFamily.Serif. */
    public static final FontFamilyRef SERIF = new FontFamilyRef("serif");
}
