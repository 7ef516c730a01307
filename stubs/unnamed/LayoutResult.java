// Stand-in: Compose foundation's TextLayoutResultProxy (foundation is not served): the layout's data.
package unnamed;

public final class LayoutResult {
    public final LayoutData data;

    /** A pager's measured pages under this merged name (DispatchLambda mode 11); null when none were measured. */
    public PlaceableList placeables;

    public LayoutResult(LayoutData data) {
        this.data = data;
    }
}
