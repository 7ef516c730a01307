// Stand-in: Compose foundation's Box and Row placement parts (renamed; foundation is not served) that LayoutPlacer
// uses: a Box child's data (its alignment), a Row child's data (its cross-axis alignment), the Row's arrangement
// spec (its alignment), the placement scope with its place call, and Box's placement of a child by its alignment.
package unnamed;

/** Box's child data: the child's alignment in the box. */
final class LayoutExtra {
    final Alignment alignment;

    LayoutExtra(Alignment alignment) {
        this.alignment = alignment;
    }
}

/** A Row or Column child's cross-axis alignment: its position across the line. */
abstract class CrossAlignment {
    abstract int measure(int space, int size, LayoutDirection layoutDirection, AlignedPlaceable placeable, int beforeLine);
}

/** RowColumnParentData: the child's own cross-axis alignment, if any. */
final class ParentDataHolder {
    CrossAlignment lane;
}

/** The arrangement of a Row or Column: the alignment its children take across the line. */
final class ArrangementSpec {
    final Alignment alignment;

    ArrangementSpec(Alignment alignment) {
        this.alignment = alignment;
    }
}

/** Placeable.PlacementScope: places a placeable at a position of its parent. */
final class PlacementScope {
    static void place(PlacementScope scope, AlignedPlaceable placeable, int x, int y) {
        placeable.placeWithLayer((long) x << 32 | y & 0xffffffffL, 0f, null);
    }
}

/** Box's placement of a child by its alignment (x by the layout direction, y by the vertical bias). */
final class AlignedPlacement {
    private AlignedPlacement() {
    }

    static void placeAligned(PlacementScope scope, AlignedPlaceable placeable, MeasurableChild measurable,
            LayoutDirection layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
        int x = alignment.align(placeable.positionX, boxWidth, layoutDirection);
        int y = Math.round((boxHeight - placeable.positionY) / 2f * (1 + alignment.verticalBias));
        PlacementScope.place(scope, placeable, x, y);
    }
}
