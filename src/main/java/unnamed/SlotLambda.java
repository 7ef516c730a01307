package unnamed;

/** A slot's content composed where the slot is (kind 11: a list item's secondary text under its style). */
public final class SlotLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComposableContent2 content;
    public final byte kind;

    public SlotLambda(ComposableContent2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, 0);
    }
}
