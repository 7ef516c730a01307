package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The drag handle of a read-aloud rule row: dragging it moves the row (selected index, offset
 * dragged, measured row heights) among the rules and their expanded flags. It holds what the
 * handling needs; the Compose UI stand-in's node tree sends no pointer events.
 */
public final class Drag implements PointerInputEventHandler {
    public final int index;
    public final StateHolder2 selectedIndex;
    public final ProgressView dragOffset;
    public final TrackNameMap rowHeights;
    public final Playlist rows;
    public final Playlist expandedRows;

    public Drag(int index, StateHolder2 selectedIndex, ProgressView dragOffset, TrackNameMap rowHeights, Playlist rows, Playlist expandedRows) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.dragOffset = dragOffset;
        this.rowHeights = rowHeights;
        this.rows = rows;
        this.expandedRows = expandedRows;
    }
}
