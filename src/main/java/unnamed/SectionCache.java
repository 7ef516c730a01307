package unnamed;

import java.util.LinkedHashMap;

/**
 * The sections of the last six library queries, by the query's key list, least recently used
 * first: a query seen before shows them before its flow emits (SuspendWorker kind 17 keeps it).
 */
public final class SectionCache {
    public static final LinkedHashMap ENTRIES = new LinkedHashMap();

    private SectionCache() {
    }
}
