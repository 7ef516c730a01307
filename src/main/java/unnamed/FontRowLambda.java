package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A fallback font row's remove button (ColorPalettes.FontSectionList, kind 29): the font leaves the reader's fallback fonts. */
public final class FontRowLambda implements Producer {
    private final ReaderState state;
    private final FontInfo font;

    public FontRowLambda(ReaderState state, FontInfo font, byte kind) {
        this.state = state;
        this.font = font;
    }

    @Override
    public Object invoke() {
        List kept = new ArrayList();
        for (Object key : state.getFallbackFonts()) {
            if (!font.key.equals(key)) {
                kept.add(key);
            }
        }
        state.setFallbackFonts(kept);
        state.onFontsChanged();
        return kotlin.Unit.INSTANCE;
    }
}
