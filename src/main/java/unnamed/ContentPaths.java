package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import java.io.File;

/** The file system path behind a book URI, where the provider exposes one. */
public final class ContentPaths {
    private ContentPaths() {
    }

    /** Whether the path is a content:// URI rather than a file path. */
    public static boolean isContent(String path) {
        return path.startsWith("content://");
    }

    /** The path of a file:// URI, or of the readable file behind a content:// document; else null. */
    public static String resolvePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try {
            if (DocumentsContract.isDocumentUri(context, uri)
                    && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                int colon = id.indexOf(':');
                if (colon > 0 && "primary".equalsIgnoreCase(id.substring(0, colon))) {
                    path = Environment.getExternalStorageDirectory() + "/" + id.substring(colon + 1);
                }
            }
            if (path == null) {
                try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                        path = cursor.getString(0);
                    }
                }
            }
        } catch (RuntimeException e) {
            path = null;
        }
        return path != null && new File(path).canRead() ? path : null;
    }

    /** As resolvePath, for a document of the given MIME type (null when unknown). */
    public static String resolveWithType(Context context, Uri uri, String type) {
        return resolvePath(context, uri);
    }
}
