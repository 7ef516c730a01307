// Stand-in: Compose foundation's GridCells under another of the app's renamed names: the cells' widths of a grid row.
package unnamed;

import java.util.ArrayList;

public interface ko2 extends CellSpec {
    /** The widths in pixels of the cells across availableSize, spacing between them. */
    ArrayList a(bj1 density, int availableSize, int spacing);
}
