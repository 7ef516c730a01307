package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** A scan index as IndexCache reads it back: its paths, entries by name, paths by group, keys, marked paths and number. */
public final class IndexData {
    public final HashSet paths = new HashSet();
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap groupedPaths = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();
    public final HashSet markedPaths = new HashSet();
    public int number;
}
