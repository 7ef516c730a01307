package unnamed;

/**
 * One page entry of the bookmarks popup (ColorPalettes.renderBookmarks): a note of the reader with
 * the name and details the popup's search matches, its place in the book and when it was made.
 */
public final class SearchableItem {
    public final String name;
    public final String details;
    public final float position;
    public final long time;

    public SearchableItem(String name, String details, float position, long time) {
        this.name = name;
        this.details = details;
        this.position = position;
        this.time = time;
    }
}
