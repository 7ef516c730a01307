package unnamed;

import java.util.Arrays;
import java.util.List;

/** How the library shelf lays out its books (by ordinal: one per line, pairs, chips, padded grid, grid cells); label is its string resource. */
public enum ShelfStyle {
    LIST("shelf_style_list"),
    TWO_COLUMNS("shelf_style_two_columns"),
    CHIPS("shelf_style_chips"),
    PADDED_GRID("shelf_style_padded_grid"),
    GRID("shelf_style_grid");

    public static final Companion companion = new Companion();

    public final TaggedSet label;

    ShelfStyle(String key) {
        this.label = ResourceTable.resource(key);
    }

    public static List<ShelfStyle> getEntries() {
        return Arrays.asList(values());
    }

    public static final class Companion {
    }
}
