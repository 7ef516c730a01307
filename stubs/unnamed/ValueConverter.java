package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: Compose animation's TwoWayConverter (renamed in the app): a value to its animation vector (float[]) and back. */
public final class ValueConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public ValueConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
