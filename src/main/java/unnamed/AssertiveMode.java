/*
 * Stateless marker value: every AssertiveMode equals every other, all share hash code 1, and each
 * prints as Assertive.
 */
package unnamed;

public final class AssertiveMode {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof AssertiveMode)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Assertive";
    }
}
