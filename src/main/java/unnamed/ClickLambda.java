package unnamed;

/** Kind 13: a tag chip's click, which runs the chip's content action. */
public final class ClickLambda implements Producer {
    private final Producer content;

    public ClickLambda(Producer content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke() {
        return content.invoke();
    }
}
