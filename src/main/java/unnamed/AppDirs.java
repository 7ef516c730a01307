package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.koin.java.KoinJavaComponent;

/**
 * The app's folders: the internal files folder as root, the user-visible folders beside the books,
 * and the content documents (content:// paths) that are read through the content resolver.
 */
public final class AppDirs {
    public static final BookFile2 root = BookFile2.open(context().getFilesDir());
    /** The library database file (the app reset deletes it with its -wal and -shm journals). */
    public static final BookFile2 database = BookFile2.open(context().getDatabasePath("librera-compose.db"));
    /** The app's cache folder (OPDS pages and covers). */
    public static final BookFile2 cacheDir = BookFile2.open(context().getCacheDir());
    /** The app's own data folder in the internal files, emptied by the app reset. */
    public static final BookFile2 defaultDir = root.resolve("default");
    /** The books folder in the app's own files. */
    public static final BookFile2 libraryDir = root.resolve("Books");
    public static final Documents archives = new Documents();
    public static final Folders folders = new Folders();
    /** The user-visible data folder (radio playlists, fonts, downloaded books): the base of folders. */
    public static final BookFile2 dataDir = BookFile2.open(folders.base);
    /** The internal files folder as an okio path (the self test's journal and reports). */
    public static final okio.Path appDir = okio.Path.get(context().getFilesDir());
    /** The external files folder, where the self test puts its reports when there is one. */
    public static final ExternalDir externalDir = new ExternalDir();
    /** Named folders: "opened" holds the copies of books opened from elsewhere (BookMissingUpdateTask releases them). */
    public static final java.util.Map<String, BookFile2> defaults = java.util.Collections.singletonMap("opened", cacheDir.resolve("opened"));

    private AppDirs() {
    }

    static Context context() {
        return KoinJavaComponent.get(Context.class);
    }

    /** The external files folder as an okio path, or null while shared storage is unavailable. */
    public static final class ExternalDir {
        public okio.Path current() {
            File external = context().getExternalFilesDir(null);
            return external == null ? null : okio.Path.get(external);
        }
    }

    /** The user-visible folders, in the external files folder (the internal one without it). */
    public static final class Folders {
        public final File base;
        public final File cloudDefault;

        Folders() {
            File external = context().getExternalFilesDir(null);
            base = external != null ? external : context().getFilesDir();
            cloudDefault = new File(base, "Cloud");
        }

        public String subfolder(String name) {
            return new File(base, name).getPath();
        }
    }

    /** Documents named by content:// URIs. */
    public static final class Documents {
        public boolean isZipPath(String path) {
            return path.startsWith("content://");
        }

        private static ContentResolver resolver() {
            return context().getContentResolver();
        }

        /** The open document, or null when the provider gives none. */
        public ArchiveHandle openArchive(String path) throws FileNotFoundException {
            ParcelFileDescriptor descriptor = resolver().openFileDescriptor(Uri.parse(path), "r");
            return descriptor == null ? null : new ArchiveHandle(descriptor);
        }

        public FileSource openInput(String path) throws FileNotFoundException {
            InputStream in = resolver().openInputStream(Uri.parse(path));
            if (in == null) throw new FileNotFoundException(path);
            return new FileSource(okio.Okio.source(in));
        }

        /** The document's size as its provider tells it, 0 when unknown. */
        public long entryLength(String path) {
            try (Cursor cursor = resolver().query(Uri.parse(path), new String[]{OpenableColumns.SIZE}, null, null, null)) {
                return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
            }
        }

        /** Creates an empty ".nomedia" document in the tree folder; false when the provider refuses. */
        public boolean createNoMedia(String path) {
            Uri tree = Uri.parse(path);
            try {
                Uri folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
                return DocumentsContract.createDocument(resolver(), folder, "application/octet-stream", ".nomedia") != null;
            } catch (FileNotFoundException | RuntimeException e) {
                return false;
            }
        }

        /** Whether the path is a content document. */
        public boolean contains(String path) {
            return isZipPath(path);
        }

        /** Whether the document is a folder: a picked tree or a folder inside one. */
        public boolean isFolder(String path) {
            if (!isZipPath(path)) return false;
            try {
                Uri uri = Uri.parse(path);
                Uri document = DocumentsContract.isDocumentUri(context(), uri) ? uri
                        : DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                try (Cursor cursor = resolver().query(document, new String[]{DocumentsContract.Document.COLUMN_MIME_TYPE}, null, null, null)) {
                    return cursor != null && cursor.moveToFirst() && DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(0));
                }
            } catch (RuntimeException e) {
                return false;
            }
        }

        /** Deletes the document; false when the provider refuses or it is gone. */
        public boolean remove(String path) {
            try {
                return DocumentsContract.deleteDocument(resolver(), Uri.parse(path));
            } catch (FileNotFoundException | RuntimeException e) {
                return false;
            }
        }

        public boolean entryExists(String path) {
            try (Cursor cursor = resolver().query(Uri.parse(path), null, null, null, null)) {
                return cursor != null && cursor.moveToFirst();
            }
        }

        /** Copies the document into target and gives target. */
        public Object extract(BookFile2 target, String path) {
            try (okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(target.toFile()));
                 okio.Source source = openInput(path).source) {
                sink.writeAll(source);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return target;
        }
    }
}
