/*
 * Reads book files either through JsonStore, when the store recognizes the path, or from the file
 * system, and looks up cover files belonging to a book. readBytes copies a whole source into a
 * Buffer2 and returns its bytes. resolveCoverPath builds candidate names from the book's base name
 * and checks them against an index of store entries, or against paths resolved from the book's
 * normalized path. Both catch any Throwable, wrap it in Result.Failure and then return null, so a
 * failed read and a missing entry look the same to callers.
 */
package unnamed;

import kotlin.Result;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class EpubUtils2 {
    /**
     * Filled from BookFormats2.fallbackFileSystem at class load. resolveCoverPath uses it to test
     * candidate files for existence.
     */
    public static final FileSystem logger;

    static {
        logger = BookFormats2.fallbackFileSystem;
    }

    public static byte[] readBytes(String path) {
        Object result = null;
        try {
            FileSystem systemFileSystem = FileSystemHolder.SYSTEM;
            // Store-known paths are read through JsonStore. A null source from open leaves result
            // null, and null is returned.
            if (JsonStore.INSTANCE.contains(path)) {
                FileSource asset = JsonStore.INSTANCE.open(path);
                if (asset != null) {
                    Buffer2 buffer = new Buffer2();
                    Throwable error;
                    try {
                        buffer.writeAll(asset);
                        // Reading exactly buffer.size bytes drains everything writeAll copied in.
                        result = buffer.readByteArray(buffer.size);
                        error = null;
                    } catch (Throwable e) {
                        error = e;
                    }
                    // Close the asset and the buffer, keeping the first failure.
                    try {
                        asset.close();
                        buffer.close();
                    } catch (Throwable e) {
                        if (error == null) {
                            error = e;
                        } else {
                            ThrowableUtils.addSuppressed(error, e);
                        }
                    }
                    // Rethrowing here lands in the outer catch, which turns the failure into a
                    // null return.
                    if (error != null) {
                        throw error;
                    }
                }
            } else {
                FileSystem fs = logger;
                String pathStr = BookFile2.separator;
                BookFile2 bookFile = FlagProvider.fromPath(path, false);
                // fs is only null-checked here; the bytes come from PaddingModifier.openFile on
                // the converted File.
                fs.getClass();
                File file = bookFile.toFile();
                FileSource stream = PaddingModifier.openFile(file);
                Buffer2 buffer = new Buffer2();
                Throwable error2;
                try {
                    buffer.writeAll(stream);
                    result = buffer.readByteArray(buffer.size);
                    error2 = null;
                } catch (Throwable e2) {
                    error2 = e2;
                }
                // Close the stream and the buffer, keeping the first failure.
                try {
                    stream.close();
                    buffer.close();
                } catch (Throwable e2) {
                    if (error2 == null) {
                        error2 = e2;
                    } else {
                        ThrowableUtils.addSuppressed(error2, e2);
                    }
                }
                if (error2 != null) {
                    throw error2;
                }
            }
        } catch (Throwable e) {
            // Any failure, including a close error rethrown above, becomes a Result.Failure so the
            // check below maps it to null.
            result = new Result.Failure(e);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (byte[]) result;
    }

    /**
     * Builds a name-to-path map from JsonStore's entries under s and skips hidden entries. When
     * two visible entries share a name, the first one listed keeps its path. For example,
     * a.jpg→x/a.jpg followed by a.jpg→y/a.jpg maps a.jpg to x/a.jpg.
     */
    public static ObjectList buildFileIndex(String s) {
        ObjectList fileIndex = new ObjectList();
        List entries = JsonStore.INSTANCE.entries(s);
        Iterator index = entries.iterator();
        while (index.hasNext()) {
            FileEntry entry = (FileEntry) index.next();
            if (!entry.hidden) {
                String name = entry.name;
                if (!fileIndex.containsKey(name)) {
                    String path = entry.path;
                    fileIndex.put(name, path);
                }
            }
        }
        return fileIndex.build();
    }

    public static String resolveCoverPath(String coverRef, boolean preferOpf, CoverIndexCache cacheHolder) {
        coverRef.getClass();
        Object result = null;
        try {
            Iterable coverNames;
            // With preferOpf the candidates are the base-name string followed by metadata.opf;
            // otherwise only the base-name string. Order matters, because the first candidate
            // found wins.
            if (preferOpf) {
                List formats = BookFormats.knownFormats;
                FileSystem systemFileSystem = FileSystemHolder.SYSTEM;
                coverNames = WidgetUtils.listOf(new String[]{BookFormats.getBaseName(BookFormats.getDisplayName(coverRef)).concat(""), "metadata.opf"});
            } else {
                List formats = BookFormats.knownFormats;
                FileSystem systemFileSystem = FileSystemHolder.SYSTEM;
                coverNames = WidgetUtils.listOfSingle(BookFormats.getBaseName(BookFormats.getDisplayName(coverRef)).concat(""));
            }
            if (JsonStore.INSTANCE.contains(coverRef)) {
                String found = null;
                String entryPath = JsonStore.INSTANCE.resolve(coverRef);
                // An unresolved reference ends the lookup with null before any index is built.
                if (entryPath == null) return null;
                Map fileMap;
                // The mutex is held only around the get and the put. buildFileIndex runs unlocked
                // between them, and the map it builds is cached under entryPath for later calls.
                if (cacheHolder != null) {
                    HashMap cache = (HashMap) cacheHolder.cache;
                    Mutex lock = (Mutex) cacheHolder.lock;
                    lock.lock();
                    try {
                        fileMap = (Map) cache.get(entryPath);
                    } finally {
                        lock.unlock();
                    }
                    if (fileMap == null) {
                        fileMap = buildFileIndex(entryPath);
                        lock.lock();
                        try {
                            cache.put(entryPath, fileMap);
                        } finally {
                            lock.unlock();
                        }
                    }
                } else {
                    fileMap = buildFileIndex(entryPath);
                }
                // Candidates are checked in order, stopping at the first name present in the
                // index. If none matches, found stays null.
                for (String name : (Iterable<String>) coverNames) {
                    found = (String) fileMap.get(name);
                    if (found != null) break;
                }
                result = found;
            } else {
                String sep = BookFile2.separator;
                // File branch: the book path is normalized, and each candidate name is resolved
                // against it.
                BookFile2 base = FlagProvider.fromPath(coverRef, false);
                base = base.normalize();
                // A null normalized path returns null at once.
                if (base == null) return null;
                List entries = new ArrayList(CollectionSizesKt.sizeHint(coverNames, 10));
                for (String nm : (Iterable<String>) coverNames) {
                    entries.add(base.resolveEntry(nm));
                }
                for (int i = 0; i < entries.size(); i++) {
                    BookFile2 entry = (BookFile2) entries.get(i);
                    // The first candidate that exists on logger gives the result as a string. If
                    // none exists, result stays null.
                    if (logger.exists(entry)) {
                        BookFile2 foundEntry = entry;
                        if (foundEntry != null) {
                            result = foundEntry.toString();
                        }
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (String) result;
    }
}
