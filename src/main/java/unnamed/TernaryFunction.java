package unnamed;

/** A three-parameter function of FunctionFactory: its argument expressions and the function's tag. */
public final class TernaryFunction {
    public final Callback1 first;
    public final Callback1 second;
    public final Callback1 third;
    public final byte tag;

    public TernaryFunction(Callback1 first, Callback1 second, Callback1 third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }
}
