/*
 * Immutable holder that pairs a key class and a value class with a TypeFactory; it only stores the
 * three references.
 */
package unnamed;

public final class ClassPairBinding {
    public final TypeFactory factory;
    public final Class keyClass;
    public final Class valueClass;

    public ClassPairBinding(final Class keyClass, final Class valueClass, final TypeFactory factory) {
        this.factory = factory;
        this.keyClass = keyClass;
        this.valueClass = valueClass;
    }
}
