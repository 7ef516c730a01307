package unnamed;

import android.webkit.WebResourceResponse;

/**
 * The reader page's route to the user's fonts: /font/<key>, the key FontRegistry.fontKey gives a font file.
 * The font section's picker (ColorPalettes.FontSectionList) under the same name: kind 0 reads the
 * chosen font (its key becomes the reader's font), kind 1 goes back to the default font; both
 * close the picker.
 */
public final class FontLambda implements PathResolver, Callback1 {
    private ReaderState state;
    private MutableState pickerVisible;
    private byte kind;

    public FontLambda() {
    }

    public FontLambda(ReaderState state, MutableState pickerVisible, byte kind) {
        this.state = state;
        this.pickerVisible = pickerVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object font) {
        state.setFont(kind == 0 ? ((FontInfo) font).key : "");
        state.onFontsChanged();
        pickerVisible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public WebResourceResponse resolve(String key) {
        BookFile2 file = FontRegistry.resolveFontFile(key);
        return file == null ? null : AssetLoader.openFile(file.toFile());
    }
}
