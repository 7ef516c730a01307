// Stand-in: kotlin's UShortArray (renamed) in its boxed form: unsigned shorts over a short array.
package unnamed;

public final class ShortSamples {
    public final short[] storage;

    public ShortSamples(short[] storage) {
        this.storage = storage;
    }
}
