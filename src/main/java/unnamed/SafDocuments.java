/*
 * Static helpers over the Android Storage Access Framework: turning document and tree URI strings
 * into Uri objects, matching and taking persisted URI permissions, and reading names and child
 * listings through the content resolver. Most helpers wrap their platform calls in try/catch and
 * turn any Throwable into a Result.Failure marker. That marker then becomes null, an empty string
 * or an empty list, so callers get a fallback value instead of an exception. listChildDocuments
 * turns each cursor row into a FileEntry through buildDocumentEntry, and hasNoMediaFile is built
 * on that listing. takePersistedPermission updates StorageState and the image loader's memory
 * cache, and buildDocumentEntry writes names into BookFormats.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SafDocuments {

    public static final Set EXTERNAL_AUTHORITIES = ArrayUtils2.toSet(new String[]{"com.android.externalstorage.documents", "com.android.providers.downloads.documents"});
    /**
     * Column order is relied on: buildDocumentEntry reads index 0 as the id, 1 as the display
     * name, 2 as the MIME type, 3 as the size and 4 as the last-modified time.
     */
    public static final String[] DOCUMENT_PROJECTION = {"document_id", "_display_name", "mime_type", "_size", "last_modified"};
    public static final ConcurrentHashMap pathCache = new ConcurrentHashMap();
    public static final CoroutineDispatcher scope;

    static {
        CoroutineDispatcher defaultScheduler = Dispatchers2.DEFAULT;
        // Work sent to this dispatcher runs on the IO pool with at most four tasks at a time.
        scope = Dispatchers.getIO().limitedParallelism(4, null);
    }

    /**
     * Looks only at direct children. A listing that fails or is empty gives false, and a directory
     * named .nomedia does not count.
     */
    public static final boolean hasNoMediaFile(Context context, String str) {
        context.getClass();
        str.getClass();
        List<FileEntry> children = listChildDocuments(context, str);
        if (!children.isEmpty()) {
            for (FileEntry fileEntry : children) {
                if (!fileEntry.isDirectory && StringUtils2.textEquals(fileEntry.name, ".nomedia", true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a document Uri for str, built under a persisted tree grant that covers it. Returns
     * null when no writable grant from the same authority covers it, or when any step throws.
     */
    public static final Uri findPersistedTreeUri(Context context, String str) {
        Object objCreateFailure;
        Object obj;
        context.getClass();
        try {
            Uri treeUri = Uri.parse(str);
            String inputTreeId = DocumentsContract.getDocumentId(treeUri);
            Iterable iterable = context.getContentResolver().getPersistedUriPermissions();
            iterable.getClass();
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                UriPermission uriPermission = (UriPermission) obj2;
                if (uriPermission.isWritePermission() && ObjectUtils.areEqual(uriPermission.getUri().getAuthority(), treeUri.getAuthority())) {
                    arrayList.add(obj2);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((UriPermission) it.next()).getUri());
            }
            Iterator it2 = arrayList2.iterator();
            while (true) {
                if (it2.hasNext()) {
                    obj = it2.next();
                    String safId = DocumentsContract.getTreeDocumentId((Uri) obj);
                    // A grant matches when its tree id equals the document id or is a path prefix
                    // of it, and the first match in the permission list wins.
                    if (ObjectUtils.areEqual(inputTreeId, safId)) {
                        break;
                    }
                    safId.getClass();
                    String path = safId;
                    // Prefixes end at a boundary. Tree id primary: already ends with a colon and
                    // is used as is, while primary:Books becomes primary:Books/, so
                    // primary:Books/Novels matches but primary:BooksOld does not.
                    if (!StringUtils2.endsWith(path, ":", false)) {
                        path = safId + '/';
                    }
                    if (StringUtils2.startsWith(inputTreeId, path, false)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            Uri uri = (Uri) obj;
            objCreateFailure = uri != null ? DocumentsContract.buildDocumentUriUsingTree(uri, inputTreeId) : null;
        } catch (Throwable th) {
            objCreateFailure = new Result.Failure(th);
        }
        return (Uri) (objCreateFailure instanceof Result.Failure ? null : objCreateFailure);
    }

    /**
     * Rebuilds the tree Uri from the string's authority and tree document id, dropping any
     * document part. Returns null when parsing or either lookup throws.
     */
    public static final Uri buildTreeUri(String str) {
        Object objCreateFailure;
        try {
            Uri uri = Uri.parse(str);
            objCreateFailure = DocumentsContract.buildTreeDocumentUri(uri.getAuthority(), DocumentsContract.getTreeDocumentId(uri));
        } catch (Throwable th) {
            objCreateFailure = new Result.Failure(th);
        }
        return (Uri) (objCreateFailure instanceof Result.Failure ? null : objCreateFailure);
    }

    /**
     * Counts only read grants whose Uri equals the argument exactly, so a document inside a
     * granted tree does not match.
     */
    public static final boolean hasPersistedPermission(Context context, Uri uri) {
        List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
        persistedUriPermissions.getClass();
        if (!persistedUriPermissions.isEmpty()) {
            for (UriPermission uriPermission : persistedUriPermissions) {
                if (uriPermission.isReadPermission() && ObjectUtils.areEqual(uriPermission.getUri(), uri)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final void takePersistedPermission(Context context, Uri uri) {
        Object objCreateFailure;
        ContentResolver resolver = context.getContentResolver();
        // Checked before taking, so the block below runs only when this call newly gains a read
        // grant, not when one already existed.
        boolean alreadyPersisted = hasPersistedPermission(context, uri);
        // Flags 3 asks for read and write. If that throws, the fallback retries with read only and
        // ignores a second failure.
        int flags = 3;
        try {
            resolver.takePersistableUriPermission(uri, flags);
            objCreateFailure = Unit.INSTANCE;
        } catch (Throwable th) {
            objCreateFailure = new Result.Failure(th);
        }
        // fall back to read-only access
        if (ResultUtils.exceptionOrNull(objCreateFailure) != null) {
            try {
                flags = 1;
                resolver.takePersistableUriPermission(uri, flags);
            } catch (Throwable unused) {
            }
        }
        // On a new grant, the image loader's memory cache is cleared with any error ignored, and
        // permissionVersion goes up by one.
        if (!alreadyPersisted && hasPersistedPermission(context, uri)) {
            ImageLoader2 imageLoader = StorageState.imageLoader;
            try {
                ImageLoader2 loader = StorageState.imageLoader;
                if (loader != null) {
                    MemoryCache2 memoryCache = loader.getMemoryCache();
                    if (memoryCache != null) {
                        memoryCache.clear();
                    }
                }
            } catch (Throwable unused) {
            }
            IndexHolder indexHolder = StorageState.permissionVersion;
            indexHolder.setIntValue(indexHolder.getIntValue() + 1);
        }
    }

    /**
     * Document Uri of the Download folder on primary external storage, or null if building it
     * throws.
     */
    public static final Uri getDownloadsUri() {
        Object objCreateFailure;
        try {
            objCreateFailure = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download");
        } catch (Throwable th) {
            objCreateFailure = new Result.Failure(th);
        }
        return (Uri) (objCreateFailure instanceof Result.Failure ? null : objCreateFailure);
    }

    /**
     * Returns the part of the document id after the colon, so a Uri whose id is
     * primary:Books/a.epub gives Books/a.epub. An id without a colon is returned whole, and any
     * failure gives an empty string.
     */
    public static final String getPathFromDocumentId(String str) {
        Object objCreateFailure;
        str.getClass();
        try {
            String documentParts = DocumentsContract.getDocumentId(Uri.parse(str));
            documentParts.getClass();
            objCreateFailure = CharSequenceUtils.substringAfter(':', documentParts, documentParts);
        } catch (Throwable th) {
            objCreateFailure = new Result.Failure(th);
        }
        return (String) (objCreateFailure instanceof Result.Failure ? "" : objCreateFailure);
    }

    /**
     * Falls back to the authority string itself when no provider resolves, when its label is
     * blank, or when the lookup throws.
     */
    public static final String getProviderLabel(Context context, String str) {
        Object labelResult;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageItemInfo info = packageManager.resolveContentProvider(str, 0);
            CharSequence text = info != null ? info.loadLabel(packageManager) : null;
            labelResult = text != null ? text.toString() : null;
        } catch (Throwable th) {
            labelResult = new Result.Failure(th);
        }
        String label = (String) (labelResult instanceof Result.Failure ? null : labelResult);
        if (label != null) {
            if (!CharSequenceUtils.isBlank(label)) {
                str = label;
            }
        }
        return str;
    }

    /**
     * Reads the display name from the first row only. A null cursor, no rows or any exception
     * gives null, and the cursor is closed on both the normal and the failing path.
     */
    public static final String getDisplayName(Context context, String str) {
        Object objCreateFailure;
        try {
            Cursor cursor = context.getContentResolver().query(Uri.parse(str), new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                objCreateFailure = null;
            } else {
                String string;
                try {
                    string = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
                objCreateFailure = string;
            }
        } catch (Throwable th) {
            objCreateFailure = new Result.Failure(th);
        }
        return (String) (objCreateFailure instanceof Result.Failure ? null : objCreateFailure);
    }

    /**
     * str must be a document Uri inside a tree, since the children Uri is built from the tree and
     * that Uri's document id. Otherwise an empty list comes back.
     */
    public static final List listChildDocuments(Context context, String str) {
        context.getClass();
        str.getClass();
        Object parsed;
        try {
            parsed = Uri.parse(str);
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
        if (uri == null) {
            return EmptyList.INSTANCE;
        }
        Object children;
        try {
            children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        } catch (Throwable th) {
            children = new Result.Failure(th);
        }
        Uri childrenUri = (Uri) (children instanceof Result.Failure ? null : children);
        if (childrenUri == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList listD0 = new ArrayList();
        try {
            Cursor cursor = context.getContentResolver().query(childrenUri, DOCUMENT_PROJECTION, null, null, null);
            if (cursor == null) {
                // A null cursor yields the fresh, empty ArrayList rather than the shared empty
                // instance.
                return listD0;
            }
            try {
                while (cursor.moveToNext()) {
                    listD0.add(buildDocumentEntry(uri, cursor));
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            cursor.close();
        } catch (Throwable th) {
            // entries read before the failure are kept
        }
        return listD0;
    }

    /**
     * uri is the tree Uri, so each entry's Uri string points to the row's document within that
     * same tree.
     */
    public static final FileEntry buildDocumentEntry(Uri uri, Cursor cursor) {
        String id = cursor.getString(0);
        String mimeType = cursor.getString(2);
        String str = DocumentsContract.buildDocumentUriUsingTree(uri, id).toString();
        str.getClass();
        String name = cursor.getString(1);
        if (name == null) {
            id.getClass();
            // Without a display name, the text after the last slash of the id is used:
            // primary:Books/a.epub gives a.epub.
            name = CharSequenceUtils.substringAfterLast('/', id, id);
        }
        // For files, the name is cached in BookFormats under the entry's Uri whenever it differs
        // from what is stored there. Directories are never cached.
        if (!ObjectUtils.areEqual(mimeType, "vnd.android.document/directory")) {
            String searchKey = str;
            if (!BookFormats.getDisplayName(searchKey).equals(name)) {
                BookFormats.cacheDisplayName(searchKey, name);
            }
        }
        // Null size or last-modified columns become 0.
        return new FileEntry(str, name, ObjectUtils.areEqual(mimeType, "vnd.android.document/directory"), cursor.isNull(3) ? 0L : cursor.getLong(3), cursor.isNull(4) ? 0L : cursor.getLong(4));
    }
}
