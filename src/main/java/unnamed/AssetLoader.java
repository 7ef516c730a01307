/*
 * Turns an asset path or a File into a WebResourceResponse whose MIME type comes from the name's
 * extension, with the encoding left null; an IOException while opening gives null, so callers read
 * null as "not found".
 */
package unnamed;

import android.content.Context;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Opens the app's assets (and files) for the reader page, with the MIME type of their extension. */
public final class AssetLoader {
    public final Context context;

    public AssetLoader(Context context) {
        this.context = context;
    }

    /** The asset at path (below assets/), or null when there is none. */
    public WebResourceResponse open(String path) {
        try {
            // getAssets().open throws when no asset has this path, and the catch turns that into
            // null.
            return response(path, context.getAssets().open(path));
        } catch (IOException e) {
            return null;
        }
    }

    /** A file, or null when it can't be read. */
    public static WebResourceResponse openFile(File file) {
        try {
            return response(file.getName(), new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    public static String mimeType(String name) {
        // Takes the text after the last dot, lowercased with Locale.ROOT; a name without a dot has
        // lastIndexOf -1, so the whole name becomes the extension, e.g. "README" is looked up as
        // "readme".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        // These web extensions are answered by the switch before MimeTypeMap is asked, so they
        // always get the listed type, e.g. "Style.CSS" gives text/css.
        switch (ext) {
            case "js":
            case "mjs":
                return "text/javascript";
            case "css":
                return "text/css";
            case "html":
            case "htm":
                return "text/html";
            case "xhtml":
                return "application/xhtml+xml";
            case "svg":
                return "image/svg+xml";
            case "ttf":
                return "font/ttf";
            case "otf":
                return "font/otf";
            case "woff2":
                return "font/woff2";
            default:
                // Any other extension goes to the platform's MimeTypeMap, and one it doesn't know
                // falls back to application/octet-stream, e.g. "book.xyz".
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                return type != null ? type : "application/octet-stream";
        }
    }

    private static WebResourceResponse response(String name, InputStream data) {
        return new WebResourceResponse(mimeType(name), null, data);
    }
}
