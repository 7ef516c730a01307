package unnamed;

/**
 * Kind 13: a tag chip's click, which runs the chip's content action. Kind 21: a plan cell's click
 * in the plans table, which hands the cell's plan to the row's callback.
 */
public final class ClickLambda implements Producer {
    private final Producer content;
    private final Callback1 callback;
    private final Object argument;

    public ClickLambda(Producer content, byte kind) {
        this.content = content;
        this.callback = null;
        this.argument = null;
    }

    public ClickLambda(Callback1 callback, Object argument, byte kind) {
        this.content = null;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        return callback != null ? callback.invoke(argument) : content.invoke();
    }
}
