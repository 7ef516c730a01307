/*
 * Reads book metadata and cover images from two container kinds, chosen by formatId. MOBI files
 * are read through the record table of their Palm database: withRecordTable builds the list of
 * record offsets and hands a PdbRecords view to a callback. parseMobiHeader turns record 0 into a
 * title, an EXTH record map, the first image record and a text encoding, which the readExth
 * helpers decode. Zip files are handled by withZipEntry. It has extractFirstImage write out the
 * first entry that a non-zip decoder handles, runs an action with that decoder, and then deletes
 * the extracted copy.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Ref;

public final class BookFormat2 implements BookFormat {
    /**
     * formatId 0 sends load and extractImage down the record-table path; every other id, such as
     * ZIP's 1, goes through withZipEntry.
     */
    public static final BookFormat2 MOBI = new BookFormat2((byte) 0);
    public static final BookFormat2 ZIP = new BookFormat2((byte) 1);
    /**
     * Compared byte by byte by readDatabaseName and matchesMagic.
     */
    public static final byte[] EMPTY_BYTES = {80, 75, 3, 4}; // "PK\3\4", the signature of a zip entry's local header
    public final byte formatId;

    public BookFormat2(byte formatId) {
        this.formatId = formatId;
    }

    /**
     * Looks up the type's records in header.aux and reads only the first one, as a big-endian int;
     * null when the type is absent or that first value is not exactly four bytes long.
     */
    public static final Integer readExthInt(ErrorDetails header, int type) {
        List list = (List) ((HashMap) header.aux).get(type);
        if (list == null) {
            return null;
        }
        byte[] value = (byte[]) CollectionUtils.firstItemOf(list);
        if (value != null && value.length != 4) {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return Integer.valueOf(readInt(value, 0));
    }

    // Little-endian unsigned 16-bit value.
    public static int readShort(byte[] data, int offset) {
        return ((data[offset + 1] & 255) << 8) | (data[offset] & 255);
    }

    /**
     * Reads the entry name from a zip local file header: the leading bytes must match EMPTY_BYTES,
     * the little-endian short at 26 gives the name length, and the name starts at 30. Input under
     * 30 bytes gives null, and the end is clipped to the array, so a name length of 40 on a
     * 50-byte array decodes bytes 30 to 50 only.
     */
    public static String readDatabaseName(byte[] pdbHeaderBytes) {
        pdbHeaderBytes.getClass();
        if (pdbHeaderBytes.length < 30) {
            return null;
        }
        Iterable range = MathUtils.intRange(0, 4);
        Iterator iterator = range.iterator();
        while (true) {
            IntRangeIterator indices = (IntRangeIterator) iterator;
            if (!indices.hasNext) {
                int nameLength = readShort(pdbHeaderBytes, 26);
                Set encodings = ByteText.ENCODINGS;
                return ByteText.decodeAscii(pdbHeaderBytes, 30, Math.min(nameLength, pdbHeaderBytes.length - 30) + 30);
            }
            int index = indices.next();
            if (pdbHeaderBytes[index] != EMPTY_BYTES[index]) {
                return null;
            }
        }
    }

    /**
     * Passes the entry name from readDatabaseName to BookFormats.getExtension only when
     * isSupportedMime accepts it, so unknown names and nested zips give null.
     */
    public static String readMobiTitle(byte[] pdbHeaderBytes) {
        pdbHeaderBytes.getClass();
        String databaseName = readDatabaseName(pdbHeaderBytes);
        if (databaseName != null) {
            if (!isSupportedMime(databaseName)) {
                databaseName = null;
            }
            if (databaseName != null) {
                return BookFormats.getExtension(databaseName);
            }
        }
        return null;
    }

    /**
     * Needs record 0 to be at least 24 bytes and to hold the ASCII text MOBI at offsets 16 to 20,
     * else null. Optional fields are read only when the record is long enough and otherwise
     * default to 0: full name offset and length need 92 bytes, the first image record 112, the
     * EXTH flags 132.
     */
    public static ErrorDetails parseMobiHeader(PdbRecords palmDocStream) {
        byte[] recordData = palmDocStream.record(0);
        if (recordData == null || recordData.length < 24) {
            return null;
        }
        Set encodings = ByteText.ENCODINGS;
        if (!ByteText.decodeAscii(recordData, 16, 20).equals("MOBI")) {
            return null;
        }
        // Header length counted from the MOBI magic at 16; the EXTH magic is looked for right
        // after it.
        int mobiHeaderLength = readInt(recordData, 20);
        // Code 65001 selects UTF-8; any other code falls back to windows-1252.
        String encodingName = readInt(recordData, 28) == 65001 ? "UTF-8" : "windows-1252";
        int fullNameOffset = recordData.length >= 92 ? readInt(recordData, 84) : 0;
        int fullNameLength = recordData.length >= 92 ? readInt(recordData, 88) : 0;
        String bookTitle = null;
        // The title is decoded only when offset and length are positive and stay inside the
        // record; a title that trims to nothing stays an empty string, not null.
        if (fullNameOffset > 0 && fullNameLength > 0 && fullNameOffset + fullNameLength <= recordData.length) {
            String fullName = ByteText.decode(encodingName, recordData, fullNameOffset, fullNameLength);
            bookTitle = StringUtils2.trim(fullName == null ? "" : fullName).toString();
        }
        int firstImageRec = recordData.length >= 112 ? readInt(recordData, 108) : 0;
        int exthFlags = recordData.length >= 132 ? readInt(recordData, 128) : 0;
        HashMap exthMap = new HashMap();

        // The EXTH block follows the MOBI header and is present when flag 0x40 is set.
        if ((exthFlags & 64) != 0) {
            // EXTH records begin 12 bytes after the EXTH magic, past its magic, length and count
            // fields; with a MOBI header length of 232 the magic sits at 248, the count at 256 and
            // the first record at 260.
            int exthOffset = 28 + mobiHeaderLength;
            if (exthOffset <= recordData.length) {
                String exthMagic = ByteText.decodeAscii(recordData, mobiHeaderLength + 16, mobiHeaderLength + 20);
                if (exthMagic.equals("EXTH")) {
                    int exthRecordCount = readInt(recordData, mobiHeaderLength + 24);
                    // Stops at the declared count or when fewer than 8 bytes remain for a type and
                    // length pair, keeping the records read so far.
                    for (int i = 0; i < exthRecordCount && exthOffset + 8 <= recordData.length; i++) {
                        int exthRecordType = readInt(recordData, exthOffset);
                        int exthRecordLength = readInt(recordData, exthOffset + 4);
                        // The length includes the 8-byte type and length prefix, so anything
                        // shorter could not move past its own prefix.
                        if (exthRecordLength < 8) {
                            break;
                        }

                        int exthRecordEnd = exthOffset + exthRecordLength;
                        if (exthRecordEnd > recordData.length) {
                            break;
                        }

                        // A record of length 12 at offset 260 yields content bytes 268 to 272, and
                        // the next record is read at 272.
                        int exthContentStart = exthOffset + 8;
                        // Records of the same type accumulate in file order, so a repeated type
                        // keeps every value; readExthString uses the first, readExthStrings all.
                        Object arrayList = exthMap.get(Integer.valueOf(exthRecordType));
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                            exthMap.put(Integer.valueOf(exthRecordType), arrayList);
                        }

                        ((List) arrayList).add(Arrays.copyOfRange(recordData, exthContentStart, exthRecordEnd));

                        exthOffset = exthRecordEnd;
                    }
                }
            }
        }

        return new ErrorDetails(bookTitle, exthMap, firstImageRec, encodingName, (byte) 6);
    }

    /**
     * Decodes only the first record of the type, using the encoding name in header.next and
     * falling back to ASCII when decodeOrNull gives null; text that trims to empty becomes null.
     */
    public static final String readExthString(ErrorDetails header, int type) {
        List list = (List) ((HashMap) header.aux).get(type);
        if (list == null) {
            return null;
        }
        byte[] value = (byte[]) CollectionUtils.firstItemOf(list);
        if (value == null) {
            return null;
        }
        Set encodings = ByteText.ENCODINGS;
        String decoded = ByteText.decodeOrNull((String) header.next, value, 0, 12);
        if (decoded == null) {
            decoded = ByteText.decodeAscii(value, 0, value.length);
        }
        String string = StringUtils2.trim(decoded).toString();
        if (string == null || string.length() <= 0) {
            return null;
        }
        return string;
    }

    /** The values of an EXTH type a book repeats, one record each (its authors, its subjects), joined with ", "; null when none. */
    public static final String readExthStrings(ErrorDetails header, int type) {
        List list = (List) ((HashMap) header.aux).get(type);
        ArrayList<String> values = new ArrayList<>();
        // A missing type iterates an empty list, so the method ends with null.
        for (Object value : list != null ? list : new ArrayList()) {
            String decoded = ByteText.decodeOrNull((String) header.next, (byte[]) value, 0, 12);
            String text = StringUtils2.trim(decoded != null ? decoded : ByteText.decodeAscii((byte[]) value, 0, ((byte[]) value).length)).toString();
            // Empty values are dropped and duplicates keep their first position, so values A, B, A
            // join as "A, B".
            if (text.length() > 0 && !values.contains(text)) {
                values.add(text);
            }
        }
        return values.isEmpty() ? null : String.join(", ", values);
    }

    // Big-endian 32-bit value.
    public static int readInt(byte[] data, int offset) {
        // Bytes 00 00 FD E9 give 65001; the result is signed, so readPageCount masks it to read it
        // unsigned.
        return (data[offset + 3] & 0xFF) |
                ((data[offset] & 0xFF) << 24) |
                ((data[offset + 1] & 0xFF) << 16) |
                ((data[offset + 2] & 0xFF) << 8);
    }

    /**
     * Returns what action gives for the extracted entry file and the decoder found for its name,
     * or null when no entry or decoder is found or anything throws; failures are logged.
     */
    public static Object withZipEntry(BookFile2 zipFile, Function2 action) {
        List formats = BookFormats.FORMATS;
        try {
            Ref.ObjectRef extracted = new Ref.ObjectRef();
            try {
                // extracted is handed to the EntryCallback, and any BookFile2 it holds when the
                // try ends is deleted in the finally block, after action returns or throws.
                BookFile2 entryFile = extractFirstImage(zipFile, new EntryCallback(extracted, (byte) 5));
                if (entryFile == null) {
                    return null;
                }
                BookFormat decoder = BookFormats.getDecoder(entryFile.name());
                if (decoder == null) {
                    return null;
                }
                return action.invoke(entryFile, decoder);
            } finally {
                // Remove the file that was extracted from the archive.
                BookFile2 extractedFile = (BookFile2) extracted.element;
                if (extractedFile != null) {
                    try {
                        CachingFileSystem fileSystem = CachingFileSystem.INSTANCE;
                        fileSystem.getClass();
                        // Delete failures are swallowed so they cannot replace the action's result
                        // or its exception.
                        fileSystem.system.delete(extractedFile.path, false);
                    } catch (Throwable e) {
                    }
                }
            }
        } catch (Throwable e) {
            Log.w("BookFormat", "zip failed for " + zipFile.name() + ": " + e);
            return null;
        }
    }

    /**
     * Returns null for files under 80 bytes or with a record count outside 1 to 100000; otherwise
     * returns what callback gives for a PdbRecords over the open handle and the record offsets.
     * The handle is closed once callback returns, so the PdbRecords must not be used after that.
     */
    public static Object withRecordTable(BookFile2 pdbFile, Callback1 callback) {
        try {
            okio.FileHandle handle = CachingFileSystem.INSTANCE.system.openReadOnly(pdbFile.path);
            Throwable failure = null;
            Object result = null;
            try {
                if (handle.size() < 80L) {
                    try {
                        handle.close();
                    } catch (Throwable e) {
                    }
                    return null;
                }
                // The record count is a big-endian short at offset 76.
                byte[] countBytes = new byte[2];
                int read;
                // handle.read may return fewer bytes than asked, so reading continues until both
                // bytes are in; a count of zero or less means the file ended early.
                for (int offset = 0; offset < 2; offset += read) {
                    read = handle.read(offset + 76L, countBytes, offset, 2 - offset);
                    if (read <= 0) {
                        throw new IllegalStateException("unexpected end of file");
                    }
                }
                // Big-endian: bytes 00 03 give 3 records.
                int recordCount = (countBytes[1] & 255) | ((countBytes[0] & 255) << 8);
                if (recordCount <= 0 || recordCount > 100000) {
                    try {
                        handle.close();
                    } catch (Throwable e) {
                    }
                    return null;
                }
                // Each entry of the record list takes 8 bytes and starts with the record's offset.
                int listSize = recordCount << 3;
                // Three records need 24 bytes, read from offset 78 to 102.
                byte[] recordListBuf = new byte[listSize];
                for (int offset = 0; offset < listSize; offset += read) {
                    read = handle.read(offset + 78L, recordListBuf, offset, listSize - offset);
                    if (read <= 0) {
                        throw new IllegalStateException("unexpected end of file");
                    }
                }
                int[] recordOffsets = new int[recordCount];
                for (int i = 0; i < recordCount; i++) {
                    // Entry i starts at i * 8; only its first four bytes are read, big-endian, as
                    // the record offset.
                    recordOffsets[i] = readInt(recordListBuf, i << 3);
                }
                // The handle stays open while callback runs.
                result = callback.invoke(new PdbRecords(handle, recordOffsets));
            } catch (Throwable e) {
                // The handle is closed and any close error is attached as suppressed, so the
                // callback's own exception is the one rethrown.
                failure = e;
                try {
                    handle.close();
                } catch (Throwable closeFailure) {
                    ThrowableUtils.addSuppressed(failure, closeFailure);
                }
                throw failure;
            }
            try {
                handle.close();
            } catch (Throwable e) {
                // A close error after a successful callback is thrown in place of the result.
                failure = e;
            }
            if (failure != null) {
                throw failure;
            }
            return result;
        } catch (Throwable e) {
            // rethrow lets checked exceptions leave unchanged, neither wrapped nor declared.
            throw rethrow(e);
        }
    }

    /**
     * Id 0 reads metadata through the record table with a MetaOptions callback and turns any
     * exception into a logged null; other ids use withZipEntry, which catches and logs on its own.
     */
    @Override
    public final BookMetadata load(BookFile2 file) {
        file.getClass();
        switch (this.formatId) {
            case 0:
                List formats = BookFormats.FORMATS;
                BookMetadata bookMetadataInfo;
                try {
                    bookMetadataInfo = (BookMetadata) withRecordTable(file, new MetaOptions((byte) 6));

                } catch (Throwable e) {
                    String message = "mobi.meta failed for " + file.name() + ": " + e;
                    Log.w("BookFormat", message);
                    bookMetadataInfo = null;
                }
                return bookMetadataInfo;

            default:
                ZipEntryAction dispatchBiFunction = new ZipEntryAction((byte) 21);
                BookMetadata metadata = (BookMetadata) withZipEntry(file, dispatchBiFunction);
                return metadata;
        }

    }

    /**
     * Same split as load, with a different MetaOptions and ZipEntryAction code; the result is the
     * cover bytes or null.
     */
    @Override
    public final byte[] extractImage(BookFile2 file) {
        byte[] cover;

        file.getClass();
        switch (this.formatId) {
            case 0:
                List formats = BookFormats.FORMATS;
                try {
                    cover = (byte[]) (withRecordTable(file, new MetaOptions((byte) 7)));
                } catch (Throwable e) {
                    Log.w("BookFormat", "mobi.cover failed for " + file.name() + ": " + e);
                    cover = null;
                }
                return cover;

            default:
                ZipEntryAction dispatchBiFunction = new ZipEntryAction((byte) 20);

                return (byte[]) (withZipEntry(file, dispatchBiFunction));
        }

    }

    /**
     * Extracts the first entry, in entries() order, whose name isSupportedMime accepts, to the
     * file callback returns for that entry's extension, and returns that file. Null when the
     * archive cannot be opened, no entry qualifies or the entry cannot be read.
     */
    public static BookFile2 extractFirstImage(BookFile2 zipFile, Callback1 callback) {
        try {
            Object archiveResult;
            zipFile.getClass();
            try {
                archiveResult = new ZipArchive(CachingFileSystem.INSTANCE, zipFile);
            } catch (Throwable e) {
                archiveResult = new Failure(e);
            }
            // An archive that fails to open becomes null rather than an exception.
            if (archiveResult instanceof Failure) {
                archiveResult = null;
            }

            ZipArchive archive = (ZipArchive) archiveResult;
            if (archive == null) {
                return null;
            }

            ArrayList arrayList = new ArrayList();
            Iterator it = archive.entries().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (isSupportedMime(((ZipEntry2) next).name)) {
                    arrayList.add(next);
                }
            }

            ZipEntry2 entry = (ZipEntry2) CollectionUtils.firstItemOf(arrayList);
            if (entry == null) {
                return null;
            }

            long size = entry.size;
            String name = entry.name;
            // The target location is chosen from the extension alone.
            BookFile2 target = (BookFile2) callback.invoke(BookFormats.getExtension(name));
            BookInfo3 existing;
            Long existingSize;
            // Extract again unless a file of the same size is already there.
            if (size <= 0 || (existing = CachingFileSystem.INSTANCE.readAttributes(target)) == null || (existingSize = existing.size) == null || existingSize.longValue() != size) {
                // Reached when size is 0 or less, the target has no attributes or no size, or its
                // size differs: a 5000-byte entry over a 4000-byte file is rewritten, over a
                // 5000-byte one it is kept.
                byte[] entryBytes = archive.read(name);
                if (entryBytes == null) {
                    return null;
                }

                // Opened with append false, so any older file at the target is overwritten.
                okio.Sink sink = CachingFileSystem.INSTANCE.system.sink(target.path, false);
                okio.BufferedSink writer = okio.Okio.buffer(sink);

                Throwable failure = null;
                try {
                    writer.write(entryBytes);
                } catch (Throwable e) {
                    // The write error wins; a close error is only attached to it as suppressed.
                    failure = e;
                    try {
                        writer.close();
                    } catch (Throwable closeFailure) {
                        ThrowableUtils.addSuppressed(failure, closeFailure);
                    }
                    throw failure;
                }
                try {
                    writer.close();
                } catch (Throwable e) {
                    failure = e;
                }
                if (failure != null) {
                    throw failure;
                }
            }

            return target;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to an inferred unchecked type lets any Throwable be thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * True when BookFormats has a decoder for the name and it is not the ZIP instance, so nested
     * archives are never chosen.
     */
    public static boolean isSupportedMime(String str) {
        str.getClass();
        BookFormat decoder = BookFormats.getDecoder(str);
        return decoder != null && !decoder.equals(ZIP);
    }

    /**
     * Compares the bytes from offset on with EMPTY_BYTES; data must have enough bytes past offset
     * to cover the signature.
     */
    public static boolean matchesMagic(byte[] data, int offset) {
        Iterable range = MathUtils.intRange(0, 4);
        Iterator iterator = range.iterator();
        while (true) {
            IntRangeIterator indices = (IntRangeIterator) iterator;
            if (!indices.hasNext) {
                return true;
            }
            int index = indices.next();
            if (data[offset + index] != EMPTY_BYTES[index]) {
                return false;
            }
        }
    }

    /**
     * Estimates pages from the uncompressed text length at offset 4 of record 0, at 2150 bytes per
     * page rounded up, minimum 1: 5000 bytes give 3 pages, 100 bytes give 1. A record under 8
     * bytes or a zero length gives null.
     */
    public static Integer readPageCount(PdbRecords palmDocStream) {
        byte[] docHeaderBytes = palmDocStream.record(0);
        if (docHeaderBytes == null || docHeaderBytes.length < 8) {
            return null;
        }
        // Masked to unsigned, so lengths of 2^31 and above stay positive.
        long uncompressedLength = readInt(docHeaderBytes, 4) & 4294967295L;
        if (uncompressedLength <= 0) {
            return null;
        }
        return Integer.valueOf((int) Math.max(1.0d, Math.ceil(uncompressedLength / 2150.0d)));
    }
}
