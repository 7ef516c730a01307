/*
 * Immutable holder that keeps a directory, an executor, a file store and a value mapper together
 * as one configuration.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class StorageConfig {
    public final File directory;

    public final ExecutorService executor;

    public final FileStore store;

    public final ValueMapper settings;

    /**
     * Stores the arguments as given, without null checks.
     */
    public StorageConfig(File file, ExecutorService executor, FileStore store, ValueMapper settings) {
        this.directory = file;
        this.executor = executor;
        this.store = store;

        this.settings = settings;
    }
}
