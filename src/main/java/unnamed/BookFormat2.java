package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BookFormat2 implements BookFormat {
    public static final BookFormat2 MOBI = new BookFormat2((byte) 0);
    public static final BookFormat2 ZIP = new BookFormat2((byte) 1);
    public static final byte[] EMPTY_BYTES = {};
    public final byte formatId;

    public BookFormat2(byte formatId) {
        this.formatId = formatId;
    }

    public static final Integer readExthInt(ErrorDetails header, int type) {
        List list = (List) ((HashMap) header.aux).get(type);
        if (list == null) {
            return null;
        }
        byte[] value = (byte[]) xr0.L0(list);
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

    public static String readDatabaseName(byte[] pdbHeaderBytes) {
        pdbHeaderBytes.getClass();
        if (pdbHeaderBytes.length < 30) {
            return null;
        }
        w53 range = new y53(0, 3, 1);
        Iterator iterator = range.iterator();
        while (true) {
            x53 indices = (x53) iterator;
            if (!indices.c) {
                int nameLength = readShort(pdbHeaderBytes, 26);
                Set encodings = ByteText.ENCODINGS;
                return ByteText.decodeAscii(pdbHeaderBytes, 30, Math.min(nameLength, pdbHeaderBytes.length - 30) + 30);
            }
            int index = indices.nextInt();
            if (pdbHeaderBytes[index] != EMPTY_BYTES[index]) {
                return null;
            }
        }
    }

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

    public static ErrorDetails parseMobiHeader(PdbRecords palmDocStream) {
        byte[] recordData = palmDocStream.record(0);
        if (recordData == null || recordData.length < 24) {
            return null;
        }
        Set encodings = ByteText.ENCODINGS;
        if (!ByteText.decodeAscii(recordData, 16, 20).equals("MOBI")) {
            return null;
        }
        int mobiHeaderLength = readInt(recordData, 20);
        String encodingName = readInt(recordData, 28) == 65001 ? "UTF-8" : "windows-1252";
        int fullNameOffset = recordData.length >= 92 ? readInt(recordData, 84) : 0;
        int fullNameLength = recordData.length >= 92 ? readInt(recordData, 88) : 0;
        String bookTitle = null;
        if (fullNameOffset > 0 && fullNameLength > 0 && fullNameOffset + fullNameLength <= recordData.length) {
            String fullName = ByteText.decode(encodingName, recordData, fullNameOffset, fullNameLength);
            bookTitle = ew6.S1(fullName == null ? "" : fullName).toString();
        }
        int firstImageRec = recordData.length >= 112 ? readInt(recordData, 108) : 0;
        int exthFlags = recordData.length >= 132 ? readInt(recordData, 128) : 0;
        HashMap exthMap = new HashMap();

        // The EXTH block follows the MOBI header and is present when flag 0x40 is set.
        if ((exthFlags & 64) != 0) {
            int exthOffset = 28 + mobiHeaderLength;
            if (exthOffset <= recordData.length) {
                String exthMagic = ByteText.decodeAscii(recordData, mobiHeaderLength + 16, mobiHeaderLength + 20);
                if (exthMagic.equals("EXTH")) {
                    int exthRecordCount = readInt(recordData, mobiHeaderLength + 24);
                    for (int i = 0; i < exthRecordCount && exthOffset + 8 <= recordData.length; i++) {
                        int exthRecordType = readInt(recordData, exthOffset);
                        int exthRecordLength = readInt(recordData, exthOffset + 4);
                        if (exthRecordLength < 8) {
                            break;
                        }

                        int exthRecordEnd = exthOffset + exthRecordLength;
                        if (exthRecordEnd > recordData.length) {
                            break;
                        }

                        int exthContentStart = exthOffset + 8;
                        Object arrayList = exthMap.get(Integer.valueOf(exthRecordType));
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                            exthMap.put(Integer.valueOf(exthRecordType), arrayList);
                        }

                        ((List) arrayList).add(uq.l1(recordData, exthContentStart, exthRecordEnd));

                        exthOffset = exthRecordEnd;
                    }
                }
            }
        }

        return new ErrorDetails(bookTitle, exthMap, firstImageRec, encodingName, (byte) 6);
    }

    public static final String readExthString(ErrorDetails header, int type) {
        List list = (List) ((HashMap) header.aux).get(type);
        if (list == null) {
            return null;
        }
        byte[] value = (byte[]) xr0.L0(list);
        if (value == null) {
            return null;
        }
        Set encodings = ByteText.ENCODINGS;
        String decoded = ByteText.decodeOrNull((String) header.next, value, 0, 12);
        if (decoded == null) {
            decoded = ByteText.decodeAscii(value, 0, value.length);
        }
        String string = ew6.S1(decoded).toString();
        if (string == null || string.length() <= 0) {
            return null;
        }
        return string;
    }

    // Big-endian 32-bit value.
    public static int readInt(byte[] data, int offset) {
        return (data[offset + 3] & 0xFF) |
                ((data[offset] & 0xFF) << 24) |
                ((data[offset + 1] & 0xFF) << 16) |
                ((data[offset + 2] & 0xFF) << 8);
    }

    public static Object withZipEntry(f35 zipFile, ai2 action) {
        List formats = BookFormats.FORMATS;
        try {
            uz5 extracted = new uz5();
            try {
                f35 entryFile = extractFirstImage(zipFile, new EntryCallback(extracted, (byte) 5));
                if (entryFile == null) {
                    return null;
                }
                BookFormat decoder = BookFormats.getDecoder(entryFile.b());
                if (decoder == null) {
                    return null;
                }
                return action.invoke(entryFile, decoder);
            } finally {
                // Remove the file that was extracted from the archive.
                f35 extractedFile = (f35) extracted.a;
                if (extractedFile != null) {
                    try {
                        r42 fileSystem = r42.a;
                        fileSystem.getClass();
                        fileSystem.G(extractedFile, false);
                    } catch (Throwable e) {
                    }
                }
            }
        } catch (Throwable e) {
            Log.w("BookFormat", "zip failed for " + zipFile.b() + ": " + e);
            return null;
        }
    }

    public static Object withRecordTable(f35 pdbFile, mh2 callback) {
        try {
            f42 handle = i30.d.Y(pdbFile);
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
                for (int offset = 0; offset < 2; offset += read) {
                    read = handle.A(offset + 76L, offset, 2 - offset, countBytes);
                    if (read <= 0) {
                        throw new IllegalStateException("unexpected end of file");
                    }
                }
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
                byte[] recordListBuf = new byte[listSize];
                for (int offset = 0; offset < listSize; offset += read) {
                    read = handle.A(offset + 78L, offset, listSize - offset, recordListBuf);
                    if (read <= 0) {
                        throw new IllegalStateException("unexpected end of file");
                    }
                }
                int[] recordOffsets = new int[recordCount];
                for (int i = 0; i < recordCount; i++) {
                    recordOffsets[i] = readInt(recordListBuf, i << 3);
                }
                result = callback.invoke(new PdbRecords(handle, recordOffsets));
            } catch (Throwable e) {
                failure = e;
                try {
                    handle.close();
                } catch (Throwable closeFailure) {
                    a08.b(failure, closeFailure);
                }
                throw failure;
            }
            try {
                handle.close();
            } catch (Throwable e) {
                failure = e;
            }
            if (failure != null) {
                throw failure;
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final BookMetadata readMetadata(f35 file) {
        file.getClass();
        switch (this.formatId) {
            case 0:
                List formats = BookFormats.FORMATS;
                BookMetadata bookMetadataInfo;
                try {
                    bookMetadataInfo = (BookMetadata) withRecordTable(file, new MetaOptions((byte) 6));

                } catch (Throwable e) {
                    String message = "mobi.meta failed for " + file.b() + ": " + e;
                    Log.w("BookFormat", message);
                    bookMetadataInfo = null;
                }
                return bookMetadataInfo;

            default:
                DispatchBiFunction dispatchBiFunction = new DispatchBiFunction((byte) 21);
                BookMetadata metadata = (BookMetadata) withZipEntry(file, dispatchBiFunction);
                return metadata;
        }

    }

    @Override
    public final byte[] readCover(f35 file) {
        byte[] cover;

        file.getClass();
        switch (this.formatId) {
            case 0:
                List formats = BookFormats.FORMATS;
                try {
                    cover = (byte[]) (withRecordTable(file, new MetaOptions((byte) 7)));
                } catch (Throwable e) {
                    Log.w("BookFormat", "mobi.cover failed for " + file.b() + ": " + e);
                    cover = null;
                }
                return cover;

            default:
                DispatchBiFunction dispatchBiFunction = new DispatchBiFunction((byte) 20);

                return (byte[]) (withZipEntry(file, dispatchBiFunction));
        }

    }

    public static f35 extractFirstImage(f35 zipFile, mh2 callback) {
        try {
            Object archiveResult;
            zipFile.getClass();
            try {
                archiveResult = new ZipArchive(i30.d, zipFile);
            } catch (Throwable e) {
                archiveResult = new b46(e);
            }
            if (archiveResult instanceof b46) {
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

            ZipEntry2 entry = (ZipEntry2) xr0.d1(xr0.g1(arrayList, 2));
            if (entry == null) {
                return null;
            }

            long size = entry.size;
            String name = entry.name;
            f35 target = (f35) callback.invoke(BookFormats.getExtension(name));
            i42 existing;
            Long existingSize;
            // Extract again unless a file of the same size is already there.
            if (size <= 0 || (existing = r42.a.X(target)) == null || (existingSize = existing.d) == null || existingSize.longValue() != size) {
                byte[] entryBytes = archive.read(name);
                if (entryBytes == null) {
                    return null;
                }

                vn6 sink = r42.a.Z(target, false);
                xx5 writer = new xx5(sink);

                Throwable failure = null;
                try {
                    writer.write(entryBytes);
                } catch (Throwable e) {
                    failure = e;
                    try {
                        writer.close();
                    } catch (Throwable closeFailure) {
                        a08.b(failure, closeFailure);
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static boolean isSupportedMime(String str) {
        str.getClass();
        BookFormat decoder = BookFormats.getDecoder(str);
        return decoder != null && !decoder.equals(ZIP);
    }

    public static boolean matchesMagic(byte[] data, int offset) {
        w53 range = new y53(0, 3, 1);
        Iterator iterator = range.iterator();
        while (true) {
            x53 indices = (x53) iterator;
            if (!indices.c) {
                return true;
            }
            int index = indices.nextInt();
            if (data[offset + index] != EMPTY_BYTES[index]) {
                return false;
            }
        }
    }

    public static Integer readPageCount(PdbRecords palmDocStream) {
        byte[] docHeaderBytes = palmDocStream.record(0);
        if (docHeaderBytes == null || docHeaderBytes.length < 8) {
            return null;
        }
        long uncompressedLength = readInt(docHeaderBytes, 4) & 4294967295L;
        if (uncompressedLength <= 0) {
            return null;
        }
        return Integer.valueOf((int) Math.max(1.0d, Math.ceil(uncompressedLength / 2150.0d)));
    }
}
