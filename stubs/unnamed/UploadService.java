// Stand-ins: the measurement SDK's upload parts that IndexCache's batching reads (renamed): the service
// whose config gives per-app flag values (UploadService, BatchConfig), the upload batch flags
// (BatchFlags: the bytes and the bundles a batch may hold; with no flag service here they read their
// defaults, no limit), a queued bundle (TimedEntry: its time and size) and the app it is for (StorageKey).
package unnamed;

public interface UploadService {
    BatchConfig config();
}

final class BatchConfig {
    /** The flag's value for the app (the default here). */
    int getInt(String appId, BatchFlag flag) {
        return (Integer) flag.get(appId);
    }
}

final class BatchFlag {
    final Object fallback;

    BatchFlag(Object fallback) {
        this.fallback = fallback;
    }

    Object get(Object appId) {
        return fallback;
    }
}

final class BatchFlags {
    static final BatchFlag maxBatchBytes = new BatchFlag(Integer.MAX_VALUE);
    static final BatchFlag maxBatchCount = new BatchFlag(Integer.MAX_VALUE);

    private BatchFlags() {
    }
}

interface TimedEntry {
    long getTimestampMillis();

    /** The bundle's size in bytes. */
    long getSize(Object unused);
}

interface StorageKey {
    String getId();
}
