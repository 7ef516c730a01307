package unnamed;

/**
 * A one-parameter function of FunctionFactory: its argument expression and the function's tag. Made
 * with an arity (ColorPalettes.FontFamilyPicker's start effect) it lists the user's downloaded fonts again and loads the
 * online catalog, the picker's online fonts (FontCatalog.onlineFonts, which nothing else fills).
 */
public final class ActionLambda implements kotlin.jvm.functions.Function1<Object, Object>, SuspendFunction2<Object, Object, Object>, Producer, FunctionRef,
        kotlin.jvm.internal.FunctionBase<Object> {
    public final Callback1 argument;
    public final byte tag;
    /** A click's captures (ContentLambda3 kinds 3 and 9): its action and the states it reads. */
    private final Object[] captures;

    /** An expandable item's header click (ContentLambda3 kind 3): runs the action, then opens or closes the item's state. */
    public ActionLambda(ItemKind kind, Producer action, StateHolder2 expanded, String key) {
        this.argument = null;
        this.tag = 3;
        this.captures = new Object[]{action, expanded};
    }

    /** A form's submit chip (ContentLambda3 kind 9): runs the action, then clears the input and its two companion states. */
    public ActionLambda(Producer action, StateHolder2 input, StateHolder2 second, StateHolder2 third) {
        this.argument = null;
        this.tag = 9;
        this.captures = new Object[]{action, input, second, third};
    }

    public ActionLambda(Callback1 argument, byte tag) {
        this.argument = argument;
        this.tag = tag;
        this.captures = null;
    }

    /** The click (kinds 3 and 9). */
    @Override
    public Object invoke() {
        ((Producer) captures[0]).invoke();
        if (tag == 3) {
            StateHolder2 expanded = (StateHolder2) captures[1];
            expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
        } else {
            ((StateHolder2) captures[1]).setValue("");
            ((StateHolder2) captures[2]).setValue(null);
            ((StateHolder2) captures[3]).setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ActionLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        this(null, (byte) arity);
    }

    /** The effect (made with an arity) is a Function2, as the coroutine start checks; a function 1, a click 0. */
    @Override
    public int getArity() {
        return argument == null && captures == null ? 2 : captures == null ? 1 : 0;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FontCatalog.loadFontList();
        return FontCatalog.INSTANCE.loadCatalog((kotlin.coroutines.Continuation) continuation);
    }

    /** Applies the function: its argument expression to the value (a frame's time, for a frame callback). */
    @Override
    public Object invoke(Object value) {
        return argument.invoke(value);
    }
}
