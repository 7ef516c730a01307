// Stand-in: the media library's extractor input under its renamed name (the stream a sample reader
// reads from): whole reads that may meet the end of the input, and skips.
package unnamed;

import java.io.IOException;

public interface TimeoutSpec {
    /** Reads length bytes into target at offset; false where the input ended first and that is allowed. */
    boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** Skips length bytes; the end of the input stops it where that is allowed. */
    void skipFully(int length, boolean allowEndOfInput) throws IOException;
}
