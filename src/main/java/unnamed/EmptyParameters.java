/*
 * A shared parameters object with no entries: b returns mx1.a, and every lookup by name
 * null-checks the name and returns null. It equals any r15 whose isEmpty returns true.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyParameters implements r15 {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public Set b() {
        return mx1.a;
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public List e(String name) {
        name.getClass();
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof r15) && ((r15) other).isEmpty();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String toString() {
        return "Parameters " + mx1.a;
    }
}
