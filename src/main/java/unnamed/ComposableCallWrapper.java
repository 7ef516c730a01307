/*
 * Holds the arguments of one WidgetUtils.popup call so the call can be replayed with a fresh
 * composer. invoke casts its first argument to gj2, unboxes its second and discards it, and
 * returns in7.a.
 */
package unnamed;

/**
 * Calls WidgetUtils.popup again with the arguments captured at construction.
 */
public final class ComposableCallWrapper implements SuspendFunction2 {
    public final Producer content;
    public final long contentKey;
    public final eb4 contentState;
    public final wj modifier;
    public final ez0 scope;
    public final int flags;

    public ComposableCallWrapper(Producer content, long contentKey, eb4 contentState, wj modifier, ez0 scope, int flags) {
        this.content = content;
        this.contentKey = contentKey;
        this.contentState = contentState;
        this.modifier = modifier;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object toItem, Object changed) {
        gj2 composer = (gj2) toItem;
        ((Integer) changed).intValue();
        // The stored flags get their lowest bit set before AppUtils2.interleaveBits; for example 6
        // becomes 7. A null second argument throws during the unboxing above.
        int newFlags = AppUtils2.interleaveBits(this.flags | 1);
        WidgetUtils.popup(
                content,
                contentKey,
                contentState,
                modifier,
                scope,
                composer,
                newFlags
        );
        return in7.a;
    }
}
