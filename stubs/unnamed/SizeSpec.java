// Stand-in: a renamed kind-dispatched value object (kinds 11, 18) that nothing invokes yet; holds its kind.
package unnamed;

public final class SizeSpec {
    public final byte kind;

    public SizeSpec(byte kind) {
        this.kind = kind;
    }
}
