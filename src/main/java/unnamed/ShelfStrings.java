package unnamed;

/** Shelf names the media browser shows. */
public final class ShelfStrings {
    public static final LazyHolder favorites = ResourceTable.string("favorites");

    private ShelfStrings() {
    }
}
