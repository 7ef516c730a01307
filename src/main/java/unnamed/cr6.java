/*
 * Extends an okio Source with single-byte reads and a boolean byte-count request, declared only.
 */
package unnamed;

import java.io.EOFException;
import okio.Source;

public interface cr6 extends Source {
    Buffer2 b();

    boolean e();

    void k(long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    boolean request(long byteCount);
}
