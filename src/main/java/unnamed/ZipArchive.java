package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A zip file read through the file system: its entries and their bytes. Opening a file that is not
 * a zip throws.
 */
public final class ZipArchive {
    public final CachingFileSystem fileSystem;
    public final BookFile2 path;
    public final List<ZipEntry2> entries = new ArrayList<>();

    public ZipArchive(BookFile2 path) throws IOException {
        this(CachingFileSystem.INSTANCE, path);
    }

    public ZipArchive(CachingFileSystem fileSystem, BookFile2 path) throws IOException {
        this.fileSystem = fileSystem;
        this.path = path;
        open();
    }

    /** A zip read from an open file: it is copied into a file of tempDir first (named by the source's hash). */
    public ZipArchive(DescriptorSource source, BookFile2 tempDir) throws IOException {
        this.fileSystem = CachingFileSystem.INSTANCE;
        tempDir.toFile().mkdirs();
        File copy = new File(tempDir.toFile(), "zip-" + Integer.toHexString(System.identityHashCode(source)));
        copy.deleteOnExit();
        source.copyTo(copy);
        this.path = BookFile2.open(copy);
    }

    /** The zip opened as a file system (its folders and files), where one is; else the entries come from entriesFlow. */
    public FileStore index;

    /** The entries as the central directory records them, by name: read on first use (loadEntries). */
    public final kotlin.Lazy<Map<String, ZipEntryInfo>> entriesFlow = kotlin.LazyKt.lazy(() -> {
        try {
            return loadEntries();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    });

    /** The root of the zip's file system, where a listing of index starts. */
    public static final okio.Path rootPrefix = okio.Path.get("/");

    /** Adds each file under dir in the zip's file system, its name without the leading "/", with its size and time. */
    public static void collectEntries(FileStore index, okio.Path dir, List<ZipEntry2> out) {
        try {
            for (okio.Path child : index.system.list(dir)) {
                okio.FileMetadata metadata = index.system.metadata(child);
                if (metadata.isDirectory()) {
                    collectEntries(index, child, out);
                } else {
                    long size = metadata.getSize() == null ? -1 : metadata.getSize();
                    out.add(new ZipEntry2(child.toString().substring(1), size, metadata.getLastModifiedAtMillis()));
                }
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Reads the central directory: each entry's method, DOS time, CRC, sizes and where its data starts. */
    public final Map<String, ZipEntryInfo> loadEntries() throws IOException {
        Map<String, ZipEntryInfo> result = new LinkedHashMap<>();
        try (RandomAccessFile file = new RandomAccessFile(path.toFile(), "r")) {
            long end = file.length() - 22;
            while (end >= 0 && Integer.reverseBytes(readInt(file, end)) != 0x06054b50) {
                end--;
            }
            if (end < 0) {
                throw new IOException("not a zip: " + path);
            }
            file.seek(end + 10);
            int count = Short.toUnsignedInt(Short.reverseBytes(file.readShort()));
            file.seek(end + 16);
            long at = Integer.toUnsignedLong(Integer.reverseBytes(file.readInt()));
            byte[] header = new byte[46];
            for (int i = 0; i < count; i++) {
                file.seek(at);
                file.readFully(header);
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(header).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                int nameLength = Short.toUnsignedInt(b.getShort(28));
                byte[] name = new byte[nameLength];
                file.readFully(name);
                long local = Integer.toUnsignedLong(b.getInt(42));
                file.seek(local + 26);
                int localExtra = Short.toUnsignedInt(Short.reverseBytes(file.readShort())) + Short.toUnsignedInt(Short.reverseBytes(file.readShort()));
                result.put(new String(name, java.nio.charset.StandardCharsets.UTF_8), new ZipEntryInfo(Short.toUnsignedInt(b.getShort(10)),
                        Integer.toUnsignedLong(b.getInt(12)), Integer.toUnsignedLong(b.getInt(16)), Integer.toUnsignedLong(b.getInt(20)),
                        Integer.toUnsignedLong(b.getInt(24)), local + 30 + localExtra));
                at += 46 + nameLength + Short.toUnsignedInt(b.getShort(30)) + Short.toUnsignedInt(b.getShort(32));
            }
        }
        return result;
    }

    private static int readInt(RandomAccessFile file, long at) throws IOException {
        file.seek(at);
        return file.readInt();
    }

    /** The companion of the zip readers (no state of its own). */
    public static final Object Companion = new Object();

    /** Reads the list of entries (the files, not the folders) anew; throws when the file is not a zip. */
    public final void open() throws IOException {
        entries.clear();
        try (ZipFile zip = new ZipFile(path.toFile())) {
            Enumeration<? extends ZipEntry> all = zip.entries();
            while (all.hasMoreElements()) {
                ZipEntry entry = all.nextElement();
                if (!entry.isDirectory()) {
                    entries.add(new ZipEntry2(entry.getName(), entry.getSize(), entry.getTime(), entry.getMethod()));
                }
            }
        }
    }

    public final Iterable entries() {
        return entries;
    }

    /** The entry of that name, else the one whose name differs only in case. */
    public final ZipEntry2 findEntry(String name) {
        ZipEntry2 loose = null;
        for (ZipEntry2 entry : entries) {
            if (entry.name.equals(name)) {
                return entry;
            }
            if (loose == null && entry.name.equalsIgnoreCase(name)) {
                loose = entry;
            }
        }
        return loose;
    }

    public final ZipEntry2 getEntry(String name) {
        return findEntry(name);
    }

    /** The bytes of the entry, or null when there is no such entry or it can't be read. */
    public final byte[] readEntry(String name) {
        File file = path.toFile();
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry entry = zip.getEntry(name);
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            return null;
        }
    }

    public final byte[] read(String name) {
        return readEntry(name);
    }

    public final byte[] readBytes(String name) {
        return readEntry(name);
    }

    /** The entry decoded as UTF-8, or null when it can't be read. */
    public static String readText(ZipArchive archive, String name) {
        byte[] bytes = archive.readEntry(name);
        return bytes == null ? null : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
