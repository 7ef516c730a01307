package unnamed;

/** A one-parameter function of FunctionFactory: its argument expression and the function's tag. */
public final class ActionLambda {
    public final Callback1 argument;
    public final byte tag;

    public ActionLambda(Callback1 argument, byte tag) {
        this.argument = argument;
        this.tag = tag;
    }
}
