package unnamed;

/** Stand-in: the compact style's text font (the system medium family) and its features (tabular figures, so counters keep their width). */
public final class Fonts {
    private Fonts() {
    }

    public static final FontFamilyRef family = new FontFamilyRef("sans-serif-medium");
    public static final FontFeatureRef features = new FontFeatureRef("tnum");
}
