package unnamed;

import java.io.Closeable;
import java.util.List;

/** An opened comic archive (zip or rar): its entry names, an entry's bytes and its stored rotation. */
public interface CbzArchive extends Closeable {
    List entryNames();

    /** The bytes of entry index, or null when it cannot be read. */
    byte[] readEntryBytes(int index);

    /** The rotation stored for entry index in degrees, or null when there is none. */
    Integer rotationOf(int index);
}
