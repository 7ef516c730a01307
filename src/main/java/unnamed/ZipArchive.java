package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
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
