/*
 * Creates the shared FlagsBackend once, when the class is initialized. At most one instance is
 * taken from an iterator. When none is found, a new FlagsBackend is created, and StrictMode disk
 * reads are allowed only while the lookup runs.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/** Utility class to load an instance of {@link FlagsBackend} or create a new one. */
public abstract class FlagsServiceLoader {

    public static final FlagsBackend flagsService;

    static {
        // The policy that allows disk reads is returned and put back in the finally block, whether
        // or not the lookup throws.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
        FlagsBackend service = null;
        boolean found = false;
        try {
            Iterator<FlagsBackend> iterator;
            try {
                // Any failure while building the iterator is rethrown as a
                // ServiceConfigurationError that keeps the cause.
                iterator = Arrays.asList(new FlagsBackend[0]).iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            if (iterator.hasNext()) {
                service = iterator.next();
                found = true;
                // A second element fails the state check, so finding more than one backend is an
                // error.
                Checks.checkState("Expected at most one FlagsService", !iterator.hasNext());
            }
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }

        // Over the empty array used above, hasNext is false, so found stays false and a new
        // FlagsBackend is created.
        flagsService =
                found ? service : new FlagsBackend();
    }
}
