package unnamed;

/** Stand-in for ktor's ResponseObserver interceptor (renamed in the app): hands each received response to the observer block. */
public final class InterceptorBlock {
    public final ComposableContent block;
    public final Object continuation;
    public final byte kind;

    public InterceptorBlock(ComposableContent block, Object continuation, byte kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }
}
