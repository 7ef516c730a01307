package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * A MOBI file's Palm database: the 78-byte header, the record table (offsets) and the records, and
 * the copy that MobiBook.writeMobi writes (changed records, a new title, an inserted cover record).
 */
public final class MobiReader {
    public final RandomAccessSource source;
    public final byte[] header;
    public final long[] offsets;
    private final long size;

    public MobiReader(RandomAccessSource source) {
        this.source = source;
        try {
            this.size = source.size();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        byte[] head = MobiBook.readBytes(source, 0L, 78);
        if (head == null) {
            throw new IllegalArgumentException("not a Palm database");
        }
        this.header = head;
        int count = MobiBook.readShort(head, 76);
        byte[] table = MobiBook.readBytes(source, 78L, count * 8);
        if (count == 0 || table == null) {
            throw new IllegalArgumentException("the Palm database has no records");
        }
        this.offsets = new long[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = MobiBook.readInt(table, i * 8) & 0xffffffffL;
            if (offsets[i] > size || (i > 0 && offsets[i] < offsets[i - 1])) {
                throw new IllegalArgumentException("the record table is damaged");
            }
        }
    }

    public long getRecordEnd(int index) {
        return index + 1 < offsets.length ? offsets[index + 1] : size;
    }

    public byte[] getRecord(int index) {
        byte[] bytes = MobiBook.readBytes(source, offsets[index], (int) (getRecordEnd(index) - offsets[index]));
        if (bytes == null) {
            throw new IllegalArgumentException("record " + index + " is cut short");
        }
        return bytes;
    }

    public byte[] getRecordBytes(int index) {
        return getRecord(index);
    }

    public byte[] getEntry(int index) {
        return getRecord(index);
    }

    /** The MOBI header of record 0 and, in a combined file, the KF8 header at the record EXTH 121 names. */
    public ArrayList<MobiHeader> readRecords() {
        ArrayList<MobiHeader> headers = new ArrayList<>();
        MobiHeader first = new MobiHeader(getRecord(0), 0);
        headers.add(first);
        for (Object o : first.getExthRecords()) {
            Pair2 record = (Pair2) o;
            byte[] value = (byte[]) record.second;
            if (((Number) record.first).intValue() == 121 && value.length == 4) {
                long boundary = MobiBook.readInt(value, 0) & 0xffffffffL;
                if (boundary > 0 && boundary < offsets.length) {
                    headers.add(new MobiHeader(getRecord((int) boundary), (int) boundary));
                }
            }
        }
        return headers;
    }

    /**
     * Writes the database with the records of content (by index) in place of the old ones, the
     * cover entry (index, bytes) inserted at its index, and the title as the database name.
     */
    public void write(okio.BufferedSink sink, Map content, String title, Pair2 coverEntry) throws IOException {
        ArrayList<byte[]> records = new ArrayList<>();
        for (int i = 0; i < offsets.length; i++) {
            byte[] replaced = (byte[]) content.get(i);
            records.add(replaced != null ? replaced : getRecord(i));
        }
        if (coverEntry != null) {
            records.add(((Number) coverEntry.first).intValue(), (byte[]) coverEntry.second);
        }
        byte[] head = header.clone();
        String name = title != null ? CharSequenceUtils.trim(title) : "";
        if (name.length() > 0) {
            // The name field holds up to 31 bytes and a terminating zero; letters and digits are kept.
            java.util.Arrays.fill(head, 0, 32, (byte) 0);
            for (int i = 0; i < Math.min(31, name.length()); i++) {
                char c = name.charAt(i);
                head[i] = (byte) (c < 128 && Character.isLetterOrDigit(c) ? c : '_');
            }
        }
        int count = records.size();
        MobiBook.writeInt(head, 68, 2 * count - 1);
        head[76] = (byte) (count >>> 8);
        head[77] = (byte) count;
        sink.write(head);
        long offset = 78L + 8L * count + 2;
        for (int i = 0; i < count; i++) {
            sink.writeInt((int) offset);
            sink.writeInt(2 * i);
            offset += records.get(i).length;
        }
        sink.writeShort(0);
        for (byte[] record : records) {
            sink.write(record);
        }
    }
}
