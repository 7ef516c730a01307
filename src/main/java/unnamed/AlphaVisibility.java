package unnamed;

/** Whether a text field's faded part is visible: its animated alpha (kind 0 the placeholder's, 1 the supporting text's) is above zero. */
public final class AlphaVisibility implements Producer {
    private final State alpha;
    private final byte kind;

    public AlphaVisibility(State alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (Float) alpha.getValue() > 0f;
    }
}
