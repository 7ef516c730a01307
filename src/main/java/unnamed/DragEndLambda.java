package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A palette row's drag (ColorPalettes.drawPaletteList, kind 21): the offset follows the pointer;
 * once it passes half a row the dragged palette swaps places with its neighbour and the offset
 * moves back by one row.
 */
public final class DragEndLambda implements Callback1 {
    private final ReaderViewModel viewModel;
    private final v15 offset;
    private final MutableState draggedIndex;
    private final x15 itemHeight;

    public DragEndLambda(ReaderViewModel viewModel, v15 offset, MutableState draggedIndex, x15 itemHeight, byte kind) {
        this.viewModel = viewModel;
        this.offset = offset;
        this.draggedIndex = draggedIndex;
        this.itemHeight = itemHeight;
    }

    @Override
    public Object invoke(Object delta) {
        Integer dragged = (Integer) draggedIndex.getValue();
        if (dragged == null) {
            return kotlin.Unit.INSTANCE;
        }
        float moved = offset.getFloatValue() + (Float) delta;
        int height = itemHeight.h();
        List<ReaderTheme> themes = new ArrayList<>(viewModel.getPalettes());
        int step = height <= 0 ? 0 : moved > height / 2f ? 1 : moved < -height / 2f ? -1 : 0;
        int target = dragged + step;
        if (step != 0 && target >= 0 && target < themes.size()) {
            themes.add(target, themes.remove((int) dragged));
            viewModel.setThemes(themes);
            draggedIndex.setValue(target);
            moved -= step * height;
        }
        offset.setFloatValue(moved);
        return kotlin.Unit.INSTANCE;
    }
}
