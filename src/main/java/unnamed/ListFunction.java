package unnamed;

import java.util.List;

/** A function of FunctionFactory over any number of argument expressions, with the function's tag. */
public final class ListFunction {
    public final List arguments;
    public final byte tag;

    public ListFunction(List arguments) {
        this(arguments, (byte) 0);
    }

    public ListFunction(List arguments, byte tag) {
        this.arguments = arguments;
        this.tag = tag;
    }
}
