package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items an ItemSource loaded last, held in memory; each load replaces them all. */
public final class ItemCache {
    public static final ItemCache INSTANCE = new ItemCache();
    static volatile List<Object> items = new ArrayList<>();

    private ItemCache() {
    }

    public static List<Object> items() {
        return items;
    }

    public static void replaceAll(List<?> loaded) {
        items = new ArrayList<>(loaded);
    }
}
