package unnamed;

import android.webkit.WebResourceResponse;

/** The reader page's route to the user's fonts: /font/<key>, the key FontRegistry.fontKey gives a font file. */
public final class FontLambda implements PathResolver {
    @Override
    public WebResourceResponse resolve(String key) {
        BookFile2 file = FontRegistry.resolveFontFile(key);
        return file == null ? null : AssetLoader.openFile(file.toFile());
    }
}
