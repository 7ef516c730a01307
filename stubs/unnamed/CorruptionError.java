// Stand-in: DataStore's CorruptionException: the stored file can't be read.
package unnamed;

import java.io.IOException;

public final class CorruptionError extends IOException {
    public CorruptionError(String message, Throwable cause) {
        super(message, cause);
    }
}
