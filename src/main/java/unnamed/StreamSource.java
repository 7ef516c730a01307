/*
 * Source of media data that can seek to a time in microseconds, read into a TimeoutSpec and report
 * its format.
 */
package unnamed;

import java.io.IOException;

public interface StreamSource {

    void seekTo(long timestampUs);

    long read(TimeoutSpec out) throws IOException;

    Policy2 getFormat();
}
