package unnamed;

import java.util.Arrays;
import java.util.List;

/** How the library shelf lays out its books (by ordinal: one per line, pairs, chips, padded grid, grid cells, wooden shelves); label is its string resource. */
public enum ShelfStyle implements OptionHolder {
    LIST("shelf_style_list"),
    TWO_COLUMNS("shelf_style_two_columns"),
    CHIPS("shelf_style_chips"),
    PADDED_GRID("shelf_style_padded_grid"),
    GRID("shelf_style_grid"),
    BOOKSHELF("shelf_style_bookshelf");

    public static final Companion companion = new Companion();
    /** The companion under the name PreferenceToggleAction reads. */
    public static final Companion Companion = companion;

    /** The styles every platform offers (all but BOOKSHELF; see LineSegmenter.newRenderer). */
    public static final List<ShelfStyle> DEFAULTS = Arrays.asList(LIST, TWO_COLUMNS, CHIPS, PADDED_GRID, GRID);

    /** The two-column style under the name some screens use for it (the "display" fallback, ordinal 1). */
    public static final ShelfStyle LIST_2 = TWO_COLUMNS;

    public final TaggedSet label;
    /** The style's icon in the style menu. */
    public final DrawableResource icon;

    ShelfStyle(String key) {
        this.label = ResourceTable.resource(key);
        this.icon = ResourceTable.drawableResource(key);
    }

    /** The style stored under index, or fallback when index is no style's ordinal. */
    public static ShelfStyle fromIndex(int index, ShelfStyle fallback) {
        return index >= 0 && index < values().length ? values()[index] : fallback;
    }

    public static List<ShelfStyle> getEntries() {
        return Arrays.asList(values());
    }

    public static final class Companion {
    }
}
