package unnamed;

import java.io.IOException;

/** The records of a Palm database file (MOBI, PRC): record i runs up to the start of record i+1. */
public final class PdbRecords {
    public final okio.FileHandle handle;
    public final int[] offsets;

    public PdbRecords(okio.FileHandle handle, int[] offsets) {
        this.handle = handle;
        this.offsets = offsets;
    }

    /** The bytes of record index, or null when there is no such record or it can't be read. */
    public final byte[] record(int index) {
        if (index < 0 || index >= offsets.length) {
            return null;
        }
        try {
            long start = offsets[index] & 0xFFFFFFFFL;
            long end = index + 1 < offsets.length ? offsets[index + 1] & 0xFFFFFFFFL : handle.size();
            if (end < start || end > handle.size()) {
                return null;
            }
            byte[] data = new byte[(int) (end - start)];
            int done = 0;
            while (done < data.length) {
                int read = handle.read(start + done, data, done, data.length - done);
                if (read <= 0) {
                    return null;
                }
                done += read;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }
}
