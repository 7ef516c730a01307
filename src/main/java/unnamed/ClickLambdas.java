package unnamed;

/** A colour cell's click (kind 6): runs the cell's onClick. */
public final class ClickLambdas implements Producer {
    private final Producer onClick;

    public ClickLambdas(Producer onClick, byte kind) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
