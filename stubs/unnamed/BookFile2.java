package unnamed;

import java.io.File;

/** Stand-in: okio's Path under its renamed name; hands on to okio.Path. */
public final class BookFile2 implements Comparable<BookFile2> {
    public static final String separator = okio.Path.DIRECTORY_SEPARATOR;
    public static final String SEPARATOR = separator;
    public final okio.Path path;

    /** The document at this path as notices name it (SuspendWorker kind 29). */
    public final Document document = new Document();

    /** The path's bytes (okio's Path.bytes): its text in UTF-8. */
    public final okio.ByteString bytes;

    public BookFile2(okio.Path path) {
        this.path = path;
        this.bytes = okio.ByteString.encodeUtf8(path.toString());
    }

    /** A book file seen as a document: its title is the file name without its extension. */
    public final class Document {
        public String getTitle() {
            String name = path.name();
            int dot = name.lastIndexOf('.');
            return dot > 0 ? name.substring(0, dot) : name;
        }
    }

    /** The file at this path, read as text. */
    public final Entry entry = new Entry();

    public final class Entry {
        public String readText() {
            try {
                return new String(java.nio.file.Files.readAllBytes(toFile().toPath()), java.nio.charset.StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    public static BookFile2 open(File file) {
        return new BookFile2(okio.Path.get(file));
    }

    public static BookFile2 of(String path) {
        return new BookFile2(okio.Path.get(path, false));
    }

    public final File toFile() {
        return path.toFile();
    }

    public final String name() {
        return path.name();
    }

    public final String getName() {
        return path.name();
    }

    public final BookFile2 getParent() {
        okio.Path parent = path.parent();
        return parent == null ? null : new BookFile2(parent);
    }

    public final BookFile2 getDirectory() {
        return getParent();
    }

    public final String getPath() {
        return path.toString();
    }

    public final BookFile2 resolve(String child) {
        return new BookFile2(path.resolve(child));
    }

    public final BookFile2 child(String name) {
        return resolve(name);
    }

    public final BookFile2 parent() {
        return getParent();
    }

    /** The folder the path is in (okio's parent, null at the root), under the name EpubUtils2 calls. */
    public final BookFile2 normalize() {
        return getParent();
    }

    /** path / name, under the name EpubUtils2 calls. */
    public final BookFile2 resolveEntry(String name) {
        return resolve(name);
    }

    @Override
    public int compareTo(BookFile2 other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BookFile2 && path.equals(((BookFile2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
