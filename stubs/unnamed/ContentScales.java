// Stand-in: Compose UI's ContentScale values (how an image fills its bounds; the node tree records it).
package unnamed;

public final class ContentScales {
    public static final ContentScales crop = new ContentScales("Crop");
    public static final ContentScales FILL_BOUNDS = new ContentScales("FillBounds");
    public static final ContentScales FIT = new ContentScales("Fit");

    public final String name;

    private ContentScales(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
