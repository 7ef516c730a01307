// Stand-in: kotlin's FunctionReference (a bound reference to a function, such as this::onConfirm) under a
// renamed name: the receiver it is bound to and the name of the function.
package unnamed;

public abstract class CallableRef {
    public final Object receiver;
    public final String name;

    protected CallableRef(Object receiver, String name) {
        this.receiver = receiver;
        this.name = name;
    }
}
