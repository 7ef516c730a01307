package unnamed;

/**
 * The colour dialog's dismiss request (kind 0): the extra action when the caller gave one, else
 * the colour the dialog opened with is handed back and the dialog closes.
 */
public final class SwatchActions implements Producer {
    private final Producer extra;
    private final Callback1 onColorChange;
    private final long baseColor;
    private final Producer onDismiss;

    public SwatchActions(Producer extra, Callback1 onColorChange, long baseColor, Producer onDismiss, byte kind) {
        this.extra = extra;
        this.onColorChange = onColorChange;
        this.baseColor = baseColor;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        if (extra != null) {
            extra.invoke();
        } else {
            onColorChange.invoke(new ComposeColor(baseColor));
            onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
