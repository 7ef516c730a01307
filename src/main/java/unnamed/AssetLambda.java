package unnamed;

import android.webkit.WebResourceResponse;
import java.io.File;
import java.io.IOException;

/**
 * The reader page's routes to files: kind 0 the app's assets (an AssetLoader), kind 1 the files of
 * an unpacked book (its folder's path); a path that leaves the book's folder gets nothing.
 */
public final class AssetLambda implements PathResolver {
    public final Object captured;
    public final byte kind;

    public AssetLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public WebResourceResponse resolve(String path) {
        if (kind == 0) {
            return ((AssetLoader) captured).open(path);
        }
        try {
            File root = new File((String) captured).getCanonicalFile();
            File file = new File(root, android.net.Uri.decode(path)).getCanonicalFile();
            if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
                return null;
            }
            return AssetLoader.openFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
