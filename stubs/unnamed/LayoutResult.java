// Stand-in: Compose foundation's TextLayoutResultProxy (foundation is not served): the layout's data.
package unnamed;

public final class LayoutResult {
    public final LayoutData data;

    public LayoutResult(LayoutData data) {
        this.data = data;
    }
}
