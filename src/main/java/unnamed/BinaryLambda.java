package unnamed;

/** A two-parameter function of FunctionFactory: its argument expressions and the function's tag. */
public final class BinaryLambda {
    public final Callback1 first;
    public final Callback1 second;
    public final byte tag;

    public BinaryLambda(Callback1 first, Callback1 second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }
}
