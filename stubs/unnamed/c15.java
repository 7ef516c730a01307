package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Stand-in: kotlin.Pair under its obfuscated name (fields a and b); it is the Pair2 of the other name too. */
public final class c15 extends Pair2<Object, Object> implements Serializable {
    public final Object a;
    public final Object b;

    public c15(Object a, Object b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c15 && Objects.equals(a, ((c15) other).a) && Objects.equals(b, ((c15) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
