/*
 * One Producer serves two palette-list actions, chosen by kind. Each constructor fills only the
 * fields its action reads and leaves the others null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The palette list's index actions (ColorPalettes.drawPaletteList): kind 7 starts dragging the row at
 * the index (offset 0); kind 6 deletes the palette being edited and closes the editor.
 */
public final class IndexStateLambda implements Producer {
    private final byte kind;
    private final int index;
    private final MutableState target;
    private final v15 offset;
    private final ReaderViewModel viewModel;

    public IndexStateLambda(int index, MutableState draggedIndex, v15 offset, byte kind) {
        this.kind = kind;
        this.index = index;
        this.target = draggedIndex;
        this.offset = offset;
        this.viewModel = null;
    }

    public IndexStateLambda(ReaderViewModel viewModel, int index, MutableState editingIndex, byte kind) {
        this.kind = kind;
        this.index = index;
        this.target = editingIndex;
        this.offset = null;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Any kind other than 7 takes the delete path, which reads viewModel, so such an instance
        // must come from the second constructor.
        if (kind == 7) {
            target.setValue(index);
            offset.setFloatValue(0f);
        } else {
            // Deletion works on a copy of the palettes. An index at or past the end, such as 3 in
            // a three-item list, deletes nothing but still closes the editor.
            List<ReaderTheme> themes = new ArrayList<>(viewModel.getPalettes());
            if (index < themes.size()) {
                themes.remove(index);
                viewModel.setThemes(themes);
            }
            target.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
