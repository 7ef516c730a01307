package unnamed;

/**
 * Stand-in: the drawing of a text field's cursor (drawWithContent's block) under one of the app's
 * renamed names; the node tree draws nothing, so the block only lets the content draw.
 */
public final class HandleModifierAction implements Callback1 {
    public final HandleState state;
    public final FieldState field;
    public final TextLayoutInfo layout;
    public final FocusInfo focus;
    public final SelectionStyle style;

    public HandleModifierAction(HandleState state, FieldState field, TextLayoutInfo layout, FocusInfo focus, SelectionStyle style) {
        this.state = state;
        this.field = field;
        this.layout = layout;
        this.focus = focus;
        this.style = style;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
