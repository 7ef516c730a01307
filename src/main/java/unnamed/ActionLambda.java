package unnamed;

/**
 * A one-parameter function of FunctionFactory: its argument expression and the function's tag. Made
 * with an arity (ColorPalettes.FontFamilyPicker's start effect) it lists the user's downloaded fonts again.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function1<Object, Object>, SuspendFunction2<Object, Object, Object> {
    public final Callback1 argument;
    public final byte tag;

    public ActionLambda(Callback1 argument, byte tag) {
        this.argument = argument;
        this.tag = tag;
    }

    public ActionLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        this(null, (byte) arity);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FontCatalog.loadFontList();
        return kotlin.Unit.INSTANCE;
    }

    /** Applies the function: its argument expression to the value (a frame's time, for a frame callback). */
    @Override
    public Object invoke(Object value) {
        return argument.invoke(value);
    }
}
