/*
 * Holds one HeldValue in a public final field.
 */
package unnamed;

public final class Holder {

    public final HeldValue inner;

    public Holder(HeldValue inner, int tag) {
        this.inner = inner;
    }
}
