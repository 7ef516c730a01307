package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The palette editor's save (ColorPalettes.drawPaletteList): the edited palette takes the place of the
 * one at the index (or is added when there was none) and the editor closes.
 */
public final class SavePaletteLambda implements Callback1 {
    private final ReaderViewModel viewModel;
    private final ReaderTheme edited;
    private final int index;
    private final MutableState editingIndex;

    public SavePaletteLambda(ReaderViewModel viewModel, ReaderTheme edited, int index, MutableState editingIndex) {
        this.viewModel = viewModel;
        this.edited = edited;
        this.index = index;
        this.editingIndex = editingIndex;
    }

    @Override
    public Object invoke(Object palette) {
        List<ReaderTheme> themes = new ArrayList<>(viewModel.getPalettes());
        if (edited != null && index < themes.size()) {
            themes.set(index, (ReaderTheme) palette);
        } else {
            themes.add((ReaderTheme) palette);
        }
        viewModel.setThemes(themes);
        editingIndex.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
