package unnamed;

/** A one-parameter function of FunctionFactory: its argument expression and the function's tag. */
public final class ActionLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Callback1 argument;
    public final byte tag;

    public ActionLambda(Callback1 argument, byte tag) {
        this.argument = argument;
        this.tag = tag;
    }

    /** Applies the function: its argument expression to the value (a frame's time, for a frame callback). */
    @Override
    public Object invoke(Object value) {
        return argument.invoke(value);
    }
}
