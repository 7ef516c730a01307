/*
 * A placement callback with two forms, picked by the constructor. Form 0 places a single placeable
 * through AlignedPlacement.placeAligned, using the layout direction, the width and height, and the
 * alignment from its LayoutExtra. Form 1 walks an array of placeables and works out each child's x
 * from its own lane or from the arrangement's alignment. It takes each child's y from the matching
 * entry of positions.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutPlacer implements Callback1 {
    /**
     * 0 comes from the single-child constructor and 1 from the array constructor. The declared
     * types of placeable, spec and extra change with it.
     */
    public final byte switching_field;
    public final Object placeable;
    public final Object spec;
    public final MeasureScope density;
    public final int width;
    public final int height;
    public final Object extra;

    public LayoutPlacer(AlignedPlaceable placeable, MeasurableChild text, MeasureScope density, int width, int height, LayoutExtra extra) {
        this.switching_field = (byte) 0;
        this.placeable = placeable;
        this.spec = text;
        this.density = density;
        this.width = width;
        this.height = height;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switching_field) {
            case 0:
                AlignedPlacement.placeAligned((PlacementScope) obj, (AlignedPlaceable) this.placeable, (MeasurableChild) this.spec, this.density.getLayoutDirection(), this.width, this.height, ((LayoutExtra) this.extra).alignment);
                return Unit.INSTANCE;
            default:
                AlignedPlaceable[] placeables = (AlignedPlaceable[]) this.placeable;
                ArrangementSpec horizontal = (ArrangementSpec) this.spec;
                int[] positions = (int[]) this.extra;
                PlacementScope placementScope = (PlacementScope) obj;
                int i = 0;
                // positions must hold at least as many entries as there are placeables. i advances
                // in step with the loop, so positions[2] is the y of the third child.
                for (AlignedPlaceable alignedPlaceable : placeables) {
                    int next = i + 1;
                    alignedPlaceable.getClass();
                    Object parentData = alignedPlaceable.getParentData();
                    ParentDataHolder horizontalChildData;
                    // Parent data that is not a ParentDataHolder, including null, counts as having
                    // no lane.
                    if (parentData instanceof ParentDataHolder) {
                        horizontalChildData = (ParentDataHolder) parentData;
                    } else {
                        horizontalChildData = null;
                    }
                    // The direction is read from the scope for every child and passed to both
                    // alignment paths.
                    LayoutDirection layoutDirection = this.density.getLayoutDirection();
                    CrossAlignment lane = horizontalChildData != null ? horizontalChildData.lane : null;
                    // The lane's measure receives the full width, the child's positionX, the
                    // direction, the child itself and the height. The fallback align receives only
                    // positionX, the width and the direction.
                    int space = this.width;
                    // A child's own alignment wins over the arrangement's default one.
                    PlacementScope.place(placementScope, alignedPlaceable,
                            lane != null ? lane.measure(space, alignedPlaceable.positionX, layoutDirection, alignedPlaceable, this.height)
                            : horizontal.alignment.align(alignedPlaceable.positionX, space, layoutDirection), positions[i]);
                    i = next;
                }
                return Unit.INSTANCE;
        }
    }

    public LayoutPlacer(AlignedPlaceable[] placeables, ArrangementSpec arrangementSpec, int width, int height, MeasureScope density, int[] positions) {
        this.switching_field = (byte) 1;
        this.placeable = placeables;
        this.spec = arrangementSpec;
        this.width = width;
        this.height = height;
        this.density = density;
        this.extra = positions;
    }
}
