package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A palette row's switch (ColorPalettes.drawPaletteList, kind 2): the palette at the index is offered or no longer. */
public final class PaletteIndexLambda implements Producer {
    private final ReaderViewModel viewModel;
    private final int index;

    public PaletteIndexLambda(ReaderViewModel viewModel, int index, byte kind) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke() {
        List<ReaderTheme> themes = new ArrayList<>(viewModel.getPalettes());
        ReaderTheme theme = themes.get(index);
        themes.set(index, new ReaderTheme(theme.name, theme.bg, theme.text, !theme.shown, theme.mode));
        viewModel.setThemes(themes);
        return kotlin.Unit.INSTANCE;
    }
}
