/*
 * Checks, rewrites and reads MOBI-family books at the byte level. isWritableMobi gates on
 * extension, write permission and a header check in isValidMobi. writeMobi rebuilds every header
 * record through MobiReader with new book info and an optional cover, writes a sibling temporary
 * file, reads it back to verify it, then replaces the original. toHtml unpacks the text records
 * into a string, and findImageRecords resolves EXTH cover pointers to picture records. writeMobi
 * and isValidMobi catch every error and report it as a Failure result or as false.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MobiBook {
    /**
     * Lists the extensions that isWritableMobi accepts, compared with BookFormats.extensionOf of
     * the file name.
     */
    public static final Set TYPES = ArrayUtils2.toSet(new String[]{"mobi", "azw", "azw3", "kf8", "prc"});

    /**
     * Whether the file has a MOBI extension, can be written and holds a DRM-free MOBI header.
     */
    public static boolean isWritableMobi(BookFile2 file) {
        String name = file.getName();
        // The extension and permission tests run first, so isValidMobi opens the file only for
        // candidates that pass them.
        return TYPES.contains(BookFormats.extensionOf(name)) &&
                file.toFile().canWrite() && isValidMobi(file);
    }

    /**
     * Writes the book info and cover into the MOBI through a temporary file that then replaces it.
     *
     * @param updatedInfo Book info to write.
     * @param cover Book cover.
     * @return Unit.INSTANCE, or a Failure holding the error.
     */
    public static Object writeMobi(BookFile2 file, BookInfo2 updatedInfo, CoverSource cover) {
        String title = updatedInfo.title;
        try {
            SystemFileSystem storage = SystemFileSystem.INSTANCE;
            BookInfo3 info = storage.readAttributes(file);
            // Anything thrown in this method is caught at its end and returned as a Failure, never
            // thrown to the caller.
            if (info == null || !info.isIndexed) {
                throw new IllegalArgumentException("no such book: ".concat(file.getName()));
            }

            // A CoverBytes cover supplies new picture bytes. A CoverImageRef picks an existing
            // record by an id such as "image-12", meaning record 12. Any other cover, including
            // null, leaves the pictures alone. An id whose remainder isn't a decimal number, such
            // as "image-x", fails.
            byte[] jpegCoverBytes = (cover instanceof CoverBytes) ? ((CoverBytes) cover).bytes : null;
            Integer jpegCoverRecord;
            if (cover instanceof CoverImageRef) {
                String id = ((CoverImageRef) cover).id;
                jpegCoverRecord = StringUtils2.toIntOrNull(10, StringUtils2.removePrefix(id, "image-"));
                if (jpegCoverRecord == null)
                    throw new IllegalStateException("unknown picture ".concat(id));
            } else {
                jpegCoverRecord = null;
            }

            if (jpegCoverBytes != null && !isImage(jpegCoverBytes))
                throw new IllegalArgumentException("a MOBI cover must be a JPEG, PNG or GIF picture");

            // The new book is written next to the original, for example book.mobi.writing beside
            // book.mobi. A file left at that path from an earlier run is removed first.
            BookFile2 tempFile = file.getParent().resolve(file.getName().concat(".writing"));
            try {
                if (storage.exists(tempFile)) {
                    storage.remove(tempFile, false);
                }

                RandomAccessSource source = storage.openSource(file);
                Throwable readError = null;
                try {
                    MobiReader reader = new MobiReader(source);
                    long[] offsets = reader.offsets;
                    ArrayList<MobiHeader> headers = reader.readRecords();
                    // Offset 108 of the last header record holds the index of the first image
                    // record, read as an unsigned 32-bit number. Cover offsets are counted from
                    // it.
                    long firstImageRecord = readInt(((MobiHeader) CollectionUtils.last(headers)).recordData, 108) & 0xffffffffL;

                    HashMap<Integer, Object> content = new HashMap<>();

                    Long imageOffset;
                    Integer recordIndex;
                    Pair2 coverEntry;
                    if (jpegCoverRecord != null) {
                        int n = offsets.length;
                        int record = jpegCoverRecord;
                        // An existing record used as cover must be in range, look like a picture,
                        // and lie at or after the first image record. Its offset is relative to
                        // that record. Example: first image record 40 and cover record 52 give
                        // imageOffset 12.
                        if (record < 0 || record >= n || !isImage(reader.getRecordBytes(jpegCoverRecord)))
                            throw new IllegalArgumentException("record " + jpegCoverRecord + " is not a picture");
                        if (1L > firstImageRecord || firstImageRecord > jpegCoverRecord)
                            throw new IllegalArgumentException("the picture is outside the book's images");
                        imageOffset = jpegCoverRecord - firstImageRecord;
                        recordIndex = null;
                        coverEntry = null;
                    } else if (jpegCoverBytes != null) {
                        List imageRecords = findImageRecords(reader);
                        // New bytes replace, in the content map keyed by record index, every
                        // picture record the EXTH cover entries point to, so no record is added.
                        if (!imageRecords.isEmpty()) {
                            // Overwrite the picture records that the header points to.
                            Iterator iterator = imageRecords.iterator();
                            while (iterator.hasNext()) {
                                content.put(((Number) iterator.next()).intValue(), jpegCoverBytes);
                            }
                            imageOffset = null;
                            recordIndex = null;
                            coverEntry = null;
                        } else {
                            // Add the cover as a new record, before the 4-byte trailer record if there is one.
                            int last = offsets.length - 1;
                            int length;
                            if (reader.getRecordEnd(last) - offsets[last] == 4L &&
                                    Arrays.equals(reader.getRecordBytes(last), recordTrailer)) {
                                length = offsets.length - 1;
                            } else {
                                length = offsets.length;
                            }
                            coverEntry = new Pair2(length, jpegCoverBytes);
                            if (1L <= firstImageRecord && firstImageRecord <= length) {
                                imageOffset = length - firstImageRecord;
                                recordIndex = null;
                            } else {
                                recordIndex = length;
                                imageOffset = 0L;
                            }
                        }
                    } else {
                        imageOffset = null;
                        recordIndex = null;
                        coverEntry = null;
                    }

                    // Every header record is rebuilt from the new info and the cover position. The
                    // new record index goes only to record 0.
                    for (MobiHeader header : headers) {
                        content.put(header.recordIndex, header.buildRecord(updatedInfo, imageOffset,
                                header.recordIndex == 0 ? recordIndex : null));
                    }

                    okio.Sink sink = storage.openSink(tempFile, false);
                    okio.BufferedSink writer = okio.Okio.buffer(sink);
                    Throwable writeError = null;
                    // The close handling matches try-with-resources. On a write failure the writer
                    // is still closed, and a close error is added as suppressed; on success a
                    // close error becomes the failure. The source is handled the same way below.
                    try {
                        reader.write(writer, content, title, coverEntry);
                    } catch (Throwable writeFailure) {
                        try {
                            writer.close();
                        } catch (Throwable closeError) {
                            ThrowableUtils.addSuppressed(writeFailure, closeError);
                        }
                        writeError = writeFailure;
                    }
                    if (writeError == null) {
                        try {
                            writer.close();
                        } catch (Throwable closeError) {
                            writeError = closeError;
                        }
                    }
                    if (writeError != null) {
                        throw writeError;
                    }
                } catch (Throwable readFailure) {
                    try {
                        source.close();
                    } catch (Throwable closeError) {
                        ThrowableUtils.addSuppressed(readFailure, closeError);
                    }
                    readError = readFailure;
                }
                if (readError == null) {
                    try {
                        source.close();
                    } catch (Throwable closeError) {
                        readError = closeError;
                    }
                }
                if (readError != null) {
                    throw readError;
                }

                List formats = BookFormats.all;
                BookMetadata meta;
                try {
                    // The temporary file is read back. An exception here is logged and counts as
                    // an unreadable book.
                    meta = (BookMetadata) BookFormat2.withRecordTable(tempFile, new MetaOptions((byte) 6));
                } catch (Throwable it) {
                    Log.w("BookFormat", "mobi.meta failed for " + tempFile.getName() + ": " + it);
                    meta = null;
                }

                if (meta == null)
                    throw new IllegalStateException("the book could not be read back");

                String resultTitle = meta.title;
                if (resultTitle == null) resultTitle = "";

                // A trimmed, non-empty title must come back unchanged. A read-back title that
                // contains '?' is accepted without comparison, and a null or blank title skips the
                // check.
                if (title != null) {
                    String t = CharSequenceUtils.trim(title).toString();
                    if (t != null) {
                        if (!(t.length() > 0))
                            t = null;
                        if (t != null && !resultTitle.equals(t) && !(CharSequenceUtils.contains(resultTitle, '?')))
                            throw new IllegalStateException("the title did not survive the writing");
                    }
                }

                // The original is replaced only after the read-back passes. On any failure in this
                // block the temporary file is deleted and the error is rethrown to the outer
                // catch.
                storage.replace(tempFile, file);
            } catch (Throwable failure) {
                if (storage.exists(tempFile))
                    storage.remove(tempFile, false);
                throw failure;
            }

            // Deletes the temporary file if it is still present after the replace.
            if (storage.exists(tempFile))
                storage.remove(tempFile, false);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            return new Result.Failure(th);
        }
    }

    /**
     * Reads a MOBI to see whether it's DRM-free.
     *
     * @return true if record 0 holds an intact MOBI header without DRM.
     */
    public static boolean isValidMobi(BookFile2 file) {
        Object object;
        try {
            RandomAccessSource source = SystemFileSystem.INSTANCE.openSource(file);
            Throwable error = null;
            try {
                // Record 0 must be at least 132 bytes long and hold "MOBI" at offset 16.
                byte[] record0 = (new MobiReader(source)).getRecord(0);
                if (record0.length < 132)
                    throw new IllegalArgumentException("record 0 is not a MOBI header");
                Set charsets = TextCodec.CHARSETS;
                if (!TextCodec.readString(record0, 16, 20).equals("MOBI"))
                    throw new IllegalArgumentException("record 0 is not a MOBI header");

                // A non-zero 16-bit value at offset 12 marks a protected book.
                if (readShort(record0, 12) != 0)
                    throw new IllegalArgumentException("the book is protected with DRM");
                // The header length at offset 20 is counted from byte 16, so adding 16 gives its
                // end within record 0. Example: 232 gives 248, which must lie between 132 and the
                // record's length.
                int mobiHeaderLength = readInt(record0, 20) + 16;
                if (mobiHeaderLength < 132 || mobiHeaderLength > record0.length)
                    throw new IllegalArgumentException("the MOBI header of record 0 is damaged");

                readInt(record0, 28);
                readInt(record0, 36);
            } catch (Throwable th) {
                try {
                    source.close();
                } catch (Throwable closeError) {
                    ThrowableUtils.addSuppressed(th, closeError);
                }
                error = th;
            }
            if (error == null) {
                try {
                    source.close();
                } catch (Throwable closeError) {
                    error = closeError;
                }
            }
            if (error != null) {
                throw error;
            }
            object = Boolean.TRUE;
        } catch (Throwable th) {
            object = new Result.Failure(th);
        }
        // Any failure, from opening the file to a bad header or a close error, yields false rather
        // than an exception.
        return (Boolean) (object instanceof Result.Failure ? Boolean.FALSE : object);
    }

    /**
     * The book's text as the reader's page shows it: the text records that record 0 counts, each without its
     * trailing entries (the extra data flags of the MOBI header) and unpacked (1: stored, 2: PalmDOC), in the
     * header's encoding; MOBI text is HTML.
     */
    public static String toHtml(BookFile2 file) throws java.io.IOException {
        try (RandomAccessSource source = SystemFileSystem.INSTANCE.openSource(file)) {
            MobiReader reader = new MobiReader(source);
            MobiHeader header = new MobiHeader(reader.getRecord(0), 0);
            byte[] record0 = header.recordData;
            // Only compression 1 (stored) and 2 (PalmDOC) are decoded, and other values throw.
            // Unlike isValidMobi, toHtml passes errors to its caller.
            int compression = readShort(record0, 0);
            if (compression != 1 && compression != 2) {
                throw new IllegalArgumentException("the text's compression " + compression + " is not supported");
            }
            // The extra data flags at 0xf2 exist only in headers at least 0xf4 bytes long.
            // Otherwise the flags are 0, and no trailing entries are removed.
            int flags = header.headerLength >= 0xf4 ? readShort(record0, 0xf2) : 0;
            java.io.ByteArrayOutputStream text = new java.io.ByteArrayOutputStream();
            // The text record count at offset 8 is capped by the records present, not counting
            // record 0. Example: a count of 50 in a 31-record file gives 30.
            int count = Math.min(readShort(record0, 8), reader.offsets.length - 1);
            for (int i = 1; i <= count; i++) {
                byte[] record = reader.getRecord(i);
                // Trailing entries are cut before decoding. A negative size writes nothing in
                // either branch.
                int size = record.length - trailingSize(record, flags);
                if (compression == 1) {
                    text.write(record, 0, Math.max(size, 0));
                } else {
                    unpackPalmDoc(record, size, text);
                }
            }
            // Bytes from all records are joined before decoding, so a multibyte character split
            // across two records decodes whole.
            return new String(text.toByteArray(), header.encoding);
        }
    }

    // The trailing entries' size: one backward-coded size per flag bit above bit 0, then the multibyte bytes (bit 0).
    private static int trailingSize(byte[] record, int flags) {
        int num = 0;
        // Bits are taken from bit 1 upward. Each entry's size is read backwards from the end of
        // what is left, 7 bits per byte, until a byte has its high bit set or four bytes have been
        // read. Example: flags 2 and a record ending in 0x81 0x02 read 2, then 1 shifted by 7,
        // giving 130 bytes.
        for (int bits = flags >> 1; bits != 0; bits >>= 1) {
            if ((bits & 1) != 0) {
                int value = 0;
                for (int shift = 0, at = record.length - num - 1; at >= 0 && shift < 28; shift += 7, at--) {
                    value |= (record[at] & 0x7f) << shift;
                    if ((record[at] & 0x80) != 0) break;
                }
                num += value;
            }
        }
        // The multibyte entry's size is the low two bits of the byte just before the other
        // entries, plus one. Example: 0x02 gives 3.
        if ((flags & 1) != 0 && record.length - num > 0) {
            num += (record[record.length - num - 1] & 3) + 1;
        }
        return num;
    }

    // PalmDOC: 1-8 a run of literal bytes, 0x80-0xbf a copy from up to 2047 bytes back, 0xc0-0xff a space and a letter.
    private static void unpackPalmDoc(byte[] in, int size, java.io.ByteArrayOutputStream out) {
        // Output can reach at most five bytes per input byte, so eight per byte plus 16 is ample.
        // The doubling check still keeps room for the largest single step, a copy of up to 10
        // bytes.
        byte[] buffer = new byte[Math.max(size, 0) * 8 + 16];
        int o = 0;
        for (int i = 0; i < size; ) {
            int c = in[i++] & 0xff;
            if (o + 11 > buffer.length) buffer = Arrays.copyOf(buffer, buffer.length * 2);
            if (c >= 1 && c <= 8) {
                for (int n = 0; n < c && i < size; n++) buffer[o++] = in[i++];
            } else if (c < 0x80) {
                buffer[o++] = (byte) c;
            } else if (c >= 0xc0) {
                buffer[o++] = ' ';
                // The letter is the byte with its top bit cleared. Example: 0xe1 gives a space,
                // then 0x61.
                buffer[o++] = (byte) (c ^ 0x80);
            } else if (i < size) {
                // Example: 0x80 0x29 form 0x8029, which gives distance 5 and length (0x29 & 7) + 3
                // = 4. Bytes copy one at a time, so a distance shorter than the length repeats
                // output. A copy that reaches before the start is skipped, and a lone final byte
                // in this range is dropped.
                int pair = (c << 8) | (in[i++] & 0xff);
                int distance = (pair >> 3) & 0x7ff;
                for (int n = (pair & 7) + 3; n > 0 && distance > 0 && distance <= o; n--, o++) buffer[o] = buffer[o - distance];
            }
        }
        out.write(buffer, 0, o);
    }

    /**
     * Finds the picture records that the EXTH records 201 and 202 point to.
     */
    public static List findImageRecords(MobiReader reader) {
        ArrayList<MobiHeader> headers = reader.readRecords();

        long[] offsets = reader.offsets;
        MobiHeader lastHeader = (MobiHeader) CollectionUtils.last(headers);
        // EXTH entries 201 and 202 hold offsets counted from the first image record, whose index
        // is read at offset 108 of the last header. Without an index inside the record range, the
        // result is empty.
        long index = readInt(lastHeader.recordData, 108) & 0xffffffffL;
        if (index > 0 && index < offsets.length) {
            ArrayList<Long> r1 = new ArrayList<>();
            for (MobiHeader header : headers) {
                ArrayList<Pair2> exth = new ArrayList<>();
                for (Object o : header.getExthRecords()) {
                    Pair2 record = (Pair2) o;
                    if (((Number) record.first).intValue() == 201 || ((Number) record.first).intValue() == 202) {
                        exth.add(record);
                    }
                }
                ArrayList<Long> values = new ArrayList<>();
                for (Pair2 record : exth) {
                    byte[] bytes = (byte[]) record.second;
                    Long value = null;
                    // Only 4-byte values are read, as unsigned numbers; values of other lengths
                    // are ignored.
                    if (bytes.length != 4)
                        bytes = null;
                    if (bytes != null)
                        value = readInt(bytes, 0) & 0xffffffffL;
                    if (value != null)
                        values.add(value);
                }
                r1.addAll(values);
            }

            ArrayList<Long> r2 = new ArrayList<>();
            for (long offset : r1) {
                // An offset of 0xffffffff is dropped.
                if (offset != 0xffffffffL)
                    r2.add(offset);
            }

            ArrayList<Long> r3 = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(r2, 10));
            for (long offset : r2) {
                // Example: first image record 40 and offset 3 give record 43, which is kept only
                // if that record exists.
                r3.add(offset + index);
            }

            ArrayList<Long> r4 = new ArrayList<>();
            for (long imageRecord : r3) {
                if (imageRecord < offsets.length)
                    r4.add(imageRecord);
            }

            ArrayList<Integer> r5 = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(r4, 10));
            for (long imageRecord : r4) {
                r5.add((int) imageRecord);
            }

            // Duplicates are removed and the result is in ascending order. Each remaining record
            // must still pass isImage.
            Iterable iterable = CollectionUtils.sorted(CollectionUtils.distinct(r5));
            ArrayList pictures = new ArrayList<>();
            for (Object element : iterable) {
                if (isImage(reader.getRecord(((Number) element).intValue())))
                    pictures.add(element);
            }
            return pictures;
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Reads a big-endian 16-bit value, giving 0 to 65535.
     */
    public static int readShort(byte[] bytes, int offset) {
        int result = ((bytes[offset] & 0xff) << 8) | (bytes[offset + 1] & 0xff);
        return result;
    }

    /**
     * Reads a big-endian 32-bit value into a signed int. Callers mask it with 0xffffffffL for
     * unsigned values, so ff ff ff ff becomes 4294967295 rather than -1.
     */
    public static int readInt(byte[] bytes, int offset) {
        int result = ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
        return result;
    }

    /**
     * Writes a big-endian 32-bit value, the inverse of readInt.
     */
    public static void writeInt(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    /**
     * Checks only leading signatures: ff d8, 89 50, "GIF" and "BM". Data under 4 bytes never
     * counts as an image.
     */
    public static boolean isImage(byte[] data) {
        if (data.length < 4) return false;
        boolean a = data[0] == (byte) 0xff && data[1] == (byte) 0xd8;
        boolean b = data[0] == (byte) 0x89 && data[1] == (byte) 0x50;
        boolean c = data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
        boolean d = data[0] == 'B' && data[1] == 'M';
        return a || b || c || d;
    }

    // Content of the 4-byte record that may close the record list.
    public static final byte[] recordTrailer = {(byte) 0xe9, (byte) 0x8e, (byte) 0x0d, (byte) 0x0a};

    /**
     * Reads exactly length bytes from offset, looping because a read may return fewer. Each call
     * asks for the remaining bytes at file position offset plus read, into b from index read. A
     * read that returns zero or less logs and returns null instead of a partial array.
     */
    public static byte[] readBytes(RandomAccessSource source, long offset, int length) {
        byte[] b = new byte[length];
        int read = 0;
        while (read < length) {
            int count = source.read(offset + read, read, length - read, b);
            if (count > 0) {
                read += count;
            } else {
                b = null;
                Log.d("BookFormat", "unexpected end of file");
                break;
            }
        }
        return b;
    }
}
