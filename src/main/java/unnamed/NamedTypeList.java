/*
 * A descriptor of kind ki6.y holding elementsCount elements. Its element descriptors are built
 * lazily from a g90 initializer wrapped in a DelegateState. Equality requires another fi6 of the
 * same kind, an equal field a, and equal results from IdentityUtils.g on both sides. hashCode
 * mixes the hash of a with a running hash over the names that f1 iterates.
 */
package unnamed;

public final class NamedTypeList extends rc5 {

    public final ki6 kind;

    public final DelegateState lazyTypes;

    public NamedTypeList(String name, int elementsCount) {
        super(name, null, elementsCount);
        this.kind = ki6.y;
        g90 typesInitializer = new g90(elementsCount, name, this, (byte) 2);
        this.lazyTypes = new DelegateState(typesInitializer);
    }

    @Override
    public final MathUtils e() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test already rejects null; the explicit null check only returns false
        // earlier.
        if (other == null || !(other instanceof fi6)) {
            return false;
        }
        fi6 descriptor = (fi6) other;
        if (descriptor.e() != ki6.y || !this.a.equals(descriptor.a())) {
            return false;
        }
        return ObjectUtils.o(IdentityUtils.g(this), IdentityUtils.g(descriptor));
    }

    @Override
    public final int hashCode() {
        int baseHash = this.a.hashCode();
        f1 names = new f1(this);
        int namesHash = 1;
        while (names.hasNext()) {
            String name = (String) names.next();
            // Uses the 31 * h + e pattern, with null names contributing 0. For example, names x
            // and null give 31 * (31 + "x".hashCode()) + 0.
            namesHash = (namesHash * 31) + (name != null ? name.hashCode() : 0);
        }
        return (baseHash * 31) + namesHash;
    }

    @Override
    public final fi6 i(int index) {
        // The element array is created on the first call. An index outside 0 to elementsCount - 1
        // throws ArrayIndexOutOfBoundsException.
        return ((fi6[]) this.lazyTypes.getValue())[index];
    }

    @Override
    public final String toString() {
        return CollectionUtils2.P0(new vq(this, (byte) 4), ", ", a.concat("("), ")", null, 56);
    }
}
