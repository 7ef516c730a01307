package unnamed;

/** Stand-in: kotlin's Lambda base class (its arity) under one of the app's renamed names. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    protected BaseLambda(int arity) {
        super(arity);
    }
}
