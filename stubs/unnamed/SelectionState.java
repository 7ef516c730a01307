// Stand-in: Compose foundation's selection state of a text field (foundation is not served): the
// current layout, the selection and composition ranges (TextRange2 states), and the highlight paint.
package unnamed;

public class SelectionState {
    public final StateHolder2 startState = new StateHolder2(new TextRange2(TextRange2.zero));
    public final StateHolder2 endState = new StateHolder2(new TextRange2(TextRange2.zero));
    public final PaintHolder paint = new PaintHolder(new android.graphics.Paint());
    public long highlightColor;
    /** Whether selection is on (PrefsActionDispatcher kind 10 sets it). */
    public boolean enabled;
    private LayoutResult layout;

    public LayoutResult getLayout() {
        return layout;
    }

    public void setLayout(LayoutResult layout) {
        this.layout = layout;
    }
}
